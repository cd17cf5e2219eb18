package com.norranor.btremote.domain.entities

data class DeviceEntity(
    val name: String?,
    val address: String
)
