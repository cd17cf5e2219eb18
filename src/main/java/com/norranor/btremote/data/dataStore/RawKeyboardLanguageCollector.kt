/*
 * Reads the keyboard language name from each preferences snapshot and forwards it unparsed, using
 * a default name when the key is absent.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardLanguage
import kotlinx.coroutines.flow.FlowCollector

internal class RawKeyboardLanguageCollector(
    private val collector: FlowCollector<String>,
    private val dataStore: SettingsDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields the name of ENGLISH_US, while a stored name that is invalid passes
        // through unchanged.
        val keyboardLanguage: String = value[dataStore.keyboardLanguageKey] ?: KeyboardLanguage.ENGLISH_US.name
        collector.emit(keyboardLanguage)
    }
}
