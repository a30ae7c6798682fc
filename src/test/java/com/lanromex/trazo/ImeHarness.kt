package com.lanromex.trazo

import android.content.Context
import android.os.Looper
import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.dictionary.LearnedStore
import app.dictionary.SettingsStore
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** TrazoImeService created as Android creates it, its input view beside an editor in an activity. */
class ImeHarness(
  val rule: ComposeTestRule,
  inputType: Int = InputType.TYPE_CLASS_TEXT,
  imeOptions: Int = EditorInfo.IME_ACTION_NONE,
  clear: Boolean = true,
) {
  /**
   * Runs before the properties below, so the service is created over empty stores.
   */
  init {
    if (clear) clearStores()
  }

  /**
   * create() runs the service's onCreate, as Android does before asking for an input view.
   */
  val controller: ServiceController<TrazoImeService> = Robolectric.buildService(TrazoImeService::class.java).create()
  val service: TrazoImeService = controller.get()
  val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
  val editor = EditText(activity)
  val keyEvents = mutableListOf<KeyEvent>()

  init {
    editor.inputType = inputType
    editor.imeOptions = imeOptions
    activity.setContentView(LinearLayout(activity).apply {
      orientation = LinearLayout.VERTICAL
      addView(editor)
      // The keys sit in the activity's layout, so the compose rule finds them by their text.
      addView(service.onCreateInputView())
    })
    editor.requestFocus()
    val info = EditorInfo()
    // Android routes the keyboard's key events to the focused editor; here the connection hands them on.
    val connection = object : InputConnectionWrapper(editor.onCreateInputConnection(info), false) {
      override fun sendKeyEvent(event: KeyEvent): Boolean {
        keyEvents += event
        return editor.dispatchKeyEvent(event)
      }
    }
    (service.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
    service.onStartInputView(info, false)
    idle()
  }

  val text: String get() = editor.text.toString()

  fun idle() {
    // Both must drain: the looper runs posted work, the rule runs recomposition.
    shadowOf(Looper.getMainLooper()).idle()
    rule.waitForIdle()
  }

  fun tap(label: String) {
    rule.onNodeWithText(label).performClick()
    idle()
  }

  /** A swipe from the key's centre by (dx, dy) px. */
  fun swipe(label: String, dx: Float, dy: Float) {
    rule.onNodeWithText(label).performTouchInput { swipe(center, center + Offset(dx, dy)) }
    idle()
  }

  /** Starts the keyboard again, as Android does after it was stopped. */
  fun restart(): ImeHarness {
    controller.destroy()
    // clear = false keeps the stored settings and learned words, as a real restart does.
    return ImeHarness(rule, clear = false)
  }

  /** Waits until the IO work (word lists, stores) has caught up with the condition. */
  fun await(condition: () -> Boolean) {
    // Returns after 5 s whether or not the condition holds; it never fails on its own.
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
      Thread.sleep(20)
      idle()
    }
  }
}

/** The stores are one instance each per process, kept across tests: each test starts them empty. */
fun clearStores() {
  val context = ApplicationProvider.getApplicationContext<Context>()
  runBlocking {
    // getValue gives the one instance per process, so the service sees these stores cleared too.
    SettingsStore.settingsStore.getValue(context, SettingsStore.storeProperties[0]).edit { it.clear() }
    LearnedStore.learnedStoreDelegate.getValue(context, LearnedStore.storeProperties[0]).edit { it.clear() }
  }
}
