/*
 * Turns each Preferences snapshot into a mouse speed and forwards it to the wrapped collector, one
 * value per snapshot.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MouseSpeedCollector(
    private val collector: FlowCollector<Float>,
    private val store: SettingsDataStore
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key yields 1.5f.
        val mouseSpeed: Float = value[store.mouseSpeedKey] ?: 1.5f
        collector.emit(mouseSpeed)
    }
}
