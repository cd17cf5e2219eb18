package com.norranor.btremote.data.dataStore

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.norranor.btremote.domain.entities.RemoteNavigationEntity
import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardLanguage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

private val Context.settings: DataStore<Preferences> by preferencesDataStore(name = "settings")

class SettingsDataStore(context: Context) {
    private val dataStore: DataStore<Preferences> = context.applicationContext.settings

    val useEnterForSelectionKey = booleanPreferencesKey("use_enter_for_selection")
    val useFullScreenKey = booleanPreferencesKey("use_full_screen")
    val useGyroscopeKey = booleanPreferencesKey("use_gyroscope")
    val useMinimalistRemoteKey = booleanPreferencesKey("use_minimalist_remote")
    val useDynamicColorsKey = booleanPreferencesKey("use_dynamic_colors")
    val useBlackColorForDarkThemeKey = booleanPreferencesKey("use_black_color_for_dark_theme")
    val useAdvancedKeyboardKey = booleanPreferencesKey("use_advanced_keyboard")
    val useAdvancedKeyboardIntegratedKey = booleanPreferencesKey("use_advanced_keyboard_integrated")
    val hideBluetoothActivationButtonKey = booleanPreferencesKey("hide_bluetooth_activation_button")
    val mustClearInputFieldKey = booleanPreferencesKey("must_clear_input_field")
    val mouseSpeedKey = floatPreferencesKey("mouse_speed")
    val keyboardLanguageKey = stringPreferencesKey("keyboard_language")
    val remoteNavigationKey = stringPreferencesKey("remote_navigation")
    val autoConnectDeviceAddressKey = stringPreferencesKey("auto_connect_device_address")

    private val data: Flow<Preferences> = dataStore.data.catch { catchIoException(it) }

    val useEnterForSelection: Flow<Boolean> = EnterForSelectionFlowMap(data, this)
    val useFullScreen: Flow<Boolean> = FullScreenFlowMap(data, this)
    val useGyroscope: Flow<Boolean> = GyroscopeFlowMap(data, this)
    val useMinimalistRemote: Flow<Boolean> = MinimalistRemoteFlowMap(data, this)
    val useDynamicColors: Flow<Boolean> = UseDynamicColorsFlow(data, this)
    val useBlackColorForDarkTheme: Flow<Boolean> = UseBlackColorForDarkThemeFlow(data, this)
    val useAdvancedKeyboard: Flow<Boolean> = UseAdvancedKeyboardFlow(data, this)
    val useAdvancedKeyboardIntegrated: Flow<Boolean> = UseAdvancedKeyboardIntegratedFlow(data, this)
    val hideBluetoothActivationButton: Flow<Boolean> = HideBluetoothActivationButtonFlow(data, this)
    val mustClearInputField: Flow<Boolean> = MustClearInputFieldFlow(data, this)
    val mouseSpeed: Flow<Float> = MouseSpeedFlow(data, this)
    val keyboardLanguage: Flow<KeyboardLanguage> = KeyboardLanguageFlow(RawKeyboardLanguageFlow(data, this))
    val remoteNavigation: Flow<RemoteNavigationEntity> = RemoteNavigationEntityFlow(RemoteNavigationStringFlow(data, this))
    val autoConnectDeviceAddress: Flow<String?> = data.map { it[autoConnectDeviceAddressKey] }

    /**
     * Saving null removes the key, so its flow gives its default again.
     */
    suspend fun <T> save(key: Preferences.Key<T>, value: T?) {
        dataStore.edit { if (value == null) it.remove(key) else it[key] = value }
    }
}
