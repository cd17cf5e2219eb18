package com.norranor.btremote.domain.entities.remoteInput.keyboard

/**
 * Physical key positions of an ISO keyboard, each with its USB HID keyboard usage id. Rows count
 * from the digit row (1) down to the bottom letter row (4), keys from the left.
 */
enum class KeyboardKey(val byte: Byte) {
    ROW_1_KEY_00(0x35),
    ROW_1_KEY_01(0x1E),
    ROW_1_KEY_02(0x1F),
    ROW_1_KEY_03(0x20),
    ROW_1_KEY_04(0x21),
    ROW_1_KEY_05(0x22),
    ROW_1_KEY_06(0x23),
    ROW_1_KEY_07(0x24),
    ROW_1_KEY_08(0x25),
    ROW_1_KEY_09(0x26),
    ROW_1_KEY_10(0x27),
    ROW_1_KEY_11(0x2D),
    ROW_1_KEY_12(0x2E),

    ROW_2_KEY_00(0x14),
    ROW_2_KEY_01(0x1A),
    ROW_2_KEY_02(0x08),
    ROW_2_KEY_03(0x15),
    ROW_2_KEY_04(0x17),
    ROW_2_KEY_05(0x1C),
    ROW_2_KEY_06(0x18),
    ROW_2_KEY_07(0x0C),
    ROW_2_KEY_08(0x12),
    ROW_2_KEY_09(0x13),
    ROW_2_KEY_10(0x2F),
    ROW_2_KEY_11(0x30),

    ROW_3_KEY_00(0x04),
    ROW_3_KEY_01(0x16),
    ROW_3_KEY_02(0x07),
    ROW_3_KEY_03(0x09),
    ROW_3_KEY_04(0x0A),
    ROW_3_KEY_05(0x0B),
    ROW_3_KEY_06(0x0D),
    ROW_3_KEY_07(0x0E),
    ROW_3_KEY_08(0x0F),
    ROW_3_KEY_09(0x33),
    ROW_3_KEY_10(0x34),
    ROW_3_KEY_11(0x32),

    ROW_4_KEY_00(0x64),
    ROW_4_KEY_01(0x1D),
    ROW_4_KEY_02(0x1B),
    ROW_4_KEY_03(0x06),
    ROW_4_KEY_04(0x19),
    ROW_4_KEY_05(0x05),
    ROW_4_KEY_06(0x11),
    ROW_4_KEY_07(0x10),
    ROW_4_KEY_08(0x36),
    ROW_4_KEY_09(0x37),
    ROW_4_KEY_10(0x38),

    SPACE_BAR(0x2C),
    ENTER(0x28),
    /** Keyboard Delete (Backspace). */
    DELETE(0x2A),
    RIGHT_ARROW(0x4F),
    LEFT_ARROW(0x50),
    DOWN_ARROW(0x51),
    UP_ARROW(0x52)
}
