package com.norranor.btremote.common.utils

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.HelpOutline
import androidx.compose.material.icons.rounded.Gesture
import androidx.compose.material.icons.rounded.Keyboard
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.LinkOff
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.Mouse
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material.icons.rounded.SkipPrevious
import androidx.compose.material.icons.rounded.Tv

object AppIcons {
    val multimediaPrevious = Icons.Rounded.SkipPrevious
    val multimediaNext = Icons.Rounded.SkipNext
    val multimediaPlay = Icons.Rounded.PlayArrow
    val multimediaPause = Icons.Rounded.Pause
    val TVChannel = Icons.Rounded.Tv
    val gesture = Icons.Rounded.Gesture
    val help = Icons.AutoMirrored.Rounded.HelpOutline
    val settings = Icons.Rounded.Settings
    val refresh = Icons.Rounded.Refresh
    val more = Icons.Rounded.MoreVert
    val disconnect = Icons.Rounded.LinkOff
    val up = Icons.Rounded.KeyboardArrowUp
    val down = Icons.Rounded.KeyboardArrowDown
    val left = Icons.AutoMirrored.Rounded.KeyboardArrowLeft
    val right = Icons.AutoMirrored.Rounded.KeyboardArrowRight
    val pick = Icons.Rounded.RadioButtonUnchecked
    val mouseClick = Icons.Rounded.Mouse
    val send = Icons.AutoMirrored.Rounded.Send
    val keyboard = Icons.Rounded.Keyboard
    val back = Icons.AutoMirrored.Rounded.ArrowBack
}
