package com.norranor.btremote.data.repositories

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.norranor.btremote.domain.entities.DeviceEntity
import com.norranor.btremote.domain.repositories.BluetoothRepository

/**
 * The phone's Bluetooth adapter; every call needs the permissions that getBluetoothPermissions
 * lists.
 */
@SuppressLint("MissingPermission")
class BluetoothRepositoryImpl(private val context: Context) : BluetoothRepository {
    private val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter

    override fun isBluetoothSupported(): Boolean = adapter != null

    override fun isBluetoothEnabled(): Boolean = adapter?.isEnabled == true

    override fun getLocalDeviceName(): String? = adapter?.name

    override fun getBluetoothPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        }

    override fun areBluetoothPermissionsGranted(): Boolean = areGranted(getBluetoothPermissions())

    override fun getBluetoothScanningPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    override fun areBluetoothScanningPermissionsGranted(): Boolean = areGranted(getBluetoothScanningPermissions())

    override fun getBondedDevices(): List<DeviceEntity> =
        adapter?.bondedDevices.orEmpty().map { DeviceEntity(it.name, it.address) }

    override fun startDiscovery(): Boolean = adapter?.startDiscovery() == true

    override fun cancelDiscovery(): Boolean = adapter?.cancelDiscovery() == true

    /**
     * removeBond is hidden from the SDK, so it is called by reflection.
     */
    override fun unpairDevice(address: String): Boolean {
        val device = adapter?.getRemoteDevice(address) ?: return false
        return device.javaClass.getMethod("removeBond").invoke(device) as Boolean
    }

    private fun areGranted(permissions: Array<String>): Boolean = permissions.all {
        context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
    }
}
