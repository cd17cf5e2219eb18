// Stand-in for the phone's Bluetooth HID stack (a device that Robolectric doesn't have): a
// Robolectric shadow of BluetoothHidDevice, registered in robolectric.properties.
package com.norranor.btremote.stubs

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHidDevice
import android.bluetooth.BluetoothHidDeviceAppQosSettings
import android.bluetooth.BluetoothHidDeviceAppSdpSettings
import android.bluetooth.BluetoothProfile
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Registering answers with the app registered; connecting to a bonded device answers CONNECTING
 * then CONNECTED; disconnecting answers DISCONNECTED. Every report sent to the connected device is
 * kept in [reports], in order.
 */
@Implements(BluetoothHidDevice::class)
class StubBluetoothHidDevice {
    companion object {
        /** (report id, bytes) of every report sent to the connected device; a test may clear it. */
        val reports: MutableList<Pair<Int, ByteArray>> = mutableListOf()
    }

    private var executor: Executor? = null
    private var callback: BluetoothHidDevice.Callback? = null
    private var connected: BluetoothDevice? = null

    @Implementation
    fun registerApp(
        sdp: BluetoothHidDeviceAppSdpSettings?, inQos: BluetoothHidDeviceAppQosSettings?,
        outQos: BluetoothHidDeviceAppQosSettings?, executor: Executor, callback: BluetoothHidDevice.Callback
    ): Boolean {
        this.executor = executor
        this.callback = callback
        executor.execute { callback.onAppStatusChanged(null, true) }
        return true
    }

    @Implementation
    fun unregisterApp(): Boolean {
        executor?.execute { callback?.onAppStatusChanged(null, false) }
        return true
    }

    @Implementation
    fun connect(device: BluetoothDevice): Boolean {
        val answer = callback ?: return false
        if (device !in BluetoothAdapter.getDefaultAdapter().bondedDevices) return false
        connected = device
        executor?.execute {
            answer.onConnectionStateChanged(device, BluetoothProfile.STATE_CONNECTING)
            answer.onConnectionStateChanged(device, BluetoothProfile.STATE_CONNECTED)
        }
        return true
    }

    @Implementation
    fun disconnect(device: BluetoothDevice): Boolean {
        if (device != connected) return false
        connected = null
        executor?.execute { callback?.onConnectionStateChanged(device, BluetoothProfile.STATE_DISCONNECTED) }
        return true
    }

    @Implementation
    fun sendReport(device: BluetoothDevice, id: Int, data: ByteArray): Boolean {
        if (device != connected) return false
        reports.add(id to data.copyOf())
        return true
    }
}
