/*
 * Turns a Preferences flow into a Boolean flow: each collect wraps the caller's collector in a new
 * EnterForSelectionFlowMapCollector, so separate collections share no collector state.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EnterForSelectionFlowMap(
    private val upstream: Flow<Preferences>,
    private val store: SettingsDataStore
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(EnterForSelectionFlowMapCollector(collector, store))
    }
}
