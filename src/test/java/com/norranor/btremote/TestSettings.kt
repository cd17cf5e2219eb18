package com.norranor.btremote

import com.norranor.btremote.data.dataStore.SettingsDataStore

/**
 * The preferences DataStore lives as long as the test JVM, so every test starts from the defaults.
 */
suspend fun SettingsDataStore.reset() {
    listOf(useEnterForSelectionKey, useFullScreenKey, useGyroscopeKey, useMinimalistRemoteKey,
        useDynamicColorsKey, useBlackColorForDarkThemeKey, useAdvancedKeyboardKey,
        useAdvancedKeyboardIntegratedKey, hideBluetoothActivationButtonKey, mustClearInputFieldKey
    ).forEach { save(it, null) }
    save(mouseSpeedKey, null)
    save(keyboardLanguageKey, null)
    save(remoteNavigationKey, null)
    save(autoConnectDeviceAddressKey, null)
}
