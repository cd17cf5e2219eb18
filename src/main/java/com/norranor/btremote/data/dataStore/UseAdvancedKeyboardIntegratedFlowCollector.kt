/*
 * Converts each Preferences snapshot into the integrated advanced-keyboard flag and forwards it
 * downstream, one emission per snapshot.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class UseAdvancedKeyboardIntegratedFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val settingsDataStore: SettingsDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields false.
        downstream.emit(value[settingsDataStore.useAdvancedKeyboardIntegratedKey] == true)
    }
}
