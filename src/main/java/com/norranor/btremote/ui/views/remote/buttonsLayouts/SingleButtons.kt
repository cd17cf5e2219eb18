/*
 * Provides two single remote buttons built on RemoteButton, each with an icon filling half its
 * space. The TV channel button passes an empty onPress and wires its onClick as onRelease, so its
 * action is tied to the release callback. The mouse left button forwards both callbacks as given.
 */
package com.norranor.btremote.ui.views.remote.buttonsLayouts

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norranor.btremote.R
import com.norranor.btremote.common.utils.AppIcons
import com.norranor.btremote.ui.views.remote.RemoteButton

/**
 * The icon is stored as a value and passed as RemoteButton's content; it fills 50% of the button.
 */
internal val tvChannelIcon: @Composable () -> Unit = {
    Icon(
        AppIcons.TVChannel,
        contentDescription = stringResource(R.string.tv),
        modifier = Modifier.fillMaxSize(0.5f)
    )
}

/**
 * Opens the TV channel dialog.
 */
@Composable
fun TVChannelButton(onClick: () -> Unit, modifier: Modifier = Modifier) =
    RemoteButton(onPress = {}, onRelease = onClick, modifier = modifier, content = tvChannelIcon)

/**
 * The mouse's left button: pressed while touched.
 */
@Composable
fun MouseClickLeftButton(onPress: () -> Unit, onRelease: () -> Unit, modifier: Modifier = Modifier) =
    RemoteButton(onPress = onPress, onRelease = onRelease, modifier = modifier) {
        // This is the trailing content lambda; it uses the same half size as the TV channel icon.
        Icon(AppIcons.mouseClick, contentDescription = stringResource(R.string.mouse_click_left), modifier = Modifier.fillMaxSize(0.5f))
    }
