/*
 * Starts MainActivity and then a keyboard in an ImeHarness, with native graphics so that views
 * really draw. Each activity's window is rendered into a bitmap and saved as a PNG under target/.
 */
package com.lanromex.trazo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start command (README): both entry points, each written to target/ as a screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrazoStart {
  @get:Rule val rule = createEmptyComposeRule()

  @Test
  fun start() {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    rule.waitForIdle()
    screenshot(main, "main-activity.png")
    val ime = ImeHarness(rule)
    screenshot(ime.activity, "keyboard.png")
  }

  private fun screenshot(activity: Activity, name: String) {
    val view = activity.window.decorView
    // Zero sizes are raised to 1 because Bitmap.createBitmap rejects a width or height of 0, which
    // an unlaid view would report.
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    // PNG is lossless, so the quality of 100 has no effect. The path is relative to the working
    // directory of the test run.
    File("target", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("wrote target/$name")
  }
}
