/*
 * Checks SettingsDataStore against the real preferences file and against supplied preference
 * flows. One test covers the defaults, round-trips every setting, and checks that unknown enum
 * names fall back to defaults. The other feeds MouseSpeedFlow and MustClearInputFieldFlow with a
 * stored value, with a failing flow passed through catchIoException, and with a non-IO failure, to
 * show that only IOException turns into defaults.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.mutablePreferencesOf

import com.norranor.btremote.domain.entities.RemoteNavigationEntity
import com.norranor.btremote.reset
import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardLanguage

import java.io.IOException

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsDataStoreTest {
    private val store = SettingsDataStore(RuntimeEnvironment.getApplication())

    /**
     * Reads every setting once, in the same order as defaults, so the two lists compare element by
     * element.
     */
    private suspend fun values() = listOf(
        store.useEnterForSelection.first(), store.useFullScreen.first(), store.useGyroscope.first(),
        store.useMinimalistRemote.first(), store.useDynamicColors.first(),
        store.useBlackColorForDarkTheme.first(), store.useAdvancedKeyboard.first(),
        store.useAdvancedKeyboardIntegrated.first(), store.hideBluetoothActivationButton.first(),
        store.mustClearInputField.first(), store.mouseSpeed.first(), store.keyboardLanguage.first(),
        store.remoteNavigation.first()
    )

    /**
     * Only dynamic colours and field clearing default to true; the mouse speed defaults to 1.5.
     */
    private val defaults = listOf(false, false, false, false, true, false, false, false, false, true,
        1.5f, KeyboardLanguage.ENGLISH_US, RemoteNavigationEntity.D_PAD)

    @Test
    fun savedValuesDefaultsAndUnknownNames() = runTest {
        // Resets first, so the check does not depend on what an earlier test left saved.
        store.reset()
        assertEquals(defaults, values())

        listOf(store.useEnterForSelectionKey, store.useFullScreenKey, store.useGyroscopeKey,
            store.useMinimalistRemoteKey, store.useBlackColorForDarkThemeKey,
            store.useAdvancedKeyboardKey, store.useAdvancedKeyboardIntegratedKey,
            store.hideBluetoothActivationButtonKey).forEach { store.save(it, true) }
        // The two settings that default to true are saved as false, so every value in the next
        // assertion differs from its default.
        store.save(store.useDynamicColorsKey, false)
        store.save(store.mustClearInputFieldKey, false)
        store.save(store.mouseSpeedKey, 3f)
        store.save(store.keyboardLanguageKey, KeyboardLanguage.RUSSIAN.name)
        store.save(store.remoteNavigationKey, RemoteNavigationEntity.TOUCHPAD.name)
        assertEquals(listOf(true, true, true, true, false, true, true, true, true, false, 3f,
            KeyboardLanguage.RUSSIAN, RemoteNavigationEntity.TOUCHPAD), values())

        // Names that match no enum constant read back as the defaults instead of throwing.
        store.save(store.keyboardLanguageKey, "KLINGON")
        store.save(store.remoteNavigationKey, "joystick")
        assertEquals(KeyboardLanguage.ENGLISH_US, store.keyboardLanguage.first())
        assertEquals(RemoteNavigationEntity.D_PAD, store.remoteNavigation.first())
        // Leaves the store at its defaults for later tests.
        store.reset()
    }

    @Test
    fun ioErrorGivesDefaultsOtherErrorsGoOn() = runTest {
        // A one-shot flow that already holds a mouse speed stands in for the file, so
        // MouseSpeedFlow can be checked without disk access.
        val stored = flowOf<Preferences>(mutablePreferencesOf(store.mouseSpeedKey to 2f))
        // catchIoException turns the IOException into an emission from which the flows give their
        // defaults: 1.5 for the mouse speed and true for field clearing.
        val failing = flow<Preferences> { throw IOException("disk") }.catch { catchIoException(it) }
        assertEquals(2f, MouseSpeedFlow(stored, store).first())
        assertEquals(1.5f, MouseSpeedFlow(failing, store).first())
        assertEquals(true, MustClearInputFieldFlow(failing, store).first())

        // Any other exception is rethrown. runBlocking is needed because the assertThrows lambda
        // cannot suspend.
        val broken = flow<Preferences> { throw IllegalStateException("bug") }.catch { catchIoException(it) }
        assertThrows(IllegalStateException::class.java) {
            kotlinx.coroutines.runBlocking { MouseSpeedFlow(broken, store).first() }
        }
    }
}
