/*
 * Reads the black-for-dark-theme key from each Preferences snapshot and emits one Boolean
 * downstream per snapshot.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class UseBlackColorForDarkThemeFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val settingsDataStore: SettingsDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key counts as false, so the default is off.
        downstream.emit(value[settingsDataStore.useBlackColorForDarkThemeKey] == true)
    }
}
