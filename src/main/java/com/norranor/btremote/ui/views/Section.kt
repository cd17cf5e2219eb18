/*
 * Draws a title in titleMedium above a body in the shared normal text style, with small spacing
 * between them and large spacing after the pair.
 */
package com.norranor.btremote.ui.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.norranor.btremote.R
import com.norranor.btremote.ui.components.TextNormal

/**
 * A titled paragraph of the help sheet.
 */
@Composable
fun Section(title: String, text: String, modifier: Modifier = Modifier) {
    // The bottom padding is appended to the caller's modifier, so it applies after whatever the
    // caller set.
    Column(modifier = modifier.padding(bottom = dimensionResource(R.dimen.padding_large))) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        TextNormal(text = text, modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_small)))
    }
}
