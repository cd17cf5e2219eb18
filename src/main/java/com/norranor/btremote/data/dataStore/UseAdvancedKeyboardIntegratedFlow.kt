/*
 * Exposes the integrated advanced-keyboard setting as a Boolean flow by running the wrapped
 * Preferences flow through UseAdvancedKeyboardIntegratedFlowCollector on every collect.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UseAdvancedKeyboardIntegratedFlow(
    private val flow: Flow<Preferences>,
    private val settingsDataStore: SettingsDataStore
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Returns only when the upstream collection ends.
        flow.collect(UseAdvancedKeyboardIntegratedFlowCollector(collector, settingsDataStore))
    }

}
