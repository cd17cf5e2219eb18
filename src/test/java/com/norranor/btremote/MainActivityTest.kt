package com.norranor.btremote

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText

import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After fun closeApp() = closeLaunched()

    @Test
    fun startListsThePairedDevices() {
        preparePhone()
        rule.launch()
        rule.onNodeWithText("Paired devices").assertIsDisplayed()
        rule.onNodeWithText(TV_NAME).assertIsDisplayed()
        rule.onNodeWithText(TV_ADDRESS).assertIsDisplayed()
    }
}
