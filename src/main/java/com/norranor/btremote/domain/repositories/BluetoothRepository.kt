/*
 * Declares the Bluetooth operations the domain layer needs: checks for support, enablement and
 * permissions, listing bonded devices, and starting or cancelling discovery and unpairing, which
 * return Boolean results.
 */
package com.norranor.btremote.domain.repositories

import com.norranor.btremote.domain.entities.DeviceEntity

interface BluetoothRepository {
    fun isBluetoothSupported(): Boolean
    fun isBluetoothEnabled(): Boolean
    fun getLocalDeviceName(): String?

    fun getBluetoothPermissions(): Array<String>
    fun areBluetoothPermissionsGranted(): Boolean
    fun getBluetoothScanningPermissions(): Array<String>
    fun areBluetoothScanningPermissionsGranted(): Boolean

    fun getBondedDevices(): List<DeviceEntity>
    fun startDiscovery(): Boolean
    fun cancelDiscovery(): Boolean
    fun unpairDevice(address: String): Boolean
}
