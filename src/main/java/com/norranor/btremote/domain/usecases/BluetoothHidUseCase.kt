/*
 * Forwards every call unchanged to a BluetoothHidProfileRepository. This gives callers one entry
 * point for HID service and profile state, connecting and disconnecting devices, sending raw and
 * text reports, and reading or saving the auto-connect address. The class holds no state of its
 * own.
 */
package com.norranor.btremote.domain.usecases

import com.norranor.btremote.domain.entities.DeviceHidConnectionState
import com.norranor.btremote.domain.entities.remoteInput.keyboard.virtualKeyboard.VirtualKeyboardLayout
import com.norranor.btremote.domain.repositories.BluetoothHidProfileRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Suppress("unused")
class BluetoothHidUseCase(private val repository: BluetoothHidProfileRepository) {

    /**
     * These custom getters read the repository property on each access, so callers always get the
     * repository's current StateFlow instances.
     */
    val isBluetoothServiceStarted: StateFlow<Boolean> get() = repository.isBluetoothServiceStarted
    val isBluetoothHidProfileRegistered: StateFlow<Boolean> get() = repository.isBluetoothHidProfileRegistered

    fun connectDevice(deviceAddress: String): Boolean = repository.connectDevice(deviceAddress)

    fun disconnectDevice(): Boolean = repository.disconnectDevice()

    fun getBluetoothDeviceName(): String? = repository.getBluetoothDeviceName()


    fun getDeviceHidConnectionState(): StateFlow<DeviceHidConnectionState> = repository.deviceHidConnectionState

    fun sendReport(id: Int, bytes: ByteArray): Boolean = repository.sendReport(id, bytes)

    /**
     * Unlike sendReport, this suspends, so it must be called from a coroutine; the keyboard layout
     * is passed to the repository as is.
     */
    suspend fun sendTextReport(text: String, virtualKeyboardLayout: VirtualKeyboardLayout): Boolean =
        repository.sendTextReport(text, virtualKeyboardLayout)

    fun getAutoConnectDeviceAddressFlow(): Flow<String?> =
        repository.getAutoConnectDeviceAddressFlow()

    /**
     * A null address is forwarded unchanged, which matches the nullable values that the
     * auto-connect flow emits.
     */
    suspend fun saveAutoConnectDeviceAddress(address: String?) {
        repository.saveAutoConnectDeviceAddress(address)
    }

}
