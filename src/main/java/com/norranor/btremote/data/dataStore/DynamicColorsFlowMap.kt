/*
 * Turns a Preferences flow into a Boolean flow: each collect wraps the caller's collector,
 * together with the store, in a new UseDynamicColorsFlowCollector and collects upstream through
 * it.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicColorsFlowMap(
    private val upstream: Flow<Preferences>,
    private val store: SettingsDataStore
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UseDynamicColorsFlowCollector(collector, store))
    }
}
