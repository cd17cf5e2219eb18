/*
 * Exposes the gyroscope setting as a Boolean flow; each collect builds a fresh
 * GyroscopeFlowMapCollector around the caller's collector and runs upstream through it.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GyroscopeFlowMap(
    private val upstream: Flow<Preferences>,
    private val store: SettingsDataStore
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(GyroscopeFlowMapCollector(collector, store))
    }
}
