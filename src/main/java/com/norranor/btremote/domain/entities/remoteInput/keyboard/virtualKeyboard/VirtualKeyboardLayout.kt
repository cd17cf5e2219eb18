package com.norranor.btremote.domain.entities.remoteInput.keyboard.virtualKeyboard

import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardKey

val KEYBOARD_KEY_SPACE_BAR: ByteArray = byteArrayOf(0, KeyboardKey.SPACE_BAR.byte)

/**
 * Characters mapped to a key report of two bytes: the modifier bitmask, then the key code.
 */
abstract class VirtualKeyboardLayout {
    abstract val keyboardInputs: Map<Char, ByteArray>
    abstract val extraInputs: Map<Char, ByteArray>
}
