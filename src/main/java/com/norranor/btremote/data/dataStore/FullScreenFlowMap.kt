/*
 * Exposes the full-screen setting as a Boolean flow by collecting upstream preferences through a
 * new FullScreenFlowMapCollector on each collect call.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FullScreenFlowMap(
    private val upstream: Flow<Preferences>,
    private val store: SettingsDataStore
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FullScreenFlowMapCollector(collector, store))
    }
}
