/*
 * Shows the paired devices once Bluetooth is supported, permitted and on, or else a message and,
 * where possible, a button for the first missing condition. System dialogs for permissions and
 * enabling Bluetooth answer through activity result launchers whose callbacks only bump
 * refreshCount; the checks and the device list are remembered per refreshCount, so they are read
 * again only after a bump. Help content is kept as a composable lambda and shown in a bottom sheet
 * while set.
 */
package com.norranor.btremote.ui.views

import android.bluetooth.BluetoothAdapter
import android.content.Intent

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.norranor.btremote.R
import com.norranor.btremote.common.utils.AppIcons
import com.norranor.btremote.data.dataStore.SettingsDataStore
import com.norranor.btremote.domain.usecases.BluetoothHidUseCase
import com.norranor.btremote.domain.usecases.BluetoothUseCase
import com.norranor.btremote.ui.components.TextNormal

import kotlinx.coroutines.launch

/**
 * The paired devices, or what keeps them from being listed: no Bluetooth, no permissions, or
 * Bluetooth off.
 */
@Composable
fun DevicesView(
    bluetoothUseCase: BluetoothUseCase,
    bluetoothHidUseCase: BluetoothHidUseCase,
    settingsDataStore: SettingsDataStore,
    onSettingsClick: () -> Unit
) {
    // Tied to this composable; coroutines launched in it, such as saving the auto-connect address,
    // are cancelled when it leaves the composition.
    val scope = rememberCoroutineScope()
    // Bumped after each answer from the system, so the Bluetooth state and devices are read again.
    var refreshCount by remember { mutableIntStateOf(0) }
    // Null while no help is shown; set by the header's help button and the pairing button, cleared
    // when the sheet is dismissed.
    var helpSection by remember { mutableStateOf<(@Composable ColumnScope.() -> Unit)?>(null) }
    // false is used until the setting loads, so the activation button counts as not hidden until
    // then.
    val hideActivationButton by settingsDataStore.hideBluetoothActivationButton.collectAsState(false)
    // Null until the stored address loads and when none is saved; then no row is marked as the
    // auto-connect device.
    val autoConnectAddress by bluetoothHidUseCase.getAutoConnectDeviceAddressFlow().collectAsState(null)

    // The grant result itself is not read: the bump makes the permission check run again.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { refreshCount++ }
    // The result code is ignored too; the enabled state is asked again after the bump.
    val enableLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { refreshCount++ }
    val scanPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // Discovery starts only if the scanning permissions were granted; the list is refreshed
        // either way.
        if (bluetoothUseCase.areBluetoothScanningPermissionsGranted()) bluetoothUseCase.startDiscovery()
        refreshCount++
    }

    Column(modifier = Modifier.fillMaxSize().padding(dimensionResource(R.dimen.padding_max))) {
        ViewHeader(
            title = stringResource(R.string.devices),
            onHelpClick = { helpSection = connectionSection },
            onSettingsClick = onSettingsClick
        )
        // The three checks run together once per refreshCount value, not on every recomposition,
        // so a change made outside the app shows only after the next bump. The when below tests
        // them in order and shows only the first missing condition: an unsupported device gets
        // just its message, even without permissions.
        val (supported, granted, enabled) = remember(refreshCount) {
            Triple(
                bluetoothUseCase.isBluetoothSupported(),
                bluetoothUseCase.areBluetoothPermissionsGranted(),
                bluetoothUseCase.isBluetoothEnabled()
            )
        }
        when {
            !supported -> TextNormal(text = stringResource(R.string.bluetooth_not_supported_message))
            !granted -> {
                TextNormal(text = stringResource(R.string.bluetooth_permission_message))
                Button(onClick = { permissionLauncher.launch(bluetoothUseCase.getBluetoothPermissions()) }) {
                    Text(stringResource(R.string.bluetooth_permission_button))
                }
            }
            !enabled -> {
                TextNormal(text = stringResource(R.string.bluetooth_disabled_message))
                if (!hideActivationButton) {
                    Button(onClick = { enableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)) }) {
                        Text(stringResource(R.string.bluetooth_enabled_button))
                    }
                }
            }
            else -> {
                // Read only in this branch; keyed on refreshCount so unpairing or refreshing lists
                // the bonded devices again.
                val devices = remember(refreshCount) { bluetoothUseCase.getBondedDevices() }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextNormal(text = stringResource(R.string.paired_devices), modifier = Modifier.weight(1f))
                    // With scanning permissions, discovery starts and the list is read again at
                    // once; without them the permission request runs first and its callback does
                    // the same.
                    IconButton(onClick = {
                        if (bluetoothUseCase.areBluetoothScanningPermissionsGranted()) {
                            bluetoothUseCase.startDiscovery()
                            refreshCount++
                        } else {
                            scanPermissionLauncher.launch(bluetoothUseCase.getBluetoothScanningPermissions())
                        }
                    }) {
                        Icon(AppIcons.refresh, contentDescription = stringResource(R.string.refresh))
                    }
                }
                // weight(1f) lets the list take the spare height, keeping the pairing help button
                // below it.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    // Rows are keyed by address, so each row's menu state stays with its device
                    // when the list changes; addresses must be unique, as LazyColumn rejects
                    // duplicate keys.
                    items(devices, key = { it.address }) { device ->
                        DeviceItemView(
                            device = device,
                            isAutoConnectDevice = device.address == autoConnectAddress,
                            onClick = {
                                bluetoothUseCase.cancelDiscovery()
                                bluetoothHidUseCase.connectDevice(device.address)
                            },
                            onAutoConnectChange = { enabled ->
                                scope.launch {
                                    // This enabled is the menu's requested flag, not the Bluetooth
                                    // state above. The flow carries a single address, so choosing
                                    // a device replaces the previous one, and null clears it.
                                    bluetoothHidUseCase.saveAutoConnectDeviceAddress(if (enabled) device.address else null)
                                }
                            },
                            onUnpair = {
                                bluetoothUseCase.unpairDevice(device.address)
                                refreshCount++
                            }
                        )
                    }
                }
                TextButton(onClick = { helpSection = pairingSection }) {
                    Text(stringResource(R.string.pairing_a_device))
                }
            }
        }
    }

    // Drawn outside the Column, over the screen; dismissing it clears helpSection.
    helpSection?.let { HelpModalBottomSheet(section = it, onDismissRequest = { helpSection = null }) }
}
