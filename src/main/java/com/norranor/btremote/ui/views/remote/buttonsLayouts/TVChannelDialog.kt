/*
 * Shows an AlertDialog titled with the large TV text. Its body holds previous-channel and
 * next-channel buttons, and its confirm button closes it. The channel buttons only report a
 * ConsumerControlUsage to the caller and never dismiss, so several steps can be sent while the
 * dialog is open. Both the close button and the dialog's own dismiss request call
 * onDismissRequest.
 */
package com.norranor.btremote.ui.views.remote.buttonsLayouts

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norranor.btremote.R
import com.norranor.btremote.domain.entities.remoteInput.ConsumerControlUsage
import com.norranor.btremote.ui.components.TextLarge

/**
 * The title composable is kept as a value and handed to AlertDialog as its title slot.
 */
internal val tvChannelDialogText: @Composable () -> Unit = {
    TextLarge(text = stringResource(R.string.tv))
}

/**
 * Previous and next channel, each sent as its consumer-control usage.
 */
@Composable
fun TVChannelDialog(
    onChannelClick: (ConsumerControlUsage) -> Unit,
    onDismissRequest: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = tvChannelDialogText,
        text = {
            Row {
                // Previous channel maps to CHANNEL_DECREMENT.
                TextButton(onClick = { onChannelClick(ConsumerControlUsage.CHANNEL_DECREMENT) }) {
                    Text(stringResource(R.string.previous_channel))
                }
                // Next channel maps to CHANNEL_INCREMENT.
                TextButton(onClick = { onChannelClick(ConsumerControlUsage.CHANNEL_INCREMENT) }) {
                    Text(stringResource(R.string.next_channel))
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.close)) }
        }
    )
}
