/*
 * Adapts a Preferences flow into a Boolean flow, each collection wrapping the caller in a fresh
 * MustClearInputFieldCollector that reads the flag per snapshot.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MustClearInputFieldFlow(
    private val flow: Flow<Preferences>,
    private val store: SettingsDataStore
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(MustClearInputFieldCollector(collector, store))
    }
}
