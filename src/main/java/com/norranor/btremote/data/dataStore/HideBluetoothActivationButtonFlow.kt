/*
 * Exposes the hide-button setting as a cold Flow<Boolean> built on a preferences flow, with one
 * Boolean per snapshot.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HideBluetoothActivationButtonFlow(
    private val flow: Flow<Preferences>,
    private val dataStore: SettingsDataStore
) : Flow<Boolean> {
    /**
     * Nothing is cached: each collect call starts its own upstream collection with a fresh mapping
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HideBluetoothActivationButtonCollector(
            collector = collector,
            dataStore = dataStore
        ))
    }
}
