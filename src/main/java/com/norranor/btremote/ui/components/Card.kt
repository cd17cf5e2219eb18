/*
 * Builds a Material 3 elevated card where one elevation value sets both the shadow and the
 * container's surface tint, and the corner radius comes from a dimension resource.
 */
package com.norranor.btremote.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import com.norranor.btremote.R
import com.norranor.btremote.ui.theme.dimensionElevation1

/**
 * A caller's elevation changes shadow and container color together, so the two stay matched;
 * passing a shape replaces the resource-based corner radius.
 */
@Composable
fun DefaultElevatedCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)),
    elevation: Dp = dimensionElevation1(),
    content: @Composable () -> Unit
) {
    // The container color is the theme's surface color at the given elevation, so a higher
    // elevation gives a more tinted background.
    ElevatedCard(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.elevatedCardColors(
            containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(elevation),
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        content = { content() }
    )
}
