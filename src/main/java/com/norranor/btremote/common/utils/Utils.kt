package com.norranor.btremote.common.utils

import android.os.Build

/**
 * Dynamic (wallpaper based) colours exist from Android 12.
 */
fun isDynamicColorsAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

/**
 * A key report with no modifier and no key.
 */
val REMOTE_INPUT_NONE: ByteArray = byteArrayOf(0, 0)
