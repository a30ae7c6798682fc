@file:JvmName("ComposeForwarders")

package app.gesture

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Java-callable names for the Compose members whose JVM names are mangled (Dp, Color, TextUnit,
// Offset and Updater are value classes).

@JvmName("dpToPx")
fun dpToPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

@JvmName("paddingDp")
fun paddingDp(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

@JvmName("paddingDp")
fun paddingDp(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
  modifier.padding(horizontal.dp, vertical.dp)

@JvmName("backgroundColor")
fun backgroundColor(modifier: Modifier, color: Color): Modifier = modifier.background(color)

@JvmName("borderDp")
fun borderDp(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier =
  modifier.border(width.dp, color, shape)

@JvmName("roundedCornerDp")
fun roundedCornerDp(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

@JvmName("withAlpha")
fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** `Updater.set` for a layout node (T is ComposeUiNode): runs [block] when [value] is new. */
@JvmName("setNode")
fun <T, V> setNode(composer: Composer, block: T.(V) -> Unit, value: V) {
  Updater<T>(composer).set(value, block)
}

/** Material3 Text with the arguments the keys use. */
@Composable
@JvmName("keyText")
fun keyText(text: String, modifier: Modifier, color: Color, fontSize: TextUnit, fontWeight: FontWeight?) {
  Text(text, modifier, color, fontSize, fontWeight = fontWeight)
}

/** The onPress of detectTapGestures, handing each press to [runner]. */
fun onPressOf(runner: ScopedRunner): suspend PressGestureScope.(Offset) -> Unit = { runner(this, it) }
