/*
 * Adapts a downstream Boolean collector to receive Preferences snapshots, reading the
 * advanced-keyboard key from each one.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class UseAdvancedKeyboardFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val settingsDataStore: SettingsDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key, or any value other than true, emits false.
        downstream.emit(value[settingsDataStore.useAdvancedKeyboardKey] == true)
    }
}
