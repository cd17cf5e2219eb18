/*
 * Maps each Preferences snapshot to the clear-input-field flag and forwards it downstream.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MustClearInputFieldCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: SettingsDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Comparing with false makes an absent key and a stored true both yield true, so only a
        // stored false gives false.
        val mustClearInputField: Boolean = value[store.mustClearInputFieldKey] != false
        collector.emit(mustClearInputField)
    }
}
