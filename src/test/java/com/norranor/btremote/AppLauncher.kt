package com.norranor.btremote

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario

import com.norranor.btremote.data.dataStore.SettingsDataStore
import com.norranor.btremote.domain.entities.DeviceHidConnectionState
import com.norranor.btremote.stubs.StubBluetoothHidDevice

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

const val TV_NAME = "Living room TV"
const val TV_ADDRESS = "00:11:22:33:44:55"

val application get() = RuntimeEnvironment.getApplication()
val adapter get() = application.getSystemService(BluetoothManager::class.java)!!.adapter

/**
 * A phone with Bluetooth on, its permissions granted, one paired TV, the default settings and no
 * report sent yet.
 */
fun preparePhone(settings: suspend SettingsDataStore.() -> Unit = {}) {
    shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    shadowOf(adapter).setEnabled(true)
    val tv = adapter.getRemoteDevice(TV_ADDRESS)
    shadowOf(tv).setName(TV_NAME)
    shadowOf(tv).setCreatedBond(true)
    tv.createBond()
    shadowOf(adapter).setBondedDevices(setOf<BluetoothDevice>(tv))
    StubBluetoothHidDevice.reports.clear()
    runBlocking { SettingsDataStore(application).apply { reset(); settings() } }
}

private val launched = mutableListOf<ActivityScenario<MainActivity>>()

/** Launches the app and lets the settings that it reads on the store's own thread reach the screens. */
fun ComposeTestRule.launch(): ActivityScenario<MainActivity> =
    ActivityScenario.launch(MainActivity::class.java).also {
        launched.add(it)
        repeat(3) { waitForIdle(); Thread.sleep(100) }
    }

/** Closes what the test launched, so that no screen of it keeps running into the next test. */
fun closeLaunched() {
    launched.forEach { it.close() }
    launched.clear()
}

val ActivityScenario<MainActivity>.activity: MainActivity
    get() { var activity: MainActivity? = null; onActivity { activity = it }; return activity!! }

/** Connects to the TV by tapping it in the devices list. */
fun ComposeTestRule.launchConnected(): ActivityScenario<MainActivity> = launch().also {
    onNodeWithText(TV_NAME).performClick()
    waitForIdle()
    assertEquals(DeviceHidConnectionState.CONNECTED, it.activity.bluetoothHidUseCase.getDeviceHidConnectionState().value)
}

/**
 * Waits for what comes through the settings store's own thread: unlike waitUntil, it lets the main
 * looper run between two looks.
 */
fun ComposeTestRule.eventually(condition: () -> Boolean) {
    repeat(200) {
        if (condition()) return
        Thread.sleep(50)
        waitForIdle()
    }
    throw AssertionError("Condition still not satisfied after 10 s")
}

fun ComposeTestRule.waitForText(text: String) = eventually {
    onAllNodes(hasText(text) or hasContentDescription(text)).fetchSemanticsNodes().isNotEmpty()
}

/** The reports the host received, as (report id, bytes as a list). */
fun sentReports(): List<Pair<Int, List<Byte>>> = StubBluetoothHidDevice.reports.map { it.first to it.second.toList() }
