package com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard

import android.content.Context

import com.norranor.btremote.R
import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardKey

/** USB HID modifier bits: Left Shift and Right Alt (AltGr). */
const val MODIFIER_LEFT_SHIFT: Byte = 0x02
const val MODIFIER_RIGHT_ALT: Byte = 0x40

abstract class AdvancedKeyboardLayout(context: Context) {
    abstract val line1: Array<AdvancedKeyboardKey>
    abstract val line2: Array<AdvancedKeyboardKey>
    abstract val line3: Array<AdvancedKeyboardKey>
    abstract val line4: Array<AdvancedKeyboardKey>

    /**
     * The same last line for every language: Shift, AltGr, the space bar, delete and enter.
     */
    val line5: Array<AdvancedKeyboardKey> = arrayOf(
        ModifierAdvancedKeyboardKey(MODIFIER_LEFT_SHIFT, 1.5f, context.getString(R.string.shift)),
        ModifierAdvancedKeyboardKey(MODIFIER_RIGHT_ALT, 1.5f, context.getString(R.string.alt_gr)),
        TextAdvancedKeyboardKey(KeyboardKey.SPACE_BAR.byte, 4f, context.getString(R.string.space_bar)),
        TextAdvancedKeyboardKey(KeyboardKey.DELETE.byte, 1.5f, context.getString(R.string.delete)),
        TextAdvancedKeyboardKey(KeyboardKey.ENTER.byte, 1.5f, context.getString(R.string.enter)),
    )
}
