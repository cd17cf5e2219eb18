/*
 * Maps each Preferences snapshot to the gyroscope flag and emits it downstream, suspending until
 * the downstream collector returns.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class GyroscopeFlowMapCollector(
    private val downstream: FlowCollector<Boolean>,
    private val store: SettingsDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key defaults to false rather than skipping the emission.
        val useGyroscopeRemote = value[store.useGyroscopeKey] ?: false
        downstream.emit(useGyroscopeRemote)
    }
}
