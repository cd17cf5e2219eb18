package com.norranor.btremote.domain.entities.remoteInput.keyboard

import com.norranor.btremote.R

enum class KeyboardLanguage(val stringId: Int) {
    ENGLISH_US(R.string.keyboard_english_us),
    PORTUGUESE(R.string.keyboard_portuguese),
    RUSSIAN(R.string.keyboard_russian),
    SPANISH(R.string.keyboard_spanish),
    TURKISH(R.string.keyboard_turkish),
    UKRAINIAN(R.string.keyboard_ukrainian)
}
