/*
 * Opens settings from the connected remote screen, toggles options by their labels, and goes back
 * to check their effect. The minimalist setting removes the TV channel button, and the advanced
 * keyboard, shown inside the remote and set to Russian, puts Cyrillic keys on the screen.
 */
package com.norranor.btremote.ui.views

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo

import com.norranor.btremote.closeLaunched
import com.norranor.btremote.eventually
import com.norranor.btremote.launchConnected
import com.norranor.btremote.preparePhone
import com.norranor.btremote.waitForText

import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsViewTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After fun closeApp() = closeLaunched()

    /**
     * Each label is scrolled into view before the click, since the settings list may extend beyond
     * the screen.
     */
    private fun changeSettings(vararg labels: String) {
        rule.onNodeWithContentDescription("Settings").performClick()
        labels.forEach { rule.onNodeWithText(it).performScrollTo().performClick() }
        rule.onNodeWithContentDescription("Back").performScrollTo().performClick()
    }

    @Test
    fun settingsChangeWhatTheyGovern() {
        preparePhone()
        rule.launchConnected()
        rule.onNodeWithContentDescription("TV channel").assertExists()

        changeSettings("Use a minimalist interface")
        // The change reaches the remote through the store's own thread, so the test waits for the
        // button to go instead of checking at once.
        rule.eventually { rule.onAllNodesWithContentDescription("TV channel").fetchSemanticsNodes().isEmpty() }

        changeSettings("Advanced keyboard", "Show the advanced keyboard in the remote", "Russian")
        rule.waitForText("Й")
    }
}
