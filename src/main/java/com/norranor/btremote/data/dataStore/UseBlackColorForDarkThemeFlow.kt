/*
 * Provides the black-for-dark-theme setting as a Boolean flow; each collect wraps the caller's
 * collector in UseBlackColorForDarkThemeFlowCollector and collects the wrapped Preferences flow.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UseBlackColorForDarkThemeFlow(
    private val flow: Flow<Preferences>,
    private val settingsDataStore: SettingsDataStore
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(UseBlackColorForDarkThemeFlowCollector(collector, settingsDataStore))
    }

}
