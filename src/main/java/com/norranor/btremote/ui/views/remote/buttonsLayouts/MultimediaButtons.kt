/*
 * Lays out a row of three remote buttons: previous track, play/pause and next track. Each button
 * draws one of the icon composables stored as internal values in this file. A press hands that
 * button's fixed ConsumerControlUsage to the caller's onPress. All three buttons share the single
 * onRelease callback, so the caller decides what a release sends.
 */
package com.norranor.btremote.ui.views.remote.buttonsLayouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norranor.btremote.R
import com.norranor.btremote.common.utils.AppIcons
import com.norranor.btremote.domain.entities.remoteInput.ConsumerControlUsage
import com.norranor.btremote.ui.views.remote.RemoteButton

/**
 * The icon fills 65% of the button's space in both directions, the same fraction the next-track
 * icon uses.
 */
internal val multimediaPreviousIcon: @Composable () -> Unit = {
    Icon(
        AppIcons.multimediaPrevious,
        contentDescription = stringResource(R.string.previous),
        modifier = Modifier.fillMaxSize(0.65f)
    )
}

internal val multimediaNextIcon: @Composable () -> Unit = {
    Icon(
        AppIcons.multimediaNext,
        contentDescription = stringResource(R.string.next),
        modifier = Modifier.fillMaxSize(0.65f)
    )
}

/**
 * The row is 65% of the button's height, so play/pause matches the single icons.
 */
internal val multimediaPlayPauseRow: @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxHeight(0.65f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Full row height plus a 1:1 aspect ratio keeps each icon square, so the row's width
        // follows from its height. For example, a 40 dp high row holds two 40 dp icons and is 80
        // dp wide.
        Icon(
            AppIcons.multimediaPlay,
            contentDescription = stringResource(R.string.play),
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f)
        )

        Icon(
            AppIcons.multimediaPause,
            contentDescription = stringResource(R.string.pause),
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f)
        )
    }
}

/**
 * Previous track, play/pause and next track: each a consumer-control usage, then its release.
 */
@Composable
fun MultimediaButtons(
    onPress: (ConsumerControlUsage) -> Unit,
    onRelease: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier sizes the whole row; the buttons split that space between them.
    Row(modifier = modifier) {
        // Each button gets weight 1f, so each takes a third of the row's width. For example, a 300
        // dp row gives 100 dp per button.
        RemoteButton({ onPress(ConsumerControlUsage.SCAN_PREVIOUS_TRACK) }, onRelease, Modifier.weight(1f), multimediaPreviousIcon)
        // The press lambda captures one fixed usage, while onRelease is passed through unchanged
        // and carries no usage.
        RemoteButton({ onPress(ConsumerControlUsage.PLAY_PAUSE) }, onRelease, Modifier.weight(1f), multimediaPlayPauseRow)
        RemoteButton({ onPress(ConsumerControlUsage.SCAN_NEXT_TRACK) }, onRelease, Modifier.weight(1f), multimediaNextIcon)
    }
}
