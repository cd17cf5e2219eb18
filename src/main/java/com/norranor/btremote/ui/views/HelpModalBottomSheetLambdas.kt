/*
 * Three top-level composable lambdas each add a fixed run of Section calls to the Column that
 * invokes them, so they can only be called inside a ColumnScope. Each Section gets a title and
 * body read from string resources. Longer bodies are built with buildString, joining several
 * resources into one string. The lambdas capture no state and read the resources each time they
 * compose. In the pairing section, one checklist line depends on the running Android version.
 */
package com.norranor.btremote.ui.views

import android.os.Build

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.norranor.btremote.R

// Capture-free help section contents shown in HelpModalBottomSheet.

internal val connectionSection: @Composable ColumnScope.() -> Unit = {
    Section(
        title = stringResource(R.string.connection),
        text = stringResource(R.string.help_select_device_from_list),
        modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium))
    )
    Section(
        title = stringResource(R.string.help_missing_device_title),
        text = stringResource(R.string.help_missing_device_message),
    )
    Section(
        title = stringResource(R.string.help_device_failed_connection_title),
        text = buildString {
            // The whole body is a single string, so the separators set the layout: "\n\n" leaves a
            // blank line between paragraphs, and "\n" puts each numbered check on its own line.
            append(stringResource(R.string.help_device_failed_connection_message_1))
            append("\n\n")
            append(stringResource(R.string.help_device_failed_connection_check_1))
            append("\n")
            append(stringResource(R.string.help_device_failed_connection_check_2))
            append("\n")
            append(stringResource(R.string.help_device_failed_connection_check_3))
            append("\n")
            append(stringResource(R.string.help_device_failed_connection_check_4))
            append("\n\n")
            // A second paragraph follows the first four checks and introduces checks 5 and 6. A
            // third paragraph closes the body.
            append(stringResource(R.string.help_device_failed_connection_message_2))
            append("\n\n")
            append(stringResource(R.string.help_device_failed_connection_check_5))
            append("\n")
            append(stringResource(R.string.help_device_failed_connection_check_6))
            append("\n\n")
            append(stringResource(R.string.help_device_failed_connection_message_3))
        }
    )
    Section(
        title = stringResource(R.string.help_hid_service_not_initialized_title),
        text = buildString {
            // The first message stands apart as its own paragraph. Messages 2 and 3 sit on
            // adjacent lines beneath it.
            append(stringResource(R.string.help_hid_service_not_initialized_message_1))
            append("\n\n")
            append(stringResource(R.string.help_hid_service_not_initialized_message_2))
            append("\n")
            append(stringResource(R.string.help_hid_service_not_initialized_message_3))
        }
    )
    Section(
        title = stringResource(R.string.help_remote_control_buttons_are_not_working_title),
        text = buildString {
            append(stringResource(R.string.help_remote_control_buttons_are_not_working_message))
            append("\n\n")
            append(stringResource(R.string.help_remote_control_buttons_are_not_working_check_1))
            append("\n")
            append(stringResource(R.string.help_remote_control_buttons_are_not_working_check_2))
            append("\n")
            append(stringResource(R.string.help_remote_control_buttons_are_not_working_check_3))
            append("\n")
            // This line shows the same string as the sixth failed-connection check above. At the
            // same position, remoteControlSection uses the remote-control group's own check_4.
            append(stringResource(R.string.help_device_failed_connection_check_6))
            append("\n\n")
            append(stringResource(R.string.help_remote_control_buttons_are_not_working_message_2))
        },
        modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium))
    )
    Section(
        title = stringResource(R.string.keyboard),
        text = stringResource(R.string.help_keyboard_wrong_character_sent_message)
    )
}

/**
 * The pairing help reuses the missing-device title and the failed-connection title from the
 * connection help. Its bodies come from pairing-specific opening messages.
 */
internal val pairingSection: @Composable ColumnScope.() -> Unit = {
    Section(
        title = stringResource(R.string.pairing_a_device),
        text = stringResource(R.string.help_paring_select_device_from_list),
        modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium))
    )
    Section(
        title = stringResource(R.string.help_missing_device_title),
        text = buildString {
            append(stringResource(R.string.help_pairing_missing_device_message_1))
            append("\n\n")
            append(stringResource(R.string.help_pairing_missing_device_check_1))
            append("\n")
            append(stringResource(R.string.help_pairing_missing_device_check_2))
            append("\n")
            append(stringResource(R.string.help_pairing_missing_device_check_3))
            // VERSION_CODES.R is API level 30, so the extra location check appears on API 30 and
            // below. For example, a device on API 30 lists four checks, while one on API 33 lists
            // three. The newline is added inside the branch, so the string has no trailing line
            // break when the check is skipped.
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                append("\n")
                append(stringResource(R.string.help_pairing_missing_device_check_location_for_android_11_or_less))
            }
        }
    )
    Section(
        title = stringResource(R.string.help_device_failed_connection_title),
        text = buildString {
            // This body has a pairing-specific opening and the same first four checks as the
            // connection help. It stops there, without that body's second message, checks 5 and 6,
            // and closing message.
            append(stringResource(R.string.help_pairing_device_failed_connection_message_1))
            append("\n\n")
            append(stringResource(R.string.help_device_failed_connection_check_1))
            append("\n")
            append(stringResource(R.string.help_device_failed_connection_check_2))
            append("\n")
            append(stringResource(R.string.help_device_failed_connection_check_3))
            append("\n")
            append(stringResource(R.string.help_device_failed_connection_check_4))
        }
    )
}

/**
 * These two Sections repeat the last two Sections of connectionSection. The only difference is
 * that the fourth checklist line here comes from the remote-control group's own check_4.
 */
internal val remoteControlSection: @Composable ColumnScope.() -> Unit = {
    Section(
        title = stringResource(R.string.help_remote_control_buttons_are_not_working_title),
        text = buildString {
            // The top padding on this first Section, as on the first Section of each lambda,
            // separates the help text from whatever the Column placed above it.
            append(stringResource(R.string.help_remote_control_buttons_are_not_working_message))
            append("\n\n")
            append(stringResource(R.string.help_remote_control_buttons_are_not_working_check_1))
            append("\n")
            append(stringResource(R.string.help_remote_control_buttons_are_not_working_check_2))
            append("\n")
            append(stringResource(R.string.help_remote_control_buttons_are_not_working_check_3))
            append("\n")
            append(stringResource(R.string.help_remote_control_buttons_are_not_working_check_4))
            append("\n\n")
            append(stringResource(R.string.help_remote_control_buttons_are_not_working_message_2))
        },
        modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium))
    )
    Section(
        title = stringResource(R.string.keyboard),
        text = stringResource(R.string.help_keyboard_wrong_character_sent_message)
    )
}
