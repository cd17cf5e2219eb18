package com.norranor.btremote.domain.entities

enum class DeviceHidConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}
