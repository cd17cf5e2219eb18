/*
 * Maps each Preferences snapshot to the minimalist-remote flag and emits it downstream.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class MinimalistRemoteFlowMapCollector(
    private val downstream: FlowCollector<Boolean>,
    private val store: SettingsDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A never-set key reads as null and becomes false, so each snapshot still emits.
        val useMinimalistRemote = value[store.useMinimalistRemoteKey] ?: false
        downstream.emit(useMinimalistRemote)
    }
}
