package com.norranor.btremote.domain.entities

enum class RemoteNavigationEntity {
    D_PAD,
    TOUCHPAD
}
