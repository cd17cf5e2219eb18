package com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard

/**
 * A key of the advanced keyboard: the key code it sends and its width relative to its line.
 */
abstract class AdvancedKeyboardKey(
    val keyCode: Byte,
    val weight: Float
)

class TextAdvancedKeyboardKey(
    keyCode: Byte,
    weight: Float,
    val text: String,
    val shiftText: String? = null,
    val altGrText: String? = null
): AdvancedKeyboardKey(keyCode, weight)

/**
 * Shift or AltGr: it sends nothing itself but holds its modifier bit for the next key.
 */
class ModifierAdvancedKeyboardKey(
    val modifier: Byte,
    weight: Float,
    val text: String
): AdvancedKeyboardKey(0, weight)
