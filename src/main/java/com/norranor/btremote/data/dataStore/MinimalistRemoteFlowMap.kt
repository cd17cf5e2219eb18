/*
 * Exposes the minimalist-remote setting as a Boolean flow; each collect wraps the caller's
 * collector in a new MinimalistRemoteFlowMapCollector and collects upstream through it.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MinimalistRemoteFlowMap(
    private val upstream: Flow<Preferences>,
    private val store: SettingsDataStore
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MinimalistRemoteFlowMapCollector(collector, store))
    }
}
