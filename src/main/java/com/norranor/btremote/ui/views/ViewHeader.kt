/*
 * Lays out a screen header as one full-width row: the title, optional caller actions, then the
 * fixed help and settings buttons.
 */
package com.norranor.btremote.ui.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norranor.btremote.R
import com.norranor.btremote.common.utils.AppIcons
import com.norranor.btremote.ui.components.TextLarge

/**
 * A screen's title with its own buttons, then the help button and the settings button.
 */
@Composable
fun ViewHeader(
    title: String,
    onHelpClick: () -> Unit,
    onSettingsClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {}
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title all spare width, pushing the buttons to the end; the buttons
        // are measured first, so a long title gets less room, not the buttons.
        TextLarge(text = title, modifier = Modifier.weight(1f))
        // Runs in RowScope, so actions can use Row modifiers; the default adds nothing.
        actions()
        IconButton(onClick = onHelpClick) {
            Icon(AppIcons.help, contentDescription = stringResource(R.string.help))
        }
        IconButton(onClick = onSettingsClick) {
            Icon(AppIcons.settings, contentDescription = stringResource(R.string.settings))
        }
    }
}
