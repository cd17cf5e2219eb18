/*
 * Wraps a BluetoothRepository one to one: each method forwards to the repository method of the
 * same name with the same arguments and returns its result unchanged. It adds no state, caching or
 * call ordering. Threading, permission needs and failure results are therefore exactly those of
 * the repository implementation that is injected.
 */
package com.norranor.btremote.domain.usecases

import com.norranor.btremote.domain.entities.DeviceEntity
import com.norranor.btremote.domain.repositories.BluetoothRepository

class BluetoothUseCase(private val bluetoothRepository: BluetoothRepository) {

    fun isBluetoothSupported(): Boolean = bluetoothRepository.isBluetoothSupported()

    fun isBluetoothEnabled(): Boolean = bluetoothRepository.isBluetoothEnabled()

    fun getLocalDeviceName(): String? = bluetoothRepository.getLocalDeviceName()

    fun getBluetoothPermissions(): Array<String> = bluetoothRepository.getBluetoothPermissions()
    fun areBluetoothPermissionsGranted(): Boolean = bluetoothRepository.areBluetoothPermissionsGranted()
    fun getBluetoothScanningPermissions(): Array<String> = bluetoothRepository.getBluetoothScanningPermissions()
    fun areBluetoothScanningPermissionsGranted(): Boolean = bluetoothRepository.areBluetoothScanningPermissionsGranted()

    fun getBondedDevices(): List<DeviceEntity> = bluetoothRepository.getBondedDevices()

    fun startDiscovery(): Boolean = bluetoothRepository.startDiscovery()

    fun cancelDiscovery(): Boolean = bluetoothRepository.cancelDiscovery()

    /**
     * The device to unpair is identified by its address string alone, and the Boolean comes
     * straight from the repository.
     */
    fun unpairDevice(address: String): Boolean = bluetoothRepository.unpairDevice(address)
}
