/*
 * Maps each Preferences snapshot to the full-screen flag and emits it downstream, one Boolean per
 * snapshot.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class FullScreenFlowMapCollector(
    private val downstream: FlowCollector<Boolean>,
    private val store: SettingsDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key reads as false.
        val useFullScreenRemote = value[store.useFullScreenKey] ?: false
        downstream.emit(useFullScreenRemote)
    }
}
