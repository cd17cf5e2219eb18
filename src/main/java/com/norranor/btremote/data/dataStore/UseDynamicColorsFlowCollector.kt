/*
 * Forwards the dynamic-colors setting for each Preferences snapshot, falling back to
 * isDynamicColorsAvailable() when the key is unset.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences

import com.norranor.btremote.common.utils.isDynamicColorsAvailable

import kotlinx.coroutines.flow.FlowCollector

class UseDynamicColorsFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val settingsDataStore: SettingsDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A stored false still wins; only a missing key triggers the availability check, which
        // runs again for each such snapshot.
        downstream.emit(value[settingsDataStore.useDynamicColorsKey] ?: isDynamicColorsAvailable())
    }
}
