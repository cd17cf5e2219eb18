/*
 * Drives the devices screen of the launched app against the stub HID device. The tests cover
 * connecting by tap, sending reports until a disconnect, auto-connect at the next launch,
 * unpairing, the help sheet, the message for each Bluetooth state, and text sent through a
 * keyboard layout. preparePhone before each part gives a fresh paired TV, default or chosen
 * settings, and an empty report list.
 */
package com.norranor.btremote.ui.views

import android.Manifest

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick

import com.norranor.btremote.TV_ADDRESS
import com.norranor.btremote.TV_NAME
import com.norranor.btremote.activity
import com.norranor.btremote.adapter
import com.norranor.btremote.application
import com.norranor.btremote.domain.entities.DeviceHidConnectionState
import com.norranor.btremote.domain.entities.remoteInput.keyboard.virtualKeyboard.PortugueseVirtualKeyboardLayout
import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardKey
import com.norranor.btremote.closeLaunched
import com.norranor.btremote.eventually
import com.norranor.btremote.launch
import com.norranor.btremote.launchConnected
import com.norranor.btremote.preparePhone
import com.norranor.btremote.sentReports
import com.norranor.btremote.waitForText

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothAdapter

@RunWith(RobolectricTestRunner::class)
class DevicesViewTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After fun closeApp() = closeLaunched()

    @Test
    fun tapConnectsThenReportsGoToTheHostUntilDisconnect() {
        preparePhone()
        val useCase = rule.launchConnected().activity.bluetoothHidUseCase
        rule.onNodeWithText(TV_NAME).assertIsDisplayed()

        // While connected, sendReport returns true and the stub records the report id with its
        // bytes.
        assertTrue(useCase.sendReport(3, byteArrayOf(0xCD.toByte(), 0)))
        assertEquals(listOf(3 to listOf(0xCD.toByte(), 0)), sentReports())

        // After a disconnect, sends return false and the app goes back to the devices list.
        rule.onNodeWithContentDescription("Disconnect").performClick()
        rule.waitForIdle()
        assertEquals(DeviceHidConnectionState.DISCONNECTED, useCase.getDeviceHidConnectionState().value)
        assertFalse(useCase.sendReport(3, byteArrayOf(0, 0)))
        rule.onNodeWithText("Paired devices").assertIsDisplayed()
    }

    @Test
    fun autoConnectDeviceIsMarkedAndConnectsAtStart() {
        preparePhone()
        val scenario = rule.launch()
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText("Connect automatically").performClick()
        // The choice is saved on the store's own thread, so the test waits for the Auto mark
        // before reading the saved address.
        rule.waitForText("Auto")
        assertEquals(TV_ADDRESS, runBlocking { scenario.activity.bluetoothHidUseCase.getAutoConnectDeviceAddressFlow().first() })
        // The second launch reads the saved address and connects by itself; the Disconnect button
        // only shows on the remote screen.
        scenario.close()

        rule.launch()
        rule.waitForText("Disconnect")
    }

    @Test
    fun unpairRemovesTheDevice() {
        preparePhone()
        rule.launch()
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText("Unpair").performClick()
        rule.waitForIdle()
        rule.onNodeWithText(TV_NAME).assertDoesNotExist()
    }

    @Test
    fun helpSheetShowsTheSectionOfItsScreen() {
        preparePhone()
        rule.launch()
        rule.onNodeWithContentDescription("Help").performClick()
        rule.onNodeWithText("My device is not in the list").assertIsDisplayed()
        rule.onNodeWithText("Connection").assertIsDisplayed()
    }

    /**
     * Each launch is closed by use before the phone is set up for the next Bluetooth state.
     */
    @Test
    fun eachBluetoothStateHasItsMessage() {
        preparePhone()
        shadowOf(application).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        rule.launch().use { rule.onNodeWithText("Grant permission").assertIsDisplayed() }

        preparePhone()
        shadowOf(adapter).setEnabled(false)
        rule.launch().use { rule.onNodeWithText("Turn Bluetooth on").assertIsDisplayed() }

        // When the activation button is hidden, the message stays but the button disappears once
        // the setting arrives through the store.
        preparePhone { save(hideBluetoothActivationButtonKey, true) }
        shadowOf(adapter).setEnabled(false)
        rule.launch().use {
            rule.onNodeWithText("Bluetooth is off.").assertIsDisplayed()
            rule.eventually { rule.onAllNodesWithText("Turn Bluetooth on").fetchSemanticsNodes().isEmpty() }
        }

        // The last launch is not closed here; closeLaunched in the After method closes it.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false)
        rule.launch()
        rule.onNodeWithText("This phone has no Bluetooth.").assertIsDisplayed()
    }

    @Test
    fun textReportsFallBackToBaseCharactersAndSkipUnknownOnes() {
        preparePhone()
        val useCase = rule.launchConnected().activity.bluetoothHidUseCase
        // é falls back to a base character and ☃ is skipped, so the two characters give a single
        // press (modifier byte 0, key code at byte 2) and one all-zero release.
        assertTrue(runBlocking { useCase.sendTextReport("é☃", PortugueseVirtualKeyboardLayout()) })
        val release = 1 to List<Byte>(8) { 0 }
        assertEquals(listOf(1 to listOf<Byte>(0, 0, KeyboardKey.ROW_2_KEY_02.byte, 0, 0, 0, 0, 0), release), sentReports())
    }
}
