/*
 * Reads the remote navigation name from each Preferences snapshot and forwards it unparsed as a
 * string.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class RemoteNavigationStringCollector(
    private val collector: FlowCollector<String>,
    private val store: SettingsDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val remoteNavigation: String =
            value[store.remoteNavigationKey] ?: "D_PAD"
        collector.emit(remoteNavigation)
    }
}
