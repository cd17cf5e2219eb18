/*
 * Turns stored language names into KeyboardLanguage values for the wrapped collector, so a bad
 * string does not end the flow.
 */
package com.norranor.btremote.data.dataStore

import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardLanguage
import kotlinx.coroutines.flow.FlowCollector

internal class KeyboardLanguageCollector(
    private val collector: FlowCollector<KeyboardLanguage>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // valueOf needs the exact constant name, case included; any unknown name falls back to
        // ENGLISH_US instead of throwing.
        val language: KeyboardLanguage = try {
            KeyboardLanguage.valueOf(value)
        } catch (e: IllegalArgumentException) {
            KeyboardLanguage.ENGLISH_US
        }

        collector.emit(language)
    }
}
