package com.norranor.btremote.ui.views.remote

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.norranor.btremote.R
import com.norranor.btremote.common.utils.AppIcons
import com.norranor.btremote.domain.usecases.BluetoothHidUseCase
import com.norranor.btremote.ui.views.HelpModalBottomSheet
import com.norranor.btremote.ui.views.ViewHeader
import com.norranor.btremote.ui.views.remoteControlSection

@Composable
fun RemoteView(
    bluetoothHidUseCase: BluetoothHidUseCase,
    onSettingsClick: (() -> Unit)?
) {
    var helpSection by remember { mutableStateOf<(@Composable ColumnScope.() -> Unit)?>(null) }

    Column(modifier = Modifier.fillMaxSize().padding(dimensionResource(R.dimen.padding_max))) {
        ViewHeader(
            title = bluetoothHidUseCase.getBluetoothDeviceName() ?: stringResource(R.string.unknown),
            onHelpClick = { helpSection = remoteControlSection },
            onSettingsClick = onSettingsClick
        ) {
            IconButton(onClick = { bluetoothHidUseCase.disconnectDevice() }) {
                Icon(AppIcons.disconnect, contentDescription = stringResource(R.string.disconnect))
            }
        }
    }

    helpSection?.let { HelpModalBottomSheet(section = it, onDismissRequest = { helpSection = null }) }
}
