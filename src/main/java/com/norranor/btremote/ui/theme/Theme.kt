/*
 * Chooses the Material 3 color scheme from two settings and the system's dark mode, then wraps the
 * content in MaterialTheme. Dynamic colors are used when requested and available; otherwise a
 * static dark or light scheme follows the system.
 */
package com.norranor.btremote.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import com.norranor.btremote.common.utils.isDynamicColorsAvailable

@Composable
fun BTRemoteTheme(
    useDynamicColors: Boolean,
    useBlackColorForDarkTheme: Boolean,
    content: @Composable () -> Unit
) {
    val darkTheme = isSystemInDarkTheme()
    val context = LocalContext.current
    val colorScheme = when {
        // && short-circuits, so availability is checked only when the setting is on; when it is on
        // but unavailable, the static schemes below are used.
        useDynamicColors && isDynamicColorsAvailable() ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(
        colorScheme = if (darkTheme && useBlackColorForDarkTheme) {
            // Only background and surface become black, and only in dark theme; the other color
            // roles keep the scheme's values.
            colorScheme.copy(background = Color.Black, surface = Color.Black)
        } else {
            colorScheme
        },
        content = content
    )
}
