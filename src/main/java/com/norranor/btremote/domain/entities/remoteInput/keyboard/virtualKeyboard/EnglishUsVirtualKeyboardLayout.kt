package com.norranor.btremote.domain.entities.remoteInput.keyboard.virtualKeyboard

import com.norranor.btremote.common.utils.REMOTE_INPUT_NONE
import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardKey

/**
 * The US layout: each character's modifier (0 none, 2 Left Shift) and key position. The host
 * produces these characters when it uses a US layout too.
 */
class EnglishUsVirtualKeyboardLayout: VirtualKeyboardLayout() {

    /**
     * Each position's unshifted and shifted character, row by row.
     */
    override val keyboardInputs by lazy {
        val rows = listOf(
            "`1234567890-=" to "~!@#$%^&*()_+",
            "qwertyuiop[]" to "QWERTYUIOP{}",
            "asdfghjkl;'\\" to "ASDFGHJKL:\"|",
            "zxcvbnm,./" to "ZXCVBNM<>?"
        )
        val positions = listOf(
            KeyboardKey.entries.filter { it.name.startsWith("ROW_1_") },
            KeyboardKey.entries.filter { it.name.startsWith("ROW_2_") },
            KeyboardKey.entries.filter { it.name.startsWith("ROW_3_") },
            // ROW_4_KEY_00 is the ISO key that a US keyboard doesn't have.
            KeyboardKey.entries.filter { it.name.startsWith("ROW_4_") }.drop(1)
        )
        val inputs = mutableMapOf(' ' to KEYBOARD_KEY_SPACE_BAR)
        rows.zip(positions).forEach { (characters, keys) ->
            keys.forEachIndexed { index, key ->
                inputs[characters.first[index]] = byteArrayOf(0, key.byte)
                inputs[characters.second[index]] = byteArrayOf(2, key.byte)
            }
        }
        inputs.toMap()
    }

    /**
     * Accented letters go out as their base letter, keeping its case.
     */
    override val extraInputs by lazy {
        mapOf(
            'a' to "àáâãäåąæ", 'c' to "çčć", 'e' to "èéêëěę", 'i' to "ìíîï", 'l' to "ł", 'n' to "ñń",
            'o' to "òóôõöø", 'r' to "ř", 's' to "šś", 'u' to "ùúûü", 'w' to "ẃ", 'y' to "ýÿ", 'z' to "žżź",
            'A' to "ÀÁÂÃÄÅĄÆ", 'C' to "ÇČĆ", 'E' to "ÈÉÊËĚĘ", 'I' to "ÌÍÎÏ", 'L' to "Ł", 'N' to "ÑŃ",
            'O' to "ÒÓÔÕÖØ", 'R' to "Ř", 'S' to "ŠŚ", 'U' to "ÙÚÛÜ", 'W' to "Ẃ", 'Y' to "Ý", 'Z' to "ŽŻŹ"
        ).flatMap { (base, accented) ->
            accented.map { it to (keyboardInputs[base] ?: REMOTE_INPUT_NONE) }
        }.toMap()
    }
}
