/*
 * Supplies a Turkish layout for the advanced keyboard by filling the four rows that the base
 * AdvancedKeyboardLayout declares, each as a fixed array of TextAdvancedKeyboardKey entries. Every
 * entry pairs a byte taken from a KeyboardKey constant with the same float 1f and up to three
 * strings. When only the third string is wanted, the second is passed as null, and keys with a
 * single string leave both out. The arrays are built once, when the layout is constructed from the
 * Android Context, and this class never changes them afterwards. The order inside each array is
 * the order in which the keys are listed here.
 */
package com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard

import android.content.Context

import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardKey

/**
 * Each of the four rows holds twelve keys. The byte a key sends does not follow the row it sits
 * in: line1 starts at ROW_1_KEY_01, while line4 opens with ROW_1_KEY_00 and then runs from
 * ROW_4_KEY_00 to ROW_4_KEY_10. Moving an entry to another array therefore keeps the byte it was
 * built with. Letters are given only as capitals, such as "Q" or "Ş", with no separate lower-case
 * string. "İ" is both the third string of ROW_2_KEY_07 and the only string of ROW_3_KEY_10, so two
 * keys that send different bytes offer it. Keys such as ROW_1_KEY_06 ("6", "&") and ROW_4_KEY_10
 * (".", ":") give just two strings.
 */
class TurkishAdvancedKeyboardLayout(context: Context): AdvancedKeyboardLayout(context) {

    // Line01 : ROW_1
    override val line1: Array<AdvancedKeyboardKey> = arrayOf(
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_01.byte, 1f, "1", "!", ">"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_02.byte, 1f, "2", "'", "£"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_03.byte, 1f, "3", "ˆ", "#"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_04.byte, 1f, "4", "+", "$"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_05.byte, 1f, "5", "%", "½"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_06.byte, 1f, "6", "&"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_07.byte, 1f, "7", "/", "{"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_08.byte, 1f, "8", "(", "["),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_09.byte, 1f, "9", ")", "]"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_10.byte, 1f, "0", "=", "}"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_11.byte, 1f, "*", "?", "\\"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_12.byte, 1f, "-", "_", "|")
        )

    // Line02 : ROW_2
    override val line2: Array<AdvancedKeyboardKey> = arrayOf(
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_00.byte, 1f, "Q", null, "@"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_01.byte, 1f, "W"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_02.byte, 1f, "E", null, "€"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_03.byte, 1f, "R"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_04.byte, 1f, "T"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_05.byte, 1f, "Y"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_06.byte, 1f, "U"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_07.byte, 1f, "I", null, "İ"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_08.byte, 1f, "O"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_09.byte, 1f, "P"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_10.byte, 1f, "Ğ", null, "¨"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_11.byte, 1f, "Ü", null, "˜"),
        )

    // Line03 : ROW_3
    override val line3: Array<AdvancedKeyboardKey> = arrayOf(
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_00.byte, 1f, "A", null, "Æ"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_01.byte, 1f, "S", null, "ß"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_02.byte, 1f, "D"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_03.byte, 1f, "F"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_04.byte, 1f, "G"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_05.byte, 1f, "H"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_06.byte, 1f, "J"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_07.byte, 1f, "K"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_08.byte, 1f, "L"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_09.byte, 1f, "Ş", null, "´"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_10.byte, 1f, "İ"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_11.byte, 1f, ",", ";", "ˋ"),
        )

    // Line04 : ROW_4
    override val line4: Array<AdvancedKeyboardKey> = arrayOf(
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_00.byte, 1f, "\"", "é", "<"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_00.byte, 1f, "<", ">", "\\"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_01.byte, 1f, "Z"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_02.byte, 1f, "X"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_03.byte, 1f, "C"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_04.byte, 1f, "V"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_05.byte, 1f, "B"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_06.byte, 1f, "N"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_07.byte, 1f, "M"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_08.byte, 1f, "Ö"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_09.byte, 1f, "Ç"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_10.byte, 1f, ".", ":")
        )
}
