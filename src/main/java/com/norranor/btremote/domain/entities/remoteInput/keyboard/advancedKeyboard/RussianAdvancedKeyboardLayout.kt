/*
 * Describes the Russian ЙЦУКЕН key grid for the advanced keyboard by overriding the four row
 * arrays inherited from AdvancedKeyboardLayout, which receives the Context. Each entry pairs a
 * position code from KeyboardKey's byte property with a constant 1f value and up to three strings.
 * The codes appear in the same order as in the Spanish layout, so only the strings differ between
 * the two layouts. The arrays are built once per instance, when the object is constructed.
 */
package com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard

import android.content.Context

import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardKey

/**
 * # Clavier Russe : ЙЦУКЕН
 */
class RussianAdvancedKeyboardLayout(context: Context): AdvancedKeyboardLayout(context) {

    /**
     * Number row of twelve keys using ROW_1_KEY_01 to ROW_1_KEY_12, while the ROW_1_KEY_00 code
     * opens line4 instead. Keys given three strings carry an extra symbol; for example, the 2 key
     * holds "2", "\"" and "@". Keys given two strings pass no third argument.
     */
    override val line1: Array<AdvancedKeyboardKey> = arrayOf(
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_01.byte, 1f, "1", "!"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_02.byte, 1f, "2", "\"", "@"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_03.byte, 1f, "3", "№", "#"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_04.byte, 1f, "4", ";", "$"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_05.byte, 1f, "5", "%"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_06.byte, 1f, "6", ":", "^"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_07.byte, 1f, "7", "?", "&"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_08.byte, 1f, "8", "*"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_09.byte, 1f, "9", "("),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_10.byte, 1f, "0", ")"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_11.byte, 1f, "-", "_"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_12.byte, 1f, "=", "+"),
    )

    /**
     * Top letter row, codes ROW_2_KEY_00 to ROW_2_KEY_11. Letter keys pass null as the second
     * string and give the Latin letter at the same QWERTY position as the third, so Й carries Q.
     * Only the last two keys fill the second slot, with braces.
     */
    override val line2: Array<AdvancedKeyboardKey> = arrayOf(
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_00.byte, 1f, "Й", null, "Q"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_01.byte, 1f, "Ц", null, "W"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_02.byte, 1f, "У", null, "E"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_03.byte, 1f, "К", null, "R"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_04.byte, 1f, "Е", null, "T"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_05.byte, 1f, "Н", null, "Y"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_06.byte, 1f, "Г", null, "U"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_07.byte, 1f, "Ш", null, "I"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_08.byte, 1f, "Щ", null, "O"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_09.byte, 1f, "З", null, "P"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_10.byte, 1f, "Х", "{", "["),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_11.byte, 1f, "Ъ", "}", "]"),
    )

    /**
     * Home row, codes ROW_3_KEY_00 to ROW_3_KEY_11, following line2's null-second, Latin-third
     * pattern from Ф through Д. Ж and Э carry punctuation in both slots, and the final entry holds
     * backslash, slash and pipe.
     */
    override val line3: Array<AdvancedKeyboardKey> = arrayOf(
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_00.byte, 1f, "Ф", null, "A"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_01.byte, 1f, "Ы", null, "S"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_02.byte, 1f, "В", null, "D"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_03.byte, 1f, "А", null, "F"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_04.byte, 1f, "П", null, "G"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_05.byte, 1f, "Р", null, "H"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_06.byte, 1f, "О", null, "J"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_07.byte, 1f, "Л", null, "K"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_08.byte, 1f, "Д", null, "L"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_09.byte, 1f, "Ж", ":", ";"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_10.byte, 1f, "Э", "\"", "'"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_11.byte, 1f, "\\", "/", "|"),
    )

    /**
     * Bottom row of twelve entries. The first carries the ROW_1_KEY_00 code with Ё, so this key
     * sits here although its code belongs to the number-row range; the rest use ROW_4_KEY_00 to
     * ROW_4_KEY_10.
     */
    override val line4: Array<AdvancedKeyboardKey> = arrayOf(
        TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_00.byte, 1f, "Ё", "~", "`"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_00.byte, 1f, "\\", "/", "|"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_01.byte, 1f, "Я", null, "Z"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_02.byte, 1f, "Ч", null, "X"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_03.byte, 1f, "С", null, "C"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_04.byte, 1f, "М", null, "V"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_05.byte, 1f, "И", null, "B"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_06.byte, 1f, "Т", null, "N"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_07.byte, 1f, "Ь", null, "M"),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_08.byte, 1f, "Б", "<", ","),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_09.byte, 1f, "Ю", ">", "."),
        TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_10.byte, 1f, ".", ",    ?", "/"),
    )
}
