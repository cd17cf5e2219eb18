/*
 * Draws one paired device as a card: a tappable row with its name and address, and a menu for
 * automatic connection and unpairing. The view keeps only whether its menu is open; the
 * auto-connect flag comes in as a parameter and every change goes out through callbacks, so the
 * caller owns the saved state.
 */
package com.norranor.btremote.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.norranor.btremote.domain.entities.DeviceEntity
import com.norranor.btremote.ui.components.DefaultElevatedCard
import com.norranor.btremote.ui.components.TextLarge
import com.norranor.btremote.ui.components.TextNormal

@Composable
fun DeviceItemView(
    device: DeviceEntity,
    isAutoConnectDevice: Boolean,
    onClick: () -> Unit,
    onAutoConnectChange: (Boolean) -> Unit,
    onUnpair: () -> Unit
) {
    // remember, not rememberSaveable, so the menu is closed again after a configuration change.
    var isMenuExpanded by remember { mutableStateOf(false) }
    DefaultElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.padding_small))
    ) {
        Row(
            modifier = Modifier.clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text the spare width, keeping the auto-connect marker and the
            // menu button at the row's end.
            Column(modifier = Modifier.weight(1f).padding(dimensionResource(R.dimen.padding_max))) {
                // A null name shows the localized unknown text instead.
                TextLarge(text = device.name ?: stringResource(R.string.unknown))
                TextNormal(text = device.address)
            }
            if (isAutoConnectDevice) automaticShortenText()
            Box {
                IconButton(onClick = { isMenuExpanded = true }) {
                    Icon(AppIcons.more, contentDescription = stringResource(R.string.more))
                }
                // Dismissing the menu, by tapping outside or going back, only closes it and calls
                // no callback.
                DropdownMenu(expanded = isMenuExpanded, onDismissRequest = { isMenuExpanded = false }) {
                    // The checkbox has no handler, so it only shows the state; the item's click
                    // closes the menu and asks for the opposite of the current flag, true to make
                    // this device the auto-connect one and false to clear it.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.automatic_connect)) },
                        trailingIcon = { Checkbox(checked = isAutoConnectDevice, onCheckedChange = null) },
                        onClick = { isMenuExpanded = false; onAutoConnectChange(!isAutoConnectDevice) }
                    )
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.unpair)) },
                        onClick = { isMenuExpanded = false; onUnpair() }
                    )
                }
            }
        }
    }
}
