/*
 * Lists every app setting as a switch, a slider or a radio group bound to a SettingsDataStore
 * flow. No local copy of a value is kept: each control shows what its flow emits and sends changes
 * through save, so a control moves only once the store emits the saved value. Local composables
 * give switches, radio rows and group titles one shared look.
 */
package com.norranor.btremote.ui.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import androidx.datastore.preferences.core.Preferences

import com.norranor.btremote.R
import com.norranor.btremote.common.utils.AppIcons
import com.norranor.btremote.common.utils.isDynamicColorsAvailable
import com.norranor.btremote.data.dataStore.SettingsDataStore
import com.norranor.btremote.domain.entities.RemoteNavigationEntity
import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardLanguage
import com.norranor.btremote.ui.components.TextLarge
import com.norranor.btremote.ui.components.TextNormal

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Every setting, shown from its flow and saved as soon as it changes.
 */
@Composable
fun SettingsView(settingsDataStore: SettingsDataStore, onBackClick: () -> Unit) {
    // Scope of this screen; save launches its writes in it.
    val scope = rememberCoroutineScope()
    // NonCancellable: a change is saved even when the screen is closed right after it.
    fun <T> save(key: Preferences.Key<T>, value: T) {
        // One coroutine per change; successive writes are not merged.
        scope.launch(NonCancellable) { settingsDataStore.save(key, value) }
    }

    @Composable
    fun SwitchSetting(label: Int, flow: Flow<Boolean>, default: Boolean, key: Preferences.Key<Boolean>) {
        // default is shown until the flow's first value; a tap saves the negated value through
        // toggleable.
        val checked by flow.collectAsState(default)
        // The whole row is the toggle with Role.Switch; the Switch has no handler, so it only
        // displays the state and a tap anywhere on the row counts.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(value = checked, role = Role.Switch, onValueChange = { save(key, it) })
                .padding(vertical = dimensionResource(R.dimen.padding_small)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextNormal(text = stringResource(label), modifier = Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = null)
        }
    }

    @Composable
    fun ChoiceSetting(label: Int, selected: Boolean, onClick: () -> Unit) {
        // Same pattern as the switch rows: the row is selectable as a radio button and the
        // RadioButton itself only displays.
        Row(
            modifier = Modifier.fillMaxWidth().selectable(selected = selected, role = Role.RadioButton, onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(selected = selected, onClick = null)
            TextNormal(text = stringResource(label))
        }
    }

    // Group heading; its top padding separates the group from the setting above it.
    @Composable
    fun Title(label: Int) = Text(
        text = stringResource(label),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_large))
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(dimensionResource(R.dimen.padding_max))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) {
                Icon(AppIcons.back, contentDescription = stringResource(R.string.back))
            }
            TextLarge(text = stringResource(R.string.settings))
        }

        // with gives the store's flows and keys without a prefix.
        with(settingsDataStore) {
            // Shown as on before the setting loads only where dynamic colors are available.
            SwitchSetting(R.string.dynamic_colors, useDynamicColors, isDynamicColorsAvailable(), useDynamicColorsKey)
            SwitchSetting(R.string.theme_black, useBlackColorForDarkTheme, false, useBlackColorForDarkThemeKey)
            SwitchSetting(R.string.full_screen, useFullScreen, false, useFullScreenKey)
            SwitchSetting(R.string.hide_bluetooth_activation_button, hideBluetoothActivationButton, false, hideBluetoothActivationButtonKey)
            SwitchSetting(R.string.use_enter_for_selection_title, useEnterForSelection, false, useEnterForSelectionKey)
            SwitchSetting(R.string.use_minimalist_interface, useMinimalistRemote, false, useMinimalistRemoteKey)
            SwitchSetting(R.string.advanced_keyboard, useAdvancedKeyboard, false, useAdvancedKeyboardKey)
            SwitchSetting(R.string.integrate_advanced_keyboard_into_the_view, useAdvancedKeyboardIntegrated, false, useAdvancedKeyboardIntegratedKey)
            // The only switch whose value before loading is true.
            SwitchSetting(R.string.clear_input_field, mustClearInputField, true, mustClearInputFieldKey)
            SwitchSetting(R.string.use_the_gyroscope_to_control_the_mouse, useGyroscope, false, useGyroscopeKey)

            Title(R.string.mouse_pointer_speed)
            // 1.5 is shown until the stored speed arrives.
            val mouseSpeed by mouseSpeed.collectAsState(1.5f)
            // Every drag step calls save, so one drag launches many writes; values stay within 0.5
            // to 5.
            Slider(value = mouseSpeed, onValueChange = { save(mouseSpeedKey, it) }, valueRange = 0.5f..5f)

            Title(R.string.keyboard_language)
            // The language is saved as its name string, while the flow gives the language itself,
            // so selection compares entries.
            val keyboardLanguage by keyboardLanguage.collectAsState(KeyboardLanguage.ENGLISH_US)
            // One radio row per KeyboardLanguage entry, in declaration order.
            KeyboardLanguage.entries.forEach { language ->
                ChoiceSetting(language.stringId, language == keyboardLanguage) { save(keyboardLanguageKey, language.name) }
            }

            Title(R.string.navigation_mode)
            val remoteNavigation by remoteNavigation.collectAsState(RemoteNavigationEntity.D_PAD)
            // Only D_PAD and TOUCHPAD are offered, in this order since mapOf keeps insertion
            // order; each saves its name.
            mapOf(RemoteNavigationEntity.D_PAD to R.string.d_pad, RemoteNavigationEntity.TOUCHPAD to R.string.touchpad)
                .forEach { (navigation, label) ->
                    ChoiceSetting(label, navigation == remoteNavigation) { save(remoteNavigationKey, navigation.name) }
                }
        }
    }
}
