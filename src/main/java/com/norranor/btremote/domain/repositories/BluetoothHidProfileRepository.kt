/*
 * Declares the Bluetooth HID operations the app uses: service, profile and connection state as
 * StateFlows, connecting to and disconnecting from a device by address, sending raw and text
 * reports, and reading or saving the auto-connect device address.
 */
package com.norranor.btremote.domain.repositories

import com.norranor.btremote.domain.entities.DeviceHidConnectionState
import com.norranor.btremote.domain.entities.remoteInput.keyboard.virtualKeyboard.VirtualKeyboardLayout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface BluetoothHidProfileRepository {
    val isBluetoothServiceStarted: StateFlow<Boolean>
    val isBluetoothHidProfileRegistered: StateFlow<Boolean>
    val deviceHidConnectionState: StateFlow<DeviceHidConnectionState>

    fun connectDevice(deviceAddress: String): Boolean
    fun disconnectDevice(): Boolean
    fun getBluetoothDeviceName(): String?

    fun sendReport(id: Int, bytes: ByteArray): Boolean
    /**
     * Text is sent with the layout whose maps give each character's two-byte report.
     */
    suspend fun sendTextReport(text: String, virtualKeyboardLayout: VirtualKeyboardLayout): Boolean

    fun getAutoConnectDeviceAddressFlow(): Flow<String?>
    suspend fun saveAutoConnectDeviceAddress(address: String?)
}
