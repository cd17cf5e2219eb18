/*
 * Types into the connected remote's text field and checks the keyboard reports that the stub host
 * receives. Each character becomes a press report (modifier byte, then the key code at byte 2)
 * followed by an all-zero release, using the selected language's layout. The field clears after
 * sending unless mustClearInputField is off. The advanced keyboard, opened from a button or shown
 * inside the remote, sends a key's code, and a Shift tap adds its modifier to the next key only.
 */
package com.norranor.btremote.ui.views.keyboard

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput

import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardLanguage
import com.norranor.btremote.closeLaunched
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

@RunWith(RobolectricTestRunner::class)
class KeyboardViewsTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After fun closeApp() = closeLaunched()

    /**
     * The release that follows every press: report id 1 with eight zero bytes.
     */
    private val release = 1 to List<Byte>(8) { 0 }
    private fun key(modifier: Int, code: Int) = 1 to listOf<Byte>(modifier.toByte(), 0, code.toByte(), 0, 0, 0, 0, 0)

    /**
     * Clears the stub first, so only the reports caused by this send are compared.
     */
    private fun send(text: String) {
        StubBluetoothHidDevice.reports.clear()
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNodeWithContentDescription("Send").performClick()
        rule.waitForIdle()
    }

    @Test
    fun textGoesOutThroughTheLanguageLayoutAndTheFieldClearsBySetting() {
        preparePhone { save(keyboardLanguageKey, KeyboardLanguage.PORTUGUESE.name) }
        rule.launchConnected().use {
            // The five characters give four press-release pairs: A repeats a's key code with
            // modifier 2, é falls back to a base character, and ☃ sends nothing.
            send("aA@é☃")
            assertEquals(listOf(key(0, 0x04), release, key(2, 0x04), release, key(64, 0x1F), release,
                key(0, 0x08), release), sentReports())
            rule.onNode(hasSetTextAction() and hasText("aA@é☃")).assertDoesNotExist()
        }

        // The second launch uses the default language and keeps the field, so @ goes out with the
        // other layout's modifier and key and the text stays.
        preparePhone { save(mustClearInputFieldKey, false) }
        rule.launchConnected()
        send("@")
        assertEquals(listOf(key(2, 0x1F), release), sentReports())
        rule.onNode(hasSetTextAction() and hasText("@")).assertExists()
    }

    @Test
    fun advancedKeySendsItsCodeWithTheHeldModifier() {
        preparePhone { save(useAdvancedKeyboardKey, true); save(keyboardLanguageKey, KeyboardLanguage.RUSSIAN.name) }
        rule.launchConnected().use {
            rule.waitForText("Keyboard")
            rule.onNodeWithText("Keyboard").performClick()
            StubBluetoothHidDevice.reports.clear()
            // Reports are cleared after the keyboard opens, so only the key tap's pair is counted.
            rule.onNodeWithText("Й").performClick()
            rule.waitForIdle()
            assertEquals(listOf(key(0, 0x14), release), sentReports())
        }

        preparePhone {
            save(useAdvancedKeyboardKey, true)
            save(useAdvancedKeyboardIntegratedKey, true)
            save(keyboardLanguageKey, KeyboardLanguage.RUSSIAN.name)
        }
        rule.launchConnected()
        rule.waitForText("Й")
        StubBluetoothHidDevice.reports.clear()
        // Shift applies to the next key only: the first Й goes out with modifier 2 and the second
        // with none.
        rule.onNodeWithText("Shift").performClick()
        rule.onNodeWithText("Й").performClick()
        rule.onNodeWithText("Й").performClick()
        rule.waitForIdle()
        assertEquals(listOf(key(2, 0x14), release, key(0, 0x14), release), sentReports())
    }
}
