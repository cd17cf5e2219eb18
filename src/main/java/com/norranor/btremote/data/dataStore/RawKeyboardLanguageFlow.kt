/*
 * Exposes the stored keyboard language name as a cold Flow<String> over a preferences flow, with
 * one name per snapshot.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RawKeyboardLanguageFlow(
    private val flow: Flow<Preferences>,
    private val dataStore: SettingsDataStore
) : Flow<String> {
    /**
     * dataStore is passed on so the collector can look up its keyboardLanguageKey.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(
            RawKeyboardLanguageCollector(
                collector = collector,
                dataStore = dataStore
            )
        )
    }
}
