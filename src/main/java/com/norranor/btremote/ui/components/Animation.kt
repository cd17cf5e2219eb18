/*
 * Wraps Compose AnimatedContent so that each change of targetState cross-fades the old content out
 * and the new content in at the same time, centered in the container.
 */
package com.norranor.btremote.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Length in milliseconds of both the fade-in and the fade-out; the second tween argument of 0
 * means neither fade is delayed.
 */
private const val ANIMATED_CONTENT_DURATION: Int = 250

@Composable
fun <T> FadeAnimatedContent(
    targetState: T,
    content: @Composable (T) -> Unit
) = AnimatedContent(
    targetState = targetState,
    transitionSpec = {
        fadeIn(animationSpec = tween(ANIMATED_CONTENT_DURATION, 0)) togetherWith
                fadeOut(animationSpec = tween(ANIMATED_CONTENT_DURATION, 0))
    },
    contentAlignment = Alignment.Center,
    label = "FadeAnimatedContent"
) { content(it) }
