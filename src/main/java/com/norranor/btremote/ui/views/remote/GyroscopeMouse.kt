package com.norranor.btremote.ui.views.remote

import android.view.Surface

import kotlin.math.roundToInt

/**
 * Pointer pixels per rad/s of a reading at mouse speed 1.
 */
private const val GYROSCOPE_SCALE = 10f

/**
 * A mouse report (buttons, x, y, wheel) from a gyroscope reading in rad/s around the device's x, y
 * and z axes. Turning the phone left or right (around z) moves the pointer sideways; tilting its
 * top up or down moves it up or down, around the axis that is horizontal on the screen as the
 * display is rotated. Null when the pointer wouldn't move.
 */
internal fun gyroscopeMouseReport(x: Float, y: Float, z: Float, displayRotation: Int, mouseSpeed: Float): ByteArray? {
    val tilt = when (displayRotation) {
        Surface.ROTATION_90 -> -y
        Surface.ROTATION_180 -> -x
        Surface.ROTATION_270 -> y
        else -> x
    }
    val dx = (-z * mouseSpeed * GYROSCOPE_SCALE).roundToInt().coerceIn(-127, 127)
    val dy = (-tilt * mouseSpeed * GYROSCOPE_SCALE).roundToInt().coerceIn(-127, 127)
    if (dx == 0 && dy == 0) return null
    return byteArrayOf(0, dx.toByte(), dy.toByte(), 0)
}
