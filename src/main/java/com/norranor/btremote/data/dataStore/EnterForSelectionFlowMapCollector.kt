/*
 * Forwards, for each Preferences snapshot, the value stored under useEnterForSelectionKey, without
 * filtering out repeated values.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class EnterForSelectionFlowMapCollector(
    private val downstream: FlowCollector<Boolean>,
    private val store: SettingsDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields false, so every snapshot still emits.
        val useEnterForSelection = value[store.useEnterForSelectionKey] ?: false
        downstream.emit(useEnterForSelection)
    }
}
