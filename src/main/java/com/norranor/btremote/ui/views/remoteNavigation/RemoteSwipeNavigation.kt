/*
 * Turns touches on a card into remote-control direction and select callbacks. detectDirection
 * follows the first pointer of each press and classifies the press either as a pick or as one
 * direction, then emits SwipeAction values. The composable pushes these values into a channel from
 * the pointer coroutine. A LaunchedEffect reads the channel in order and calls the latest
 * callbacks along with haptic feedback. A direction's press callback fires as soon as the
 * direction is detected, and its release callback fires when the finger lifts.
 */
package com.norranor.btremote.ui.views.remoteNavigation

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.norranor.btremote.R
import com.norranor.btremote.common.utils.AppIcons
import com.norranor.btremote.ui.components.DefaultElevatedCard

import kotlinx.coroutines.channels.Channel

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Pointer positions in a PointerInputScope are in pixels, so this threshold is in pixels too. A
 * press must move at least this far from its first touch to count as a swipe rather than a pick.
 */
private const val SWIPE_PAD_DETECTION_DISTANCE = 5

@Composable
fun RemoteSwipeNavigation(
    upTouchDown: () -> Unit,
    downTouchDown: () -> Unit,
    leftTouchDown: () -> Unit,
    rightTouchDown: () -> Unit,
    pickTouchDown: () -> Unit,
    directionTouchUp: () -> Unit,
    pickTouchUp: () -> Unit,
    modifier: Modifier = Modifier,
    shape : Shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_radius))
) {
    val hapticFeedback = LocalHapticFeedback.current
    // Every detected action is queued and handled in order, so a quick flick whose move and release
    // both come before the next frame still sends its direction before the release.
    val swipeActions = remember { Channel<SwipeAction>(Channel.UNLIMITED) }
    // rememberUpdatedState lets the long-running effect below call the lambdas from the latest
    // recomposition without restarting the effect and losing queued actions.
    val currentUpTouchDown by rememberUpdatedState(upTouchDown)
    val currentDownTouchDown by rememberUpdatedState(downTouchDown)
    val currentLeftTouchDown by rememberUpdatedState(leftTouchDown)
    val currentRightTouchDown by rememberUpdatedState(rightTouchDown)
    val currentPickTouchDown by rememberUpdatedState(pickTouchDown)
    val currentDirectionTouchUp by rememberUpdatedState(directionTouchUp)
    val currentPickTouchUp by rememberUpdatedState(pickTouchUp)

    // A pick sends press and release back to back.
    LaunchedEffect(swipeActions) {
        // Runs until the effect leaves composition. Each direction sends only its press callback
        // here, and its release arrives later as DIRECTION_RELEASE. detectDirection never emits
        // NONE.
        for (currentAction in swipeActions) when(currentAction) {
            SwipeAction.UP -> { currentUpTouchDown(); hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress) }
            SwipeAction.DOWN -> { currentDownTouchDown(); hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress) }
            SwipeAction.LEFT -> { currentLeftTouchDown(); hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress) }
            SwipeAction.RIGHT -> { currentRightTouchDown(); hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress) }
            SwipeAction.PICK -> { currentPickTouchDown(); hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress); currentPickTouchUp() }
            SwipeAction.DIRECTION_RELEASE -> { currentDirectionTouchUp() }
            SwipeAction.PICK_RELEASE -> { currentPickTouchUp() }
            SwipeAction.NONE -> {}
        }
    }

    DefaultElevatedCard(
        modifier = modifier,
        shape = shape
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) { detectDirection { swipeActions.trySend(it) } },
            contentAlignment = Alignment.Center
        ) {
            // Decorative hint, drawn at a fifth of the pad's size and 10% opacity.
            Icon(
                imageVector = AppIcons.gesture,
                contentDescription = stringResource(id = R.string.touchpad_description),
                modifier = Modifier.fillMaxSize(0.2f),
                tint = MaterialTheme.colorScheme.onSurface.copy(0.1f)
            )
        }
    }
}

// A release before the pointer moved the detection distance is a pick; moving farther reports one direction.
suspend fun PointerInputScope.detectDirection(
    onSwipeActionDetected: (SwipeAction) -> Unit
) {
    // The inner loop never returns, so this one gesture block goes on to handle every later press
    // as well. That is why the per-press state below is reset by hand on each release.
    awaitEachGesture {
        var pressStartX: Float? = null
        var pressStartY: Float? = null
        var hasTapped = false
        var distance = 0f

        while (true) {
            val event = awaitPointerEvent()
            // Only the first pointer is tracked, so other fingers in a multi-touch do not affect
            // detection.
            event.changes.firstOrNull()?.let { change ->
                if (change.pressed && distance < SWIPE_PAD_DETECTION_DISTANCE) {
                    hasTapped = true
                    // The first pressed event only records the start point, and later ones measure
                    // the straight-line distance from it. Once the distance reaches the threshold
                    // this branch stops running for the rest of the press, so a direction is
                    // reported at most once per press.
                    if (pressStartX != null && pressStartY != null) {
                        val offsetX = change.position.x - pressStartX
                        val offsetY = change.position.y - pressStartY
                        distance = sqrt(offsetX * offsetX + offsetY * offsetY)

                        if (distance >= SWIPE_PAD_DETECTION_DISTANCE) {
                            // The larger axis wins, ties go vertical, and y grows downward.
                            // Example: a start of (100,100) and a position of (104,97) give
                            // offsets 4 and -3 and a distance of 5, so RIGHT.
                            if (abs(offsetX) > abs(offsetY)) {
                                if (offsetX > 0) onSwipeActionDetected(SwipeAction.RIGHT) else onSwipeActionDetected(SwipeAction.LEFT)
                            } else {
                                if (offsetY > 0) onSwipeActionDetected(SwipeAction.DOWN) else onSwipeActionDetected(SwipeAction.UP)
                            }
                        }
                    } else {
                        pressStartX = change.position.x
                        pressStartY = change.position.y
                    }
                } else if (!change.pressed && hasTapped && distance < SWIPE_PAD_DETECTION_DISTANCE) {
                    // A release before the threshold is a pick, and this includes a press that had
                    // no move event after its first. hasTapped makes a release with no recorded
                    // press do nothing.
                    pressStartX = null
                    pressStartY = null
                    hasTapped = false
                    distance = 0f
                    onSwipeActionDetected(SwipeAction.PICK)
                } else if (!change.pressed && hasTapped && distance >= SWIPE_PAD_DETECTION_DISTANCE) {
                    pressStartX = null
                    pressStartY = null
                    hasTapped = false
                    distance = 0f
                    // Ends a swipe so the consumer can send the direction release that matches the
                    // press sent at detection.
                    onSwipeActionDetected(SwipeAction.DIRECTION_RELEASE)
                }
                // Marks each event of the tracked pointer as consumed, so other pointer handlers
                // that check consumption skip it.
                change.consume()
            }
        }
    }
}
