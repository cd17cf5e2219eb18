package com.norranor.btremote.ui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.norranor.btremote.R
import com.norranor.btremote.ui.components.TextNormal

// Capture-free composable lambda used by DeviceItemView.

internal val automaticShortenText: @Composable () -> Unit = {
    TextNormal(
        text = stringResource(R.string.automatic_shorten),
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen.padding_max),
            vertical = dimensionResource(R.dimen.padding_small)
        )
    )
}
