package com.norranor.btremote.domain.entities.remoteInput.keyboard

import android.content.Context

import com.norranor.btremote.R
import com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard.AdvancedKeyboardLayout
import com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard.EnglishUsAdvancedKeyboardLayout
import com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard.RussianAdvancedKeyboardLayout
import com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard.SpanishAdvancedKeyboardLayout
import com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard.TurkishAdvancedKeyboardLayout
import com.norranor.btremote.domain.entities.remoteInput.keyboard.advancedKeyboard.UkrainianAdvancedKeyboardLayout
import com.norranor.btremote.domain.entities.remoteInput.keyboard.virtualKeyboard.EnglishUsVirtualKeyboardLayout
import com.norranor.btremote.domain.entities.remoteInput.keyboard.virtualKeyboard.PortugueseVirtualKeyboardLayout
import com.norranor.btremote.domain.entities.remoteInput.keyboard.virtualKeyboard.VirtualKeyboardLayout

/**
 * A language whose layout the project doesn't hold uses ENGLISH_US's.
 */
enum class KeyboardLanguage(val stringId: Int) {
    ENGLISH_US(R.string.keyboard_english_us),
    PORTUGUESE(R.string.keyboard_portuguese),
    RUSSIAN(R.string.keyboard_russian),
    SPANISH(R.string.keyboard_spanish),
    TURKISH(R.string.keyboard_turkish),
    UKRAINIAN(R.string.keyboard_ukrainian);

    fun getVirtualKeyboardLayout(): VirtualKeyboardLayout = when (this) {
        PORTUGUESE -> PortugueseVirtualKeyboardLayout()
        else -> EnglishUsVirtualKeyboardLayout()
    }

    fun getAdvancedKeyboardLayout(context: Context): AdvancedKeyboardLayout = when (this) {
        RUSSIAN -> RussianAdvancedKeyboardLayout(context)
        SPANISH -> SpanishAdvancedKeyboardLayout(context)
        TURKISH -> TurkishAdvancedKeyboardLayout(context)
        UKRAINIAN -> UkrainianAdvancedKeyboardLayout(context)
        else -> EnglishUsAdvancedKeyboardLayout(context)
    }
}
