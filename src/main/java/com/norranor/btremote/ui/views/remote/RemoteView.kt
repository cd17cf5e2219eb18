/*
 * Builds the screen shown while a host is connected and turns its touches into HID reports through
 * BluetoothHidUseCase. Settings are collected as Compose state with fixed initial values, and they
 * decide the layout: D-pad or swipe navigation, whether the multimedia and TV channel row shows,
 * and whether the gyroscope mouse runs. Every press callback is paired with a release of the same
 * kind: keyboard presses end with sendKeyRelease and consumer-control presses with
 * sendConsumerControlRelease. While the gyroscope setting is on, sensor listening starts and stops
 * with the composition, and each reading becomes a mouse report. The TV channel dialog and the
 * help sheet are drawn over the column when their state is set.
 */
package com.norranor.btremote.ui.views.remote

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.norranor.btremote.R
import com.norranor.btremote.common.utils.AppIcons
import com.norranor.btremote.data.dataStore.SettingsDataStore
import com.norranor.btremote.domain.entities.RemoteNavigationEntity
import com.norranor.btremote.domain.entities.remoteInput.ConsumerControlUsage
import com.norranor.btremote.domain.entities.remoteInput.MOUSE_REPORT_ID
import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardKey
import com.norranor.btremote.domain.entities.remoteInput.sendConsumerControl
import com.norranor.btremote.domain.entities.remoteInput.sendConsumerControlRelease
import com.norranor.btremote.domain.entities.remoteInput.sendKey
import com.norranor.btremote.domain.entities.remoteInput.sendKeyRelease
import com.norranor.btremote.domain.usecases.BluetoothHidUseCase
import com.norranor.btremote.domain.usecases.GyroscopeSensorUseCase
import com.norranor.btremote.ui.views.HelpModalBottomSheet
import com.norranor.btremote.ui.views.ViewHeader
import com.norranor.btremote.ui.views.keyboard.RemoteKeyboard
import com.norranor.btremote.ui.views.remote.buttonsLayouts.DPadButtons
import com.norranor.btremote.ui.views.remote.buttonsLayouts.MouseClickLeftButton
import com.norranor.btremote.ui.views.remote.buttonsLayouts.MultimediaButtons
import com.norranor.btremote.ui.views.remote.buttonsLayouts.TVChannelButton
import com.norranor.btremote.ui.views.remote.buttonsLayouts.TVChannelDialog
import com.norranor.btremote.ui.views.remoteControlSection
import com.norranor.btremote.ui.views.remoteNavigation.RemoteSwipeNavigation

/**
 * The connected device's remote: direction and pick controls, multimedia and TV channel buttons,
 * and the gyroscope mouse.
 */
@Composable
fun RemoteView(
    bluetoothHidUseCase: BluetoothHidUseCase,
    gyroscopeSensorUseCase: GyroscopeSensorUseCase,
    settingsDataStore: SettingsDataStore,
    onSettingsClick: () -> Unit
) {
    // Holds the content of the open help sheet; null means no sheet, and dismissing the sheet sets
    // it back to null.
    var helpSection by remember { mutableStateOf<(@Composable ColumnScope.() -> Unit)?>(null) }
    var isTVChannelDialogShown by remember { mutableStateOf(false) }
    // Until the store emits, these initial values apply; for example the gyroscope mouse uses
    // speed 1.5 and the D-pad shows until the saved settings arrive.
    val remoteNavigation by settingsDataStore.remoteNavigation.collectAsState(RemoteNavigationEntity.D_PAD)
    val useEnterForSelection by settingsDataStore.useEnterForSelection.collectAsState(false)
    val useMinimalistRemote by settingsDataStore.useMinimalistRemote.collectAsState(false)
    val useGyroscope by settingsDataStore.useGyroscope.collectAsState(false)
    val mouseSpeed by settingsDataStore.mouseSpeed.collectAsState(1.5f)

    // A pick press sends either the Enter key or the MENU_PICK consumer usage. The trailing Unit
    // gives the lambda the type () -> Unit whatever the send calls return.
    val pickTouchDown = {
        if (useEnterForSelection) {
            bluetoothHidUseCase.sendKey(KeyboardKey.ENTER.byte)
        } else {
            bluetoothHidUseCase.sendConsumerControl(ConsumerControlUsage.MENU_PICK)
        }
        Unit
    }
    // Must release the same kind of report that pickTouchDown sent, so it makes the same choice on
    // useEnterForSelection.
    val pickTouchUp = {
        if (useEnterForSelection) bluetoothHidUseCase.sendKeyRelease() else bluetoothHidUseCase.sendConsumerControlRelease()
        Unit
    }
    // Shared by the multimedia row and the mouse click button, so both have the large icon height.
    val buttonsHeight = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.large_icon_size))

    Column(modifier = Modifier.fillMaxSize().padding(dimensionResource(R.dimen.padding_max))) {
        ViewHeader(
            title = bluetoothHidUseCase.getBluetoothDeviceName() ?: stringResource(R.string.unknown),
            onHelpClick = { helpSection = remoteControlSection },
            onSettingsClick = onSettingsClick
        ) {
            IconButton(onClick = { bluetoothHidUseCase.disconnectDevice() }) {
                Icon(AppIcons.disconnect, contentDescription = stringResource(R.string.disconnect))
            }
        }

        // The weight gives the navigation area all the height that the header, the button rows and
        // the keyboard leave.
        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            val up = { bluetoothHidUseCase.sendKey(KeyboardKey.UP_ARROW.byte); Unit }
            val down = { bluetoothHidUseCase.sendKey(KeyboardKey.DOWN_ARROW.byte); Unit }
            val left = { bluetoothHidUseCase.sendKey(KeyboardKey.LEFT_ARROW.byte); Unit }
            val right = { bluetoothHidUseCase.sendKey(KeyboardKey.RIGHT_ARROW.byte); Unit }
            // One release serves all four arrows, since sendKeyRelease takes no key.
            val directionTouchUp = { bluetoothHidUseCase.sendKeyRelease(); Unit }
            // Any navigation setting other than D_PAD, such as TOUCHPAD, uses the swipe surface,
            // which takes the same seven callbacks.
            if (remoteNavigation == RemoteNavigationEntity.D_PAD) {
                DPadButtons(up, down, left, right, pickTouchDown, directionTouchUp, pickTouchUp)
            } else {
                RemoteSwipeNavigation(up, down, left, right, pickTouchDown, directionTouchUp, pickTouchUp, Modifier.fillMaxSize())
            }
        }

        // The minimalist setting drops the whole row; otherwise the multimedia buttons take three
        // quarters of its width and the TV channel button one quarter.
        if (!useMinimalistRemote) {
            Row(modifier = buttonsHeight) {
                MultimediaButtons(
                    onPress = { bluetoothHidUseCase.sendConsumerControl(it) },
                    onRelease = { bluetoothHidUseCase.sendConsumerControlRelease() },
                    modifier = Modifier.weight(3f)
                )
                TVChannelButton(onClick = { isTVChannelDialogShown = true }, modifier = Modifier.weight(1f))
            }
        }

        if (useGyroscope) {
            // Keyed on Unit, so listening starts when the gyroscope block enters composition and
            // stops when the setting turns off or the screen leaves.
            DisposableEffect(Unit) {
                gyroscopeSensorUseCase.startListening()
                onDispose { gyroscopeSensorUseCase.stopListening() }
            }
            // Not restarted when the mouse speed changes: mouseSpeed is a delegated local, so the
            // collector reads its State at each reading. The display rotation is also read per
            // reading, so turning the screen changes the tilt axis at once; readings that would
            // not move the pointer give null and send nothing.
            LaunchedEffect(Unit) {
                gyroscopeSensorUseCase.positions.collect { (x, y, z) ->
                    gyroscopeMouseReport(x, y, z, gyroscopeSensorUseCase.getDisplayRotation(), mouseSpeed)
                        ?.let { bluetoothHidUseCase.sendReport(MOUSE_REPORT_ID, it) }
                }
            }
            // Uses the same four-byte layout as the movement reports (buttons, x, y, wheel):
            // button byte 1 presses the left button, and an all-zero report releases it.
            MouseClickLeftButton(
                onPress = { bluetoothHidUseCase.sendReport(MOUSE_REPORT_ID, byteArrayOf(1, 0, 0, 0)) },
                onRelease = { bluetoothHidUseCase.sendReport(MOUSE_REPORT_ID, ByteArray(4)) },
                modifier = buttonsHeight
            )
        }

        RemoteKeyboard(bluetoothHidUseCase = bluetoothHidUseCase, settingsDataStore = settingsDataStore)
    }

    // A channel is sent as a press immediately followed by its release, since the dialog has no
    // press-and-hold.
    if (isTVChannelDialogShown) {
        TVChannelDialog(
            onChannelClick = {
                bluetoothHidUseCase.sendConsumerControl(it)
                bluetoothHidUseCase.sendConsumerControlRelease()
            },
            onDismissRequest = { isTVChannelDialogShown = false }
        )
    }
    // The sheet shows whatever section the header's help button stored.
    helpSection?.let { HelpModalBottomSheet(section = it, onDismissRequest = { helpSection = null }) }
}
