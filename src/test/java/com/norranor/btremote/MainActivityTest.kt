/*
 * Launches the whole app under Robolectric. One test checks that the start screen lists the paired
 * TV prepared by preparePhone. The other draws the window and checks that the black dark theme and
 * full-screen settings change the background pixel and the status bar.
 */
package com.norranor.btremote

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.WindowInsets

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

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

    /** The colour of the screen's bottom left corner, and whether the status bar shows. */
    private fun backgroundAndStatusBar(): Pair<Int, Boolean> {
        // Draws the decor view into a bitmap and samples the pixel two pixels in from the bottom
        // left corner.
        val window = rule.launch().activity.window
        val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        window.decorView.draw(Canvas(bitmap))
        return bitmap.getPixel(2, bitmap.height - 2) to window.decorView.rootWindowInsets.isVisible(WindowInsets.Type.statusBars())
    }

    /**
     * NATIVE graphics mode lets draw() fill real pixels, and the night qualifier puts the app in
     * dark theme, where the black colour setting applies.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "+night")
    @Test
    fun blackDarkThemeAndFullScreenFollowTheirSettings() {
        preparePhone()
        val (background, statusBarShown) = backgroundAndStatusBar()
        assertNotEquals(Color.BLACK, background)
        assertEquals(true, statusBarShown)
        // The first launch is closed before the second one, so only the app under the new settings
        // is running.
        closeLaunched()

        preparePhone { save(useBlackColorForDarkThemeKey, true); save(useFullScreenKey, true) }
        assertEquals(Color.BLACK to false, backgroundAndStatusBar())
    }
}
