package com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard

import android.content.Context

import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardKey

/**
 * The US keys on the same position codes as the other layouts, each with its shifted label.
 */
class EnglishUsAdvancedKeyboardLayout(context: Context): AdvancedKeyboardLayout(context) {

    override val line1: Array<AdvancedKeyboardKey> = arrayOf(
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_01.byte, 1f, "1", "!"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_02.byte, 1f, "2", "@"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_03.byte, 1f, "3", "#"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_04.byte, 1f, "4", "$"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_05.byte, 1f, "5", "%"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_06.byte, 1f, "6", "^"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_07.byte, 1f, "7", "&"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_08.byte, 1f, "8", "*"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_09.byte, 1f, "9", "("),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_10.byte, 1f, "0", ")"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_11.byte, 1f, "-", "_"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_12.byte, 1f, "=", "+"),
    )

    override val line2: Array<AdvancedKeyboardKey> = arrayOf(
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_00.byte, 1f, "Q"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_01.byte, 1f, "W"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_02.byte, 1f, "E"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_03.byte, 1f, "R"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_04.byte, 1f, "T"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_05.byte, 1f, "Y"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_06.byte, 1f, "U"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_07.byte, 1f, "I"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_08.byte, 1f, "O"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_09.byte, 1f, "P"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_10.byte, 1f, "[", "{"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_11.byte, 1f, "]", "}"),
    )

    override val line3: Array<AdvancedKeyboardKey> = arrayOf(
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_00.byte, 1f, "A"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_01.byte, 1f, "S"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_02.byte, 1f, "D"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_03.byte, 1f, "F"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_04.byte, 1f, "G"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_05.byte, 1f, "H"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_06.byte, 1f, "J"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_07.byte, 1f, "K"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_08.byte, 1f, "L"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_09.byte, 1f, ";", ":"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_10.byte, 1f, "'", "\""),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_11.byte, 1f, "\\", "|"),
    )

    /**
     * Opens with ROW_1_KEY_00, like the other layouts; a US keyboard has no ROW_4_KEY_00.
     */
    override val line4: Array<AdvancedKeyboardKey> = arrayOf(
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_00.byte, 1f, "`", "~"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_01.byte, 1f, "Z"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_02.byte, 1f, "X"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_03.byte, 1f, "C"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_04.byte, 1f, "V"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_05.byte, 1f, "B"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_06.byte, 1f, "N"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_07.byte, 1f, "M"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_08.byte, 1f, ",", "<"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_09.byte, 1f, ".", ">"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_10.byte, 1f, "/", "?"),
    )
}
