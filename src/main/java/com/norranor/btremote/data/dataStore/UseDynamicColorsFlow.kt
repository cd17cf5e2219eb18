/*
 * Exposes the dynamic-colors setting as a Boolean flow by collecting the wrapped Preferences flow
 * through UseDynamicColorsFlowCollector.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UseDynamicColorsFlow(
    private val flow: Flow<Preferences>,
    private val settingsDataStore: SettingsDataStore
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The emitted values, including the default for an unset key, are decided by the
        // collector.
        flow.collect(UseDynamicColorsFlowCollector(collector, settingsDataStore))
    }

}
