package com.norranor.btremote

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.norranor.btremote.common.utils.isDynamicColorsAvailable
import com.norranor.btremote.data.dataStore.SettingsDataStore
import com.norranor.btremote.data.repositories.BluetoothHidProfileRepositoryImpl
import com.norranor.btremote.data.repositories.BluetoothRepositoryImpl
import com.norranor.btremote.data.repositories.GyroscopeSensorRepositoryImpl
import com.norranor.btremote.domain.entities.DeviceHidConnectionState
import com.norranor.btremote.domain.usecases.BluetoothHidUseCase
import com.norranor.btremote.domain.usecases.BluetoothUseCase
import com.norranor.btremote.domain.usecases.GyroscopeSensorUseCase
import com.norranor.btremote.ui.components.FadeAnimatedContent
import com.norranor.btremote.ui.theme.BTRemoteTheme
import com.norranor.btremote.ui.views.DevicesView
import com.norranor.btremote.ui.views.SettingsView
import com.norranor.btremote.ui.views.remote.RemoteView

class MainActivity : ComponentActivity() {
    internal lateinit var settingsDataStore: SettingsDataStore
    internal lateinit var bluetoothUseCase: BluetoothUseCase
    internal lateinit var bluetoothHidUseCase: BluetoothHidUseCase
    internal lateinit var gyroscopeSensorUseCase: GyroscopeSensorUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsDataStore = SettingsDataStore(this)
        bluetoothUseCase = BluetoothUseCase(BluetoothRepositoryImpl(this))
        bluetoothHidUseCase = BluetoothHidUseCase(
            BluetoothHidProfileRepositoryImpl(this, settingsDataStore, lifecycleScope)
        )
        gyroscopeSensorUseCase = GyroscopeSensorUseCase(GyroscopeSensorRepositoryImpl(this))

        setContent {
            val useFullScreen by settingsDataStore.useFullScreen.collectAsState(false)
            LaunchedEffect(useFullScreen) {
                val controller = WindowCompat.getInsetsController(window, window.decorView)
                if (useFullScreen) {
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                } else {
                    controller.show(WindowInsetsCompat.Type.systemBars())
                }
            }
            val useDynamicColors by settingsDataStore.useDynamicColors.collectAsState(isDynamicColorsAvailable())
            val useBlackColorForDarkTheme by settingsDataStore.useBlackColorForDarkTheme.collectAsState(false)
            BTRemoteTheme(useDynamicColors, useBlackColorForDarkTheme) {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    MainView()
                }
            }
        }
    }

    private enum class Screen { DEVICES, REMOTE, SETTINGS }

    /**
     * The devices screen until a device is connected, then the remote screen; the settings screen
     * over either while it is open.
     */
    @Composable
    private fun MainView() {
        val connectionState by bluetoothHidUseCase.getDeviceHidConnectionState().collectAsState()
        var isSettingsShown by rememberSaveable { mutableStateOf(false) }
        val screen = when {
            isSettingsShown -> Screen.SETTINGS
            connectionState == DeviceHidConnectionState.CONNECTED -> Screen.REMOTE
            else -> Screen.DEVICES
        }
        FadeAnimatedContent(targetState = screen) {
            when (it) {
                Screen.SETTINGS -> SettingsView(settingsDataStore = settingsDataStore, onBackClick = { isSettingsShown = false })
                Screen.REMOTE -> RemoteView(
                    bluetoothHidUseCase = bluetoothHidUseCase,
                    gyroscopeSensorUseCase = gyroscopeSensorUseCase,
                    settingsDataStore = settingsDataStore,
                    onSettingsClick = { isSettingsShown = true }
                )
                Screen.DEVICES -> DevicesView(
                    bluetoothUseCase = bluetoothUseCase,
                    bluetoothHidUseCase = bluetoothHidUseCase,
                    settingsDataStore = settingsDataStore,
                    onSettingsClick = { isSettingsShown = true }
                )
            }
        }
    }
}
