/*
 * Robolectric tests that drive the remote screen through its content descriptions, touch input and
 * a shadow gyroscope, then check which HID reports reach the stubbed Bluetooth HID device. Each
 * test first sets stored preferences with preparePhone, then opens a connected app with
 * launchConnected. It then clears StubBluetoothHidDevice.reports, acts, and compares sentReports()
 * as (report id, byte list) pairs. Compose must be idle before reading reports, and closeLaunched
 * runs after every test.
 */
package com.norranor.btremote.ui.views.remote

import android.hardware.Sensor
import android.hardware.SensorManager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput

import com.norranor.btremote.application
import com.norranor.btremote.domain.entities.RemoteNavigationEntity
import com.norranor.btremote.closeLaunched
import com.norranor.btremote.eventually
import com.norranor.btremote.launchConnected
import com.norranor.btremote.preparePhone
import com.norranor.btremote.sentReports
import com.norranor.btremote.stubs.StubBluetoothHidDevice
import com.norranor.btremote.waitForText

import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class RemoteViewTest {
    /**
     * The rule starts empty because launchConnected does the launching, so the same rule can
     * launch twice in one test.
     */
    @get:Rule val rule = createEmptyComposeRule()

    @After fun closeApp() = closeLaunched()

    /**
     * Report id 1 carries eight bytes with the key code at index 2, and report id 3 carries a
     * two-byte usage with its low byte first. An all-zero body of either id is the release that
     * must follow each press.
     */
    private val keyRelease = 1 to List<Byte>(8) { 0 }
    private val consumerRelease = 3 to listOf<Byte>(0, 0)
    private fun key(code: Int) = 1 to listOf<Byte>(0, 0, code.toByte(), 0, 0, 0, 0, 0)
    private fun consumer(usage: Int) = 3 to listOf(usage.toByte(), 0)

    /**
     * The list is cleared first, so the result holds only what this click produced once Compose is
     * idle.
     */
    private fun clickAndTakeReports(description: String): List<Pair<Int, List<Byte>>> {
        StubBluetoothHidDevice.reports.clear()
        rule.onNodeWithContentDescription(description).performClick()
        rule.waitForIdle()
        return sentReports()
    }

    @Test
    fun dPadSendsArrowsAndPickAsMenuPickOrEnter() {
        preparePhone()
        // use closes the first launch before the phone is prepared again with the enter option, so
        // the second launch reads the new setting.
        rule.launchConnected().use {
            assertEquals(listOf(key(0x52), keyRelease), clickAndTakeReports("Up"))
            assertEquals(listOf(key(0x50), keyRelease), clickAndTakeReports("Left"))
            assertEquals(listOf(consumer(0x41), consumerRelease), clickAndTakeReports("Select"))
        }

        preparePhone { save(useEnterForSelectionKey, true) }
        rule.launchConnected()
        assertEquals(listOf(key(0x28), keyRelease), clickAndTakeReports("Select"))
    }

    @Test
    fun swipePadSendsOneDirectionPerSwipeAndPickOnTap() {
        preparePhone { save(remoteNavigationKey, RemoteNavigationEntity.TOUCHPAD.name) }
        rule.launchConnected()
        rule.waitForText("Swipe pad: swipe to move, tap to select")
        val pad = rule.onNodeWithContentDescription("Swipe pad: swipe to move, tap to select")
        StubBluetoothHidDevice.reports.clear()
        // The gesture is split by waitForIdle so the pad sees the first moves, which total (33,
        // -10), before the 40-pixel downward move. Only one press and release are expected for the
        // whole gesture.
        pad.performTouchInput { down(center); moveBy(Offset(3f, 0f)); moveBy(Offset(30f, -10f)) }
        rule.waitForIdle()
        pad.performTouchInput { moveBy(Offset(0f, 40f)); up() }
        rule.waitForIdle()
        assertEquals(listOf(key(0x4F), keyRelease), sentReports())

        StubBluetoothHidDevice.reports.clear()
        pad.performTouchInput { down(center); moveBy(Offset(0f, -20f)); up() }
        rule.waitForIdle()
        assertEquals(listOf(key(0x52), keyRelease), sentReports())

        StubBluetoothHidDevice.reports.clear()
        // A tap with no movement must send the same consumer usage as the d-pad's Select.
        pad.performTouchInput { down(center); up() }
        rule.waitForIdle()
        assertEquals(listOf(consumer(0x41), consumerRelease), sentReports())
    }

    @Test
    fun multimediaAndTvChannelButtonsSendConsumerUsages() {
        preparePhone()
        rule.launchConnected()
        assertEquals(listOf(consumer(0xB6), consumerRelease), clickAndTakeReports("Previous"))
        assertEquals(listOf(consumer(0xCD), consumerRelease), clickAndTakeReports("Play"))
        assertEquals(listOf(consumer(0xB5), consumerRelease), clickAndTakeReports("Next"))

        // Reports are cleared after the dialog opens, so only the two channel buttons are counted,
        // in click order.
        rule.onNodeWithContentDescription("TV channel").performClick()
        StubBluetoothHidDevice.reports.clear()
        rule.onNodeWithText("Next channel").performClick()
        rule.onNodeWithText("Previous channel").performClick()
        assertEquals(listOf(consumer(0x9C), consumerRelease, consumer(0x9D), consumerRelease), sentReports())
        rule.onNodeWithText("Close").performClick()
        rule.onNodeWithText("Next channel").assertDoesNotExist()
    }

    @Test
    fun minimalistRemoteHidesMultimediaAndTvButtons() {
        preparePhone { save(useMinimalistRemoteKey, true) }
        rule.launchConnected()
        // The test retries until none of the four descriptions exist, and then checks for Up. This
        // shows that the remote was drawn and its absence isn't an empty screen.
        rule.eventually {
            listOf("Previous", "Play", "Next", "TV channel").all {
                rule.onAllNodesWithContentDescription(it).fetchSemanticsNodes().isEmpty()
            }
        }
        rule.onNodeWithContentDescription("Up").assertExists()
    }

    @Test
    fun gyroscopeReadingMovesThePointerScaledBySpeed() {
        // The gyroscope is added before launch, so it already exists when the app looks for it.
        val sensorManager = application.getSystemService(SensorManager::class.java)!!
        val gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)
        shadowOf(sensorManager).addSensor(gyroscope)
        preparePhone { save(useGyroscopeKey, true); save(mouseSpeedKey, 2f) }
        rule.launchConnected()
        rule.waitForText("Left click")

        StubBluetoothHidDevice.reports.clear()
        // Reading (0.5, 0, 1) at speed 2 is expected as id 2 with buttons 0, then -20 from z (1 ×
        // 2 × -10), then -10 from x (0.5 × 2 × -10).
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(gyroscope, floatArrayOf(0.5f, 0f, 1f)).build())
        rule.waitForIdle()
        assertEquals(listOf(2 to listOf<Byte>(0, -20, -10, 0)), sentReports())

        // A click sends the button byte set to 1 with no motion, then all zeros to release it.
        assertEquals(listOf(2 to listOf<Byte>(1, 0, 0, 0), 2 to listOf<Byte>(0, 0, 0, 0)), clickAndTakeReports("Left click"))
    }
}
