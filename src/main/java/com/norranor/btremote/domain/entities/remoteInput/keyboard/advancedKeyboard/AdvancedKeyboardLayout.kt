package com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard

import android.content.Context

@Suppress("unused")
abstract class AdvancedKeyboardLayout(context: Context) {
    abstract val line1: Array<AdvancedKeyboardKey>
    abstract val line2: Array<AdvancedKeyboardKey>
    abstract val line3: Array<AdvancedKeyboardKey>
    abstract val line4: Array<AdvancedKeyboardKey>
}
