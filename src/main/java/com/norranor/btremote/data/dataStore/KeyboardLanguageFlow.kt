/*
 * Wraps a flow of language names so its collectors receive parsed KeyboardLanguage values instead
 * of strings.
 */
package com.norranor.btremote.data.dataStore

import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardLanguage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class KeyboardLanguageFlow(
    private val flow: Flow<String>
) : Flow<KeyboardLanguage> {
    /**
     * Each collect subscribes to the source once and parses every name as it arrives.
     */
    override suspend fun collect(collector: FlowCollector<KeyboardLanguage>) {
        flow.collect(
            KeyboardLanguageCollector(collector)
        )
    }
}
