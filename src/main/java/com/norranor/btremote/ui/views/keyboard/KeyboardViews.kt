/*
 * Sends keyboard input through the HID use case in one of three forms picked by two settings: a
 * text field whose text goes out through the selected language's virtual layout, or an on-screen
 * advanced keyboard drawn inline or inside a bottom sheet. The advanced keyboard keeps a bitmask
 * of toggled modifiers that the next text key sends with its key code and clears on release.
 * Settings come from SettingsDataStore flows, with defaults until they load.
 */
package com.norranor.btremote.ui.views.keyboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.norranor.btremote.R
import com.norranor.btremote.common.utils.AppIcons
import com.norranor.btremote.data.dataStore.SettingsDataStore
import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardLanguage
import com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard.AdvancedKeyboardLayout
import com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard.ModifierAdvancedKeyboardKey
import com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard.TextAdvancedKeyboardKey
import com.norranor.btremote.domain.entities.remoteInput.sendKey
import com.norranor.btremote.domain.entities.remoteInput.sendKeyRelease
import com.norranor.btremote.domain.usecases.BluetoothHidUseCase
import com.norranor.btremote.ui.views.HelpModalBottomSheet
import com.norranor.btremote.ui.views.remote.RemoteButton

import kotlinx.coroutines.launch

/**
 * The remote's keyboard: a text field sent through the language's layout, or the advanced keyboard,
 * in the remote itself or in a bottom sheet.
 */
@Composable
fun RemoteKeyboard(bluetoothHidUseCase: BluetoothHidUseCase, settingsDataStore: SettingsDataStore) {
    // Both advanced settings start false, so the text field shows until they load.
    val useAdvancedKeyboard by settingsDataStore.useAdvancedKeyboard.collectAsState(false)
    val useAdvancedKeyboardIntegrated by settingsDataStore.useAdvancedKeyboardIntegrated.collectAsState(false)
    val keyboardLanguage by settingsDataStore.keyboardLanguage.collectAsState(KeyboardLanguage.ENGLISH_US)
    var isAdvancedKeyboardShown by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Built once per language, whichever mode is shown.
    val advancedKeyboardLayout = remember(keyboardLanguage) { keyboardLanguage.getAdvancedKeyboardLayout(context) }

    when {
        // The integrated setting matters only when the advanced keyboard is on.
        !useAdvancedKeyboard -> TextKeyboard(bluetoothHidUseCase, settingsDataStore, keyboardLanguage)
        useAdvancedKeyboardIntegrated -> AdvancedKeyboard(advancedKeyboardLayout, bluetoothHidUseCase)
        else -> {
            TextButton(onClick = { isAdvancedKeyboardShown = true }) {
                Icon(AppIcons.keyboard, contentDescription = null)
                Text(stringResource(R.string.keyboard))
            }
            if (isAdvancedKeyboardShown) {
                // The help sheet container hosts the keyboard; dismissing it only hides it again.
                HelpModalBottomSheet(
                    section = { AdvancedKeyboard(advancedKeyboardLayout, bluetoothHidUseCase) },
                    onDismissRequest = { isAdvancedKeyboardShown = false }
                )
            }
        }
    }
}

@Composable
private fun TextKeyboard(
    bluetoothHidUseCase: BluetoothHidUseCase,
    settingsDataStore: SettingsDataStore,
    keyboardLanguage: KeyboardLanguage
) {
    val scope = rememberCoroutineScope()
    // true until the setting loads, so the field is cleared by default.
    val mustClearInputField by settingsDataStore.mustClearInputField.collectAsState(true)
    // rememberSaveable keeps the typed text across configuration changes.
    var text by rememberSaveable { mutableStateOf("") }
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.weight(1f),
            label = { Text(stringResource(R.string.keyboard)) },
            singleLine = true
        )
        // The text is copied first because it is cleared right after launching; a coroutine
        // reading the state later would send an empty string. The send's Boolean result is not
        // used, and clearing does not wait for it.
        IconButton(onClick = {
            val sentText = text
            scope.launch { bluetoothHidUseCase.sendTextReport(sentText, keyboardLanguage.getVirtualKeyboardLayout()) }
            if (mustClearInputField) text = ""
        }) {
            Icon(AppIcons.send, contentDescription = stringResource(R.string.send))
        }
    }
}

/**
 * Each key in a row weighted by its weight. Shift and AltGr are held until the next key, which
 * goes out with their modifier bits, then a release.
 */
@Composable
fun AdvancedKeyboard(layout: AdvancedKeyboardLayout, bluetoothHidUseCase: BluetoothHidUseCase) {
    // Bitmask of modifiers toggled on; keyed on layout, so changing the language resets it to
    // none.
    var heldModifiers by remember(layout) { mutableIntStateOf(0) }
    Column(modifier = Modifier.fillMaxWidth()) {
        // Rows are drawn top to bottom from line1 to line5, each with the fixed height of the
        // medium icon size.
        for (line in arrayOf(layout.line1, layout.line2, layout.line3, layout.line4, layout.line5)) {
            Row(modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.medium_icon_size))) {
                for (key in line) {
                    // Width is shared by weight: in a row with weights 1, 1 and 2, the last key
                    // gets half the width.
                    val modifier = Modifier.weight(key.weight)
                    // A modifier key's press flips its bits with xor and its release does nothing,
                    // so a second press turns it off: from 0, a key with bit 2 gives 2, one with
                    // bit 64 then gives 66, the first again gives 64. A text key's press sends its
                    // key code with the held bits as one byte; its release sends a key release and
                    // clears every held modifier, so modifiers apply to one key only.
                    when (key) {
                        is ModifierAdvancedKeyboardKey -> RemoteButton(
                            onPress = { heldModifiers = heldModifiers xor key.modifier.toInt() },
                            onRelease = {},
                            modifier = modifier
                        ) {
                            // infix and binds tighter than !=, so this tests the bitmask: with
                            // heldModifiers 66 and a key whose modifier is 2, 66 and 2 is 2, so
                            // the key shows as held.
                            val isHeld = heldModifiers and key.modifier.toInt() != 0
                            // Held modifier keys take the primary color; the others keep the
                            // default text color.
                            Text(key.text, color = if (isHeld) MaterialTheme.colorScheme.primary else Color.Unspecified)
                        }
                        is TextAdvancedKeyboardKey -> RemoteButton(
                            onPress = { bluetoothHidUseCase.sendKey(key.keyCode, heldModifiers.toByte()) },
                            onRelease = {
                                bluetoothHidUseCase.sendKeyRelease()
                                heldModifiers = 0
                            },
                            modifier = modifier
                        ) { KeyLabels(key) }
                    }
                }
            }
        }
    }
}

/**
 * The main label in the middle, the Shift label at the top left and the AltGr label at the bottom
 * right.
 */
@Composable
private fun KeyLabels(key: TextAdvancedKeyboardKey) {
    // Fills the key so the labels can align to its center and corners.
    Box(modifier = Modifier.fillMaxSize().padding(horizontal = dimensionResource(R.dimen.padding_small))) {
        Text(key.text, modifier = Modifier.align(Alignment.Center))
        // A null Shift or AltGr label is simply not drawn.
        key.shiftText?.let { Text(it, modifier = Modifier.align(Alignment.TopStart), style = MaterialTheme.typography.labelSmall) }
        key.altGrText?.let { Text(it, modifier = Modifier.align(Alignment.BottomEnd), style = MaterialTheme.typography.labelSmall) }
    }
}
