package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The dark theme around the keyboard and the settings screen. */
@Composable
fun TrazoTheme(content: @Composable () -> Unit) {
    val colors = darkColorScheme(
        primary = Color(Palette.accent.toULong()),
        background = Color(Palette.background.toULong()),
        surface = Color(Palette.background.toULong()),
        onBackground = Color(Palette.label.toULong()),
        onSurface = Color(Palette.label.toULong()),
    )
    MaterialTheme(colorScheme = colors, content = content)
}
