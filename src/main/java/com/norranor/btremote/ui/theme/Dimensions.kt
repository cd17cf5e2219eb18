/*
 * Reads the elevation_1 dimension resource as Dp; it is composable because dimensionResource reads
 * the current composition's resources.
 */
package com.norranor.btremote.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import com.norranor.btremote.R

@Composable
fun dimensionElevation1(): Dp = dimensionResource(R.dimen.elevation_1)
