/*
 * Turns single characters into the two-byte key inputs a Portuguese keyboard layout needs: a
 * modifier byte followed by a key code taken from KeyboardKey. keyboardInputs holds each character
 * this layout types directly, with no modifier, Left Shift or AltGr, and addresses keys by row and
 * position. So one physical key can appear up to three times, each time with a different modifier
 * byte. extraInputs handles accented letters and symbols the layout does not type directly, by
 * reusing the byte array of a similar character from keyboardInputs. Both maps are built lazily on
 * first read, and building extraInputs reads keyboardInputs.
 */
package com.norranor.btremote.domain.entities.remoteInput.keyboard.virtualKeyboard

import com.norranor.btremote.common.utils.REMOTE_INPUT_NONE
import com.norranor.btremote.domain.entities.remoteInput.keyboard.KeyboardKey

/**
 * Overrides the two map properties of VirtualKeyboardLayout with data only and adds no methods, so
 * any change to what this layout sends is made by editing the entries below.
 */
class PortugueseVirtualKeyboardLayout: VirtualKeyboardLayout() {

    /**
     * Each value is a two-byte array: index 0 is the modifier mask and index 1 is the key code.
     * Modifier 0 sends the key alone, 2 sets bit 1 and 64 sets bit 6 of the modifier byte, which
     * the section comments name Left Shift and Right Alt. For example, '?' maps to [2,
     * ROW_1_KEY_11], the same physical key as the unshifted '\'' entry [0, ROW_1_KEY_11]. Keeping
     * the row-and-position names aligned across sections is what makes a shifted character land on
     * the right key. Space is the only entry taken from a shared constant rather than built here.
     */
    override val keyboardInputs by lazy {
        // mapOf keeps the last pair when a character is listed twice and raises no error, so
        // adding an entry for a character already present silently replaces the earlier one. Keys
        // are matched by exact Char, so 'a' and 'A' are separate entries, and the case of the
        // typed text decides whether the shift byte is sent. The AltGr section lists only eight
        // characters; '@' reuses ROW_1_KEY_02, the key that gives '2' with no modifier and '"'
        // with Left Shift.
        mapOf(
            ' ' to KEYBOARD_KEY_SPACE_BAR,

            // No modifier
            '\\' to byteArrayOf(0, KeyboardKey.ROW_1_KEY_00.byte),
            '1' to byteArrayOf(0, KeyboardKey.ROW_1_KEY_01.byte),
            '2' to byteArrayOf(0, KeyboardKey.ROW_1_KEY_02.byte),
            '3' to byteArrayOf(0, KeyboardKey.ROW_1_KEY_03.byte),
            '4' to byteArrayOf(0, KeyboardKey.ROW_1_KEY_04.byte),
            '5' to byteArrayOf(0, KeyboardKey.ROW_1_KEY_05.byte),
            '6' to byteArrayOf(0, KeyboardKey.ROW_1_KEY_06.byte),
            '7' to byteArrayOf(0, KeyboardKey.ROW_1_KEY_07.byte),
            '8' to byteArrayOf(0, KeyboardKey.ROW_1_KEY_08.byte),
            '9' to byteArrayOf(0, KeyboardKey.ROW_1_KEY_09.byte),
            '0' to byteArrayOf(0, KeyboardKey.ROW_1_KEY_10.byte),
            '\'' to byteArrayOf(0, KeyboardKey.ROW_1_KEY_11.byte),
            '«' to byteArrayOf(0, KeyboardKey.ROW_1_KEY_12.byte),

            'q' to byteArrayOf(0, KeyboardKey.ROW_2_KEY_00.byte),
            'w' to byteArrayOf(0, KeyboardKey.ROW_2_KEY_01.byte),
            'e' to byteArrayOf(0, KeyboardKey.ROW_2_KEY_02.byte),
            'r' to byteArrayOf(0, KeyboardKey.ROW_2_KEY_03.byte),
            't' to byteArrayOf(0, KeyboardKey.ROW_2_KEY_04.byte),
            'y' to byteArrayOf(0, KeyboardKey.ROW_2_KEY_05.byte),
            'u' to byteArrayOf(0, KeyboardKey.ROW_2_KEY_06.byte),
            'i' to byteArrayOf(0, KeyboardKey.ROW_2_KEY_07.byte),
            'o' to byteArrayOf(0, KeyboardKey.ROW_2_KEY_08.byte),
            'p' to byteArrayOf(0, KeyboardKey.ROW_2_KEY_09.byte),
            '+' to byteArrayOf(0, KeyboardKey.ROW_2_KEY_10.byte),
            '´' to byteArrayOf(0, KeyboardKey.ROW_2_KEY_11.byte),

            'a' to byteArrayOf(0, KeyboardKey.ROW_3_KEY_00.byte),
            's' to byteArrayOf(0, KeyboardKey.ROW_3_KEY_01.byte),
            'd' to byteArrayOf(0, KeyboardKey.ROW_3_KEY_02.byte),
            'f' to byteArrayOf(0, KeyboardKey.ROW_3_KEY_03.byte),
            'g' to byteArrayOf(0, KeyboardKey.ROW_3_KEY_04.byte),
            'h' to byteArrayOf(0, KeyboardKey.ROW_3_KEY_05.byte),
            'j' to byteArrayOf(0, KeyboardKey.ROW_3_KEY_06.byte),
            'k' to byteArrayOf(0, KeyboardKey.ROW_3_KEY_07.byte),
            'l' to byteArrayOf(0, KeyboardKey.ROW_3_KEY_08.byte),
            'ç' to byteArrayOf(0, KeyboardKey.ROW_3_KEY_09.byte),
            'º' to byteArrayOf(0, KeyboardKey.ROW_3_KEY_10.byte),
            '˜' to byteArrayOf(0, KeyboardKey.ROW_3_KEY_11.byte),

            '<' to byteArrayOf(0, KeyboardKey.ROW_4_KEY_00.byte),
            'z' to byteArrayOf(0, KeyboardKey.ROW_4_KEY_01.byte),
            'x' to byteArrayOf(0, KeyboardKey.ROW_4_KEY_02.byte),
            'c' to byteArrayOf(0, KeyboardKey.ROW_4_KEY_03.byte),
            'v' to byteArrayOf(0, KeyboardKey.ROW_4_KEY_04.byte),
            'b' to byteArrayOf(0, KeyboardKey.ROW_4_KEY_05.byte),
            'n' to byteArrayOf(0, KeyboardKey.ROW_4_KEY_06.byte),
            'm' to byteArrayOf(0, KeyboardKey.ROW_4_KEY_07.byte),
            ',' to byteArrayOf(0, KeyboardKey.ROW_4_KEY_08.byte),
            '.' to byteArrayOf(0, KeyboardKey.ROW_4_KEY_09.byte),
            '-' to byteArrayOf(0, KeyboardKey.ROW_4_KEY_10.byte),


            // Modifier 2: Left Shift
            '|' to byteArrayOf(2, KeyboardKey.ROW_1_KEY_00.byte),
            '!' to byteArrayOf(2, KeyboardKey.ROW_1_KEY_01.byte),
            '"' to byteArrayOf(2, KeyboardKey.ROW_1_KEY_02.byte),
            '#' to byteArrayOf(2, KeyboardKey.ROW_1_KEY_03.byte),
            '$' to byteArrayOf(2, KeyboardKey.ROW_1_KEY_04.byte),
            '%' to byteArrayOf(2, KeyboardKey.ROW_1_KEY_05.byte),
            '&' to byteArrayOf(2, KeyboardKey.ROW_1_KEY_06.byte),
            '/' to byteArrayOf(2, KeyboardKey.ROW_1_KEY_07.byte),
            '(' to byteArrayOf(2, KeyboardKey.ROW_1_KEY_08.byte),
            ')' to byteArrayOf(2, KeyboardKey.ROW_1_KEY_09.byte),
            '=' to byteArrayOf(2, KeyboardKey.ROW_1_KEY_10.byte),
            '?' to byteArrayOf(2, KeyboardKey.ROW_1_KEY_11.byte),
            '»' to byteArrayOf(2, KeyboardKey.ROW_1_KEY_12.byte),

            'Q' to byteArrayOf(2, KeyboardKey.ROW_2_KEY_00.byte),
            'W' to byteArrayOf(2, KeyboardKey.ROW_2_KEY_01.byte),
            'E' to byteArrayOf(2, KeyboardKey.ROW_2_KEY_02.byte),
            'R' to byteArrayOf(2, KeyboardKey.ROW_2_KEY_03.byte),
            'T' to byteArrayOf(2, KeyboardKey.ROW_2_KEY_04.byte),
            'Y' to byteArrayOf(2, KeyboardKey.ROW_2_KEY_05.byte),
            'U' to byteArrayOf(2, KeyboardKey.ROW_2_KEY_06.byte),
            'I' to byteArrayOf(2, KeyboardKey.ROW_2_KEY_07.byte),
            'O' to byteArrayOf(2, KeyboardKey.ROW_2_KEY_08.byte),
            'P' to byteArrayOf(2, KeyboardKey.ROW_2_KEY_09.byte),
            '*' to byteArrayOf(2, KeyboardKey.ROW_2_KEY_10.byte),
            'ˋ' to byteArrayOf(2, KeyboardKey.ROW_2_KEY_11.byte),

            'A' to byteArrayOf(2, KeyboardKey.ROW_3_KEY_00.byte),
            'S' to byteArrayOf(2, KeyboardKey.ROW_3_KEY_01.byte),
            'D' to byteArrayOf(2, KeyboardKey.ROW_3_KEY_02.byte),
            'F' to byteArrayOf(2, KeyboardKey.ROW_3_KEY_03.byte),
            'G' to byteArrayOf(2, KeyboardKey.ROW_3_KEY_04.byte),
            'H' to byteArrayOf(2, KeyboardKey.ROW_3_KEY_05.byte),
            'J' to byteArrayOf(2, KeyboardKey.ROW_3_KEY_06.byte),
            'K' to byteArrayOf(2, KeyboardKey.ROW_3_KEY_07.byte),
            'L' to byteArrayOf(2, KeyboardKey.ROW_3_KEY_08.byte),
            'Ç' to byteArrayOf(2, KeyboardKey.ROW_3_KEY_09.byte),
            'ª' to byteArrayOf(2, KeyboardKey.ROW_3_KEY_10.byte),
            'ˆ' to byteArrayOf(2, KeyboardKey.ROW_3_KEY_11.byte),

            '>' to byteArrayOf(2, KeyboardKey.ROW_4_KEY_00.byte),
            'Z' to byteArrayOf(2, KeyboardKey.ROW_4_KEY_01.byte),
            'X' to byteArrayOf(2, KeyboardKey.ROW_4_KEY_02.byte),
            'C' to byteArrayOf(2, KeyboardKey.ROW_4_KEY_03.byte),
            'V' to byteArrayOf(2, KeyboardKey.ROW_4_KEY_04.byte),
            'B' to byteArrayOf(2, KeyboardKey.ROW_4_KEY_05.byte),
            'N' to byteArrayOf(2, KeyboardKey.ROW_4_KEY_06.byte),
            'M' to byteArrayOf(2, KeyboardKey.ROW_4_KEY_07.byte),
            ';' to byteArrayOf(2, KeyboardKey.ROW_4_KEY_08.byte),
            ':' to byteArrayOf(2, KeyboardKey.ROW_4_KEY_09.byte),
            '_' to byteArrayOf(2, KeyboardKey.ROW_4_KEY_10.byte),

            // Modifier 64: Right Alt (AltGr)
            '@' to byteArrayOf(64, KeyboardKey.ROW_1_KEY_02.byte),
            '£' to byteArrayOf(64, KeyboardKey.ROW_1_KEY_03.byte),
            '§' to byteArrayOf(64, KeyboardKey.ROW_1_KEY_04.byte),
            '{' to byteArrayOf(64, KeyboardKey.ROW_1_KEY_07.byte),
            '[' to byteArrayOf(64, KeyboardKey.ROW_1_KEY_08.byte),
            ']' to byteArrayOf(64, KeyboardKey.ROW_1_KEY_09.byte),
            '}' to byteArrayOf(64, KeyboardKey.ROW_1_KEY_10.byte),
            '€' to byteArrayOf(64, KeyboardKey.ROW_2_KEY_02.byte),
        )
    }

    /**
     * Maps characters with no entry of their own to the bytes keyboardInputs holds for a chosen
     * base character. The host therefore receives that base character, and the accent or symbol is
     * not reproduced. Case is kept by the choice of base: 'À' takes keyboardInputs['A'], which is
     * [2, ROW_3_KEY_00], while 'à' takes [0, ROW_3_KEY_00]. Symbols follow the same rule: '÷'
     * sends the shifted ROW_1_KEY_07 that '/' uses, '¹' sends the unmodified '1', and '¥' sends
     * the shifted 'Y'.
     */
    override val extraInputs by lazy {
        // The lookups into keyboardInputs run once, when this map is first built, and they force
        // keyboardInputs to be built first if it has not been yet. That order works because
        // keyboardInputs never reads extraInputs. The fallback to REMOTE_INPUT_NONE applies
        // whenever a referenced character has no entry in keyboardInputs. Each character
        // referenced here currently has one, so removing or changing an entry above would quietly
        // switch its dependents to REMOTE_INPUT_NONE rather than failing. Values are the same
        // array objects stored in keyboardInputs, so 'À' through 'Æ' all share the one array held
        // under 'A'.
        mapOf(
            '¹' to (keyboardInputs['1'] ?: REMOTE_INPUT_NONE),
            '²' to (keyboardInputs['2'] ?: REMOTE_INPUT_NONE),
            '³' to (keyboardInputs['3'] ?: REMOTE_INPUT_NONE),
            'µ' to (keyboardInputs['u'] ?: REMOTE_INPUT_NONE),
            '¥' to (keyboardInputs['Y'] ?: REMOTE_INPUT_NONE),
            '¢' to (keyboardInputs['c'] ?: REMOTE_INPUT_NONE),
            'À' to (keyboardInputs['A'] ?: REMOTE_INPUT_NONE),
            'Á' to (keyboardInputs['A'] ?: REMOTE_INPUT_NONE),
            'Â' to (keyboardInputs['A'] ?: REMOTE_INPUT_NONE),
            'Ã' to (keyboardInputs['A'] ?: REMOTE_INPUT_NONE),
            'Ä' to (keyboardInputs['A'] ?: REMOTE_INPUT_NONE),
            'Å' to (keyboardInputs['A'] ?: REMOTE_INPUT_NONE),
            'Ą' to (keyboardInputs['A'] ?: REMOTE_INPUT_NONE),
            'Æ' to (keyboardInputs['A'] ?: REMOTE_INPUT_NONE),
            'Č' to (keyboardInputs['C'] ?: REMOTE_INPUT_NONE),
            'Ć' to (keyboardInputs['C'] ?: REMOTE_INPUT_NONE),
            'È' to (keyboardInputs['E'] ?: REMOTE_INPUT_NONE),
            'É' to (keyboardInputs['E'] ?: REMOTE_INPUT_NONE),
            'Ê' to (keyboardInputs['E'] ?: REMOTE_INPUT_NONE),
            'Ë' to (keyboardInputs['E'] ?: REMOTE_INPUT_NONE),
            'Ě' to (keyboardInputs['E'] ?: REMOTE_INPUT_NONE),
            'Ę' to (keyboardInputs['E'] ?: REMOTE_INPUT_NONE),
            'Ì' to (keyboardInputs['I'] ?: REMOTE_INPUT_NONE),
            'Í' to (keyboardInputs['I'] ?: REMOTE_INPUT_NONE),
            'Î' to (keyboardInputs['I'] ?: REMOTE_INPUT_NONE),
            'Ï' to (keyboardInputs['I'] ?: REMOTE_INPUT_NONE),
            'Ł' to (keyboardInputs['L'] ?: REMOTE_INPUT_NONE),
            'Ñ' to (keyboardInputs['N'] ?: REMOTE_INPUT_NONE),
            'Ń' to (keyboardInputs['N'] ?: REMOTE_INPUT_NONE),
            'Ò' to (keyboardInputs['O'] ?: REMOTE_INPUT_NONE),
            'Ó' to (keyboardInputs['O'] ?: REMOTE_INPUT_NONE),
            'Ô' to (keyboardInputs['O'] ?: REMOTE_INPUT_NONE),
            'Õ' to (keyboardInputs['O'] ?: REMOTE_INPUT_NONE),
            'Ö' to (keyboardInputs['O'] ?: REMOTE_INPUT_NONE),
            '×' to (keyboardInputs['x'] ?: REMOTE_INPUT_NONE),
            'Ø' to (keyboardInputs['O'] ?: REMOTE_INPUT_NONE),
            'Ř' to (keyboardInputs['R'] ?: REMOTE_INPUT_NONE),
            'Š' to (keyboardInputs['S'] ?: REMOTE_INPUT_NONE),
            'Ś' to (keyboardInputs['S'] ?: REMOTE_INPUT_NONE),
            'Ù' to (keyboardInputs['U'] ?: REMOTE_INPUT_NONE),
            'Ú' to (keyboardInputs['U'] ?: REMOTE_INPUT_NONE),
            'Û' to (keyboardInputs['U'] ?: REMOTE_INPUT_NONE),
            'Ü' to (keyboardInputs['U'] ?: REMOTE_INPUT_NONE),
            'Ẃ' to (keyboardInputs['W'] ?: REMOTE_INPUT_NONE),
            'Ý' to (keyboardInputs['Y'] ?: REMOTE_INPUT_NONE),
            'Ž' to (keyboardInputs['Z'] ?: REMOTE_INPUT_NONE),
            'Ż' to (keyboardInputs['Z'] ?: REMOTE_INPUT_NONE),
            'Ź' to (keyboardInputs['Z'] ?: REMOTE_INPUT_NONE),
            'à' to (keyboardInputs['a'] ?: REMOTE_INPUT_NONE),
            'á' to (keyboardInputs['a'] ?: REMOTE_INPUT_NONE),
            'â' to (keyboardInputs['a'] ?: REMOTE_INPUT_NONE),
            'ã' to (keyboardInputs['a'] ?: REMOTE_INPUT_NONE),
            'ä' to (keyboardInputs['a'] ?: REMOTE_INPUT_NONE),
            'å' to (keyboardInputs['a'] ?: REMOTE_INPUT_NONE),
            'ą' to (keyboardInputs['a'] ?: REMOTE_INPUT_NONE),
            'æ' to (keyboardInputs['a'] ?: REMOTE_INPUT_NONE),
            'č' to (keyboardInputs['c'] ?: REMOTE_INPUT_NONE),
            'ć' to (keyboardInputs['c'] ?: REMOTE_INPUT_NONE),
            'è' to (keyboardInputs['e'] ?: REMOTE_INPUT_NONE),
            'é' to (keyboardInputs['e'] ?: REMOTE_INPUT_NONE),
            'ê' to (keyboardInputs['e'] ?: REMOTE_INPUT_NONE),
            'ë' to (keyboardInputs['e'] ?: REMOTE_INPUT_NONE),
            'ě' to (keyboardInputs['e'] ?: REMOTE_INPUT_NONE),
            'ę' to (keyboardInputs['e'] ?: REMOTE_INPUT_NONE),
            'ì' to (keyboardInputs['i'] ?: REMOTE_INPUT_NONE),
            'í' to (keyboardInputs['i'] ?: REMOTE_INPUT_NONE),
            'î' to (keyboardInputs['i'] ?: REMOTE_INPUT_NONE),
            'ï' to (keyboardInputs['i'] ?: REMOTE_INPUT_NONE),
            'ł' to (keyboardInputs['l'] ?: REMOTE_INPUT_NONE),
            'ñ' to (keyboardInputs['n'] ?: REMOTE_INPUT_NONE),
            'ń' to (keyboardInputs['n'] ?: REMOTE_INPUT_NONE),
            'ò' to (keyboardInputs['o'] ?: REMOTE_INPUT_NONE),
            'ó' to (keyboardInputs['o'] ?: REMOTE_INPUT_NONE),
            'ô' to (keyboardInputs['o'] ?: REMOTE_INPUT_NONE),
            'õ' to (keyboardInputs['o'] ?: REMOTE_INPUT_NONE),
            'ö' to (keyboardInputs['o'] ?: REMOTE_INPUT_NONE),
            '÷' to (keyboardInputs['/'] ?: REMOTE_INPUT_NONE),
            'ø' to (keyboardInputs['o'] ?: REMOTE_INPUT_NONE),
            'ř' to (keyboardInputs['r'] ?: REMOTE_INPUT_NONE),
            'š' to (keyboardInputs['s'] ?: REMOTE_INPUT_NONE),
            'ś' to (keyboardInputs['s'] ?: REMOTE_INPUT_NONE),
            'ù' to (keyboardInputs['u'] ?: REMOTE_INPUT_NONE),
            'ú' to (keyboardInputs['u'] ?: REMOTE_INPUT_NONE),
            'û' to (keyboardInputs['u'] ?: REMOTE_INPUT_NONE),
            'ü' to (keyboardInputs['u'] ?: REMOTE_INPUT_NONE),
            'ẃ' to (keyboardInputs['w'] ?: REMOTE_INPUT_NONE),
            'ý' to (keyboardInputs['y'] ?: REMOTE_INPUT_NONE),
            'ÿ' to (keyboardInputs['y'] ?: REMOTE_INPUT_NONE),
            'ž' to (keyboardInputs['z'] ?: REMOTE_INPUT_NONE),
            'ż' to (keyboardInputs['z'] ?: REMOTE_INPUT_NONE),
            'ź' to (keyboardInputs['z'] ?: REMOTE_INPUT_NONE),
        )
    }
}
