// Stand-in for the phone's Bluetooth HID stack: a Robolectric shadow of BluetoothAdapter that hands
// out a BluetoothHidDevice (see StubBluetoothHidDevice) as the HID_DEVICE profile proxy.
package com.norranor.btremote.stubs

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHidDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowBluetoothAdapter

@Implements(BluetoothAdapter::class)
class StubBluetoothAdapter : ShadowBluetoothAdapter() {
    @RealObject
    private lateinit var adapter: BluetoothAdapter

    @Implementation
    override fun getProfileProxy(context: Context, listener: BluetoothProfile.ServiceListener, profile: Int): Boolean {
        if (profile == BluetoothProfile.HID_DEVICE && !hasActiveProfileProxy(profile)) {
            val constructor = BluetoothHidDevice::class.java
                .getDeclaredConstructor(Context::class.java, BluetoothAdapter::class.java)
                .apply { isAccessible = true }
            setProfileProxy(profile, constructor.newInstance(context, adapter))
        }
        return super.getProfileProxy(context, listener, profile)
    }

    /** Like a phone's adapter, it lists only the devices that are still bonded. */
    @Implementation
    override fun getBondedDevices(): Set<BluetoothDevice>? =
        super.getBondedDevices()?.filter { it.bondState == BluetoothDevice.BOND_BONDED }?.toSet()
}
