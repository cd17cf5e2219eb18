/*
 * Shows any composable section inside a modal bottom sheet, in a vertically scrolling,
 * horizontally padded Column so long content can scroll. The sheet stays as long as the caller
 * composes it; onDismissRequest is where the caller stops doing so.
 */
package com.norranor.btremote.ui.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.norranor.btremote.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpModalBottomSheet(
    section: @Composable ColumnScope.() -> Unit,
    onDismissRequest: () -> Unit
) {
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        // content = section runs the lambda in the Column's scope, so it can use ColumnScope
        // modifiers.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = dimensionResource(R.dimen.padding_max)),
            content = section
        )
    }
}
