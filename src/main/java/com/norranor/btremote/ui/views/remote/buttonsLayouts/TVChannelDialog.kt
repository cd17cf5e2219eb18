package com.norranor.btremote.ui.views.remote.buttonsLayouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norranor.btremote.R
import com.norranor.btremote.ui.components.TextLarge

/**
 * Uses R.string.tv, the same string as the TV channel icon's description.
 */
internal val tvChannelDialogText: @Composable () -> Unit = {
    TextLarge(text = stringResource(R.string.tv))
}
