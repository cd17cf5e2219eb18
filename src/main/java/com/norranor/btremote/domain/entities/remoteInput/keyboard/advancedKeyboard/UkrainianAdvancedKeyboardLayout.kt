/*
 * Supplies a Ukrainian layout for the advanced keyboard by overriding the four rows of
 * AdvancedKeyboardLayout with fixed arrays of TextAdvancedKeyboardKey entries. Each entry is built
 * from a KeyboardKey constant's byte, the float 1f and one to three strings. A null second string
 * lets a key carry a third string without a second one. This layout uses the same KeyboardKey
 * constants as the other advanced layouts, so a given byte gets different strings here. For
 * example, ROW_1_KEY_00 shows "'" in this file but "\"" in the Turkish layout. The arrays are
 * created with the instance and are not touched again by this class.
 */
package com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard

import android.content.Context

import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardKey

/**
 * All four rows hold twelve keys. line1 begins at ROW_1_KEY_01, and ROW_1_KEY_00 is placed at the
 * front of line4, before ROW_4_KEY_00 to ROW_4_KEY_10. An entry's byte is therefore set by the
 * constant it names, not by its row. Cyrillic letters are given in lower case only. "ґ" is the
 * third string of ROW_2_KEY_06 and also the only string of ROW_4_KEY_00, so it is offered by two
 * keys with different bytes. ROW_3_KEY_11 carries a single backslash, and ROW_4_KEY_10 gives just
 * "." and ",", with no third string.
 */
class UkrainianAdvancedKeyboardLayout(context: Context): AdvancedKeyboardLayout(context) {

    // Line01 : ROW_1
    override val line1: Array<AdvancedKeyboardKey> = arrayOf(
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_01.byte, 1f, "1", "!", "¹"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_02.byte, 1f, "2", "\"", "²"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_03.byte, 1f, "3", "№", "§"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_04.byte, 1f, "4", ";", "$"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_05.byte, 1f, "5", "%", "°"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_06.byte, 1f, "6", ":", "<"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_07.byte, 1f, "7", "?", ">"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_08.byte, 1f, "8", "*", "•"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_09.byte, 1f, "9", "(", "["),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_10.byte, 1f, "0", ")", "]"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_11.byte, 1f, "-", "_", "—"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_12.byte, 1f, "=", "+", "≠")
        )

    // Line02 : ROW_2
    override val line2: Array<AdvancedKeyboardKey> = arrayOf(
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_00.byte, 1f, "й", null, "ј"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_01.byte, 1f, "ц", null, "џ"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_02.byte, 1f, "у", null, "ў"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_03.byte, 1f, "к", null, "®"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_04.byte, 1f, "е", null, "ё"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_05.byte, 1f, "н", null, "њ"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_06.byte, 1f, "г", null, "ґ"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_07.byte, 1f, "ш"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_08.byte, 1f, "щ"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_09.byte, 1f, "з"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_10.byte, 1f, "х"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_2_KEY_11.byte, 1f, "ї", null, "ъ"),
        )

    // Line03 : ROW_3
    override val line3: Array<AdvancedKeyboardKey> = arrayOf(
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_00.byte, 1f, "ф"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_01.byte, 1f, "і", null, "ы"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_02.byte, 1f, "в"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_03.byte, 1f, "а"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_04.byte, 1f, "п"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_05.byte, 1f, "р"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_06.byte, 1f, "о"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_07.byte, 1f, "л", null, "љ"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_08.byte, 1f, "д", null, "ђ"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_09.byte, 1f, "ж"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_10.byte, 1f, "є", null, "э"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_3_KEY_11.byte, 1f, "\\"),
        )

    // Line04 : ROW_4
    override val line4: Array<AdvancedKeyboardKey> = arrayOf(
            TextAdvancedKeyboardKey(KeyboardKey.ROW_1_KEY_00.byte, 1f, "'", "ʼ", "´"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_00.byte, 1f, "ґ"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_01.byte, 1f, "я"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_02.byte, 1f, "ч", null, "ћ"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_03.byte, 1f, "с", null, "©"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_04.byte, 1f, "м"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_05.byte, 1f, "и"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_06.byte, 1f, "т", null, "™"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_07.byte, 1f, "ь"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_08.byte, 1f, "б", null, "«"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_09.byte, 1f, "ю", null, "»"),
            TextAdvancedKeyboardKey(KeyboardKey.ROW_4_KEY_10.byte, 1f, ".", ",")
        )
}
