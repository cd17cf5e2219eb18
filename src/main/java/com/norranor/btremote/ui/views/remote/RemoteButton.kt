/*
 * Wraps content in a padded elevated card whose whole area reports a press when touched and a
 * release once the finger lifts or the gesture is cancelled, so callers can send a key-down and
 * key-up pair per touch.
 */
package com.norranor.btremote.ui.views.remote

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource

import com.norranor.btremote.R
import com.norranor.btremote.ui.components.DefaultElevatedCard

/**
 * A remote button: [onPress] when touched, [onRelease] when let go, like a key.
 */
@Composable
fun RemoteButton(
    onPress: () -> Unit,
    onRelease: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The pointer coroutine is keyed on Unit and never restarts on recomposition, so it reads the
    // callbacks through these states; without them it would keep calling the lambdas from the
    // first composition.
    val press by rememberUpdatedState(onPress)
    val release by rememberUpdatedState(onRelease)
    DefaultElevatedCard(modifier = modifier.padding(dimensionResource(R.dimen.padding_small))) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // press runs at touch down, and tryAwaitRelease suspends until the pointer
                    // goes up or the gesture is cancelled; its result is ignored, so release
                    // follows in both cases and a key is not left held.
                    detectTapGestures(onPress = {
                        press()
                        tryAwaitRelease()
                        release()
                    })
                },
            contentAlignment = Alignment.Center
        ) { content() }
    }
}
