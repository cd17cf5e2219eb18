/*
 * Exposes a Preferences flow as a String flow whose output type matches
 * RemoteNavigationEntityFlow's input, wrapping each caller in a new
 * RemoteNavigationStringCollector.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoteNavigationStringFlow(
    private val flow: Flow<Preferences>,
    private val store: SettingsDataStore
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(RemoteNavigationStringCollector(collector, store))
    }
}
