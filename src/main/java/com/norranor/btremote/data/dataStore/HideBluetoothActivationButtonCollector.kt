/*
 * Maps each preferences snapshot to the hide-Bluetooth-activation-button flag and forwards that
 * flag to the wrapped Boolean collector.
 */
package com.norranor.btremote.data.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class HideBluetoothActivationButtonCollector(
    private val collector: FlowCollector<Boolean>,
    private val dataStore: SettingsDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Comparing with true makes a missing or null entry read as false.
        val hideBluetoothActivationButton = value[dataStore.hideBluetoothActivationButtonKey] == true
        collector.emit(hideBluetoothActivationButton)
    }
}
