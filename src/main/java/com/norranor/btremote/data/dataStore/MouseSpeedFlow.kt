/*
 * Presents a Preferences flow as a Float flow that does nothing until collected, and each collect
 * call wraps the caller in a new MouseSpeedCollector.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MouseSpeedFlow(
    private val flow: Flow<Preferences>,
    private val store: SettingsDataStore
    ): Flow<Float> {
        override suspend fun collect(collector: FlowCollector<Float>) {
            flow.collect(MouseSpeedCollector(collector, store))
        }
    }
