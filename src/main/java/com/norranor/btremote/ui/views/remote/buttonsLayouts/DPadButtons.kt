/*
 * Lays out five remote buttons on a three-by-three grid: the arrows sit at the edge centres, the
 * pick button at the centre, and spacers fill the corners. Each arrow calls its own touch-down
 * callback but shares directionTouchUp, while the pick button has its own release, so the caller
 * can end a pick differently from a direction.
 */
package com.norranor.btremote.ui.views.remote.buttonsLayouts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

import com.norranor.btremote.R
import com.norranor.btremote.common.utils.AppIcons
import com.norranor.btremote.ui.views.remote.RemoteButton

/**
 * Up, down, left and right around the pick button, three by three.
 */
@Composable
fun DPadButtons(
    upTouchDown: () -> Unit,
    downTouchDown: () -> Unit,
    leftTouchDown: () -> Unit,
    rightTouchDown: () -> Unit,
    pickTouchDown: () -> Unit,
    directionTouchUp: () -> Unit,
    pickTouchUp: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A local helper, so all five buttons share the icon at 65% of the cell and take their label
    // from a string resource id.
    @Composable
    fun Button(icon: ImageVector, description: Int, onPress: () -> Unit, onRelease: () -> Unit, modifier: Modifier) =
        RemoteButton(onPress = onPress, onRelease = onRelease, modifier = modifier) {
            Icon(icon, contentDescription = stringResource(description), modifier = Modifier.fillMaxSize(0.65f))
        }

    // The square aspect ratio, together with three equal-weight rows and three equal-weight cells
    // per row, makes every cell a square one third of the side.
    Column(modifier = modifier.aspectRatio(1f)) {
        Row(modifier = Modifier.weight(1f)) {
            Spacer(modifier = Modifier.weight(1f))
            Button(AppIcons.up, R.string.up, upTouchDown, directionTouchUp, Modifier.weight(1f))
            Spacer(modifier = Modifier.weight(1f))
        }
        Row(modifier = Modifier.weight(1f)) {
            Button(AppIcons.left, R.string.left, leftTouchDown, directionTouchUp, Modifier.weight(1f))
            // Only this button uses pickTouchUp; the others release with directionTouchUp.
            Button(AppIcons.pick, R.string.pick, pickTouchDown, pickTouchUp, Modifier.weight(1f))
            Button(AppIcons.right, R.string.right, rightTouchDown, directionTouchUp, Modifier.weight(1f))
        }
        Row(modifier = Modifier.weight(1f)) {
            Spacer(modifier = Modifier.weight(1f))
            Button(AppIcons.down, R.string.down, downTouchDown, directionTouchUp, Modifier.weight(1f))
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
