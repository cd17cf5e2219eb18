/*
 * Maps each preferences snapshot from the wrapped flow to the advanced-keyboard flag, handing the
 * per-snapshot conversion to UseAdvancedKeyboardFlowCollector.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UseAdvancedKeyboardFlow(
    private val flow: Flow<Preferences>,
    private val settingsDataStore: SettingsDataStore
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts a fresh upstream collection.
        flow.collect(UseAdvancedKeyboardFlowCollector(collector, settingsDataStore))
    }

}
