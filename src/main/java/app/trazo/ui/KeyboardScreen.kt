@file:Suppress("UNCHECKED_CAST")

package app.trazo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dictionary.Settings
import app.gesture.ActionPointerHandler
import app.gesture.DirectionalKeyPad
import app.gesture.DispatchAction
import app.gesture.DragPointerHandler
import app.gesture.IndexLambda
import app.gesture.KeyLabelContent
import app.ime.KeyboardInputHandler
import app.ime.KeyboardMode
import app.ime.ShiftState
import app.theme.Palette
import keyboard.keys.EmojiData
import keyboard.keys.KeyDef
import keyboard.keys.KeyLayout

private const val RECENT_GROUP = "recientes"
private val KeyHeight = 56.dp

/** The whole keyboard: letters or symbols with their function keys, or the emoji panel. */
@Composable
fun KeyboardScreen(handler: KeyboardInputHandler, settings: Settings) {
    val mode = handler.keyboardMode.value as KeyboardMode
    val shift = handler.shiftState.value as ShiftState
    val suggestions = handler.suggestions.value as List<String>
    Column(Modifier.fillMaxWidth().background(Color(Palette.background.toULong())).padding(4.dp)) {
        if (mode == KeyboardMode.EMOJIS) {
            EmojiPanel(handler, settings)
        } else {
            SuggestionBar(suggestions) { word -> handler.pickSuggestion(word) }
            val keys = if (mode == KeyboardMode.LETTERS) KeyLayout.letterKeys else KeyLayout.numberKeys
            val upper = shift != ShiftState.OFF && mode == KeyboardMode.LETTERS
            val shiftColor = Color((if (shift == ShiftState.OFF) Palette.hintText else Palette.accent).toULong())
            Row(Modifier.fillMaxWidth()) {
                Column(Modifier.weight(1f)) {
                    for (row in 0 until 3) {
                        Row(Modifier.fillMaxWidth().height(KeyHeight)) {
                            for (column in 0 until 3) {
                                DirectionalKeyPad.drawKeyPad(
                                    keys[row * 3 + column] as KeyDef, upper, { c: Char -> handler.typeChar(c) },
                                    { handler.cycleShift() }, shiftColor.value.toLong(),
                                    Modifier.weight(1f).fillMaxHeight(), currentComposer, 0,
                                )
                            }
                        }
                    }
                }
                Column(Modifier.width(64.dp)) {
                    val keyModifier = Modifier.fillMaxWidth().height(KeyHeight)
                    DeleteKey(keyModifier) { handler.deleteBackward() }
                    if (mode == KeyboardMode.LETTERS) {
                        FunctionKey("123", Color(Palette.functionKey.toULong()), keyModifier) { handler.setMode(KeyboardMode.SYMBOLS) }
                    } else {
                        FunctionKey("ABC", Color(Palette.functionKey.toULong()), keyModifier) { handler.setMode(KeyboardMode.LETTERS) }
                    }
                    FunctionKey("☺", Color(Palette.functionKey.toULong()), keyModifier) { handler.setMode(KeyboardMode.EMOJIS) }
                }
            }
            Row(Modifier.fillMaxWidth().height(48.dp)) {
                SpaceBar(Modifier.weight(1f).fillMaxHeight(), { handler.commitSpace() }, { steps -> handler.moveCursor(steps) })
                FunctionKey("⏎", Color(Palette.accent.toULong()), Modifier.width(64.dp).fillMaxHeight()) { handler.pressEnter() }
            }
        }
    }
}

/** Group names (recent emojis first when there are any), the chosen group's emojis, ABC and delete. */
@Composable
private fun EmojiPanel(handler: KeyboardInputHandler, settings: Settings) {
    val groups = EmojiData.groups as List<Pair<String, List<String>>>
    val recent = settings.recentEmojis.value
    val names = (if (recent.isEmpty()) emptyList() else listOf(RECENT_GROUP)) + groups.map { it.first }
    var chosen by remember { mutableStateOf<String?>(null) }
    val group = chosen?.takeIf { it in names } ?: names[0]
    val emojis = if (group == RECENT_GROUP) recent else groups.first { it.first == group }.second
    val onSelect = { name: String -> chosen = name }
    LazyRow(Modifier.fillMaxWidth().height(40.dp)) {
        items(names.size, contentType = IndexLambda(0, names) as (Int) -> Any?) { index ->
            KeyLabelContent(names, onSelect, 0).invoke(this, index, currentComposer, 0)
        }
    }
    EmojiGrid(emojis, { emoji -> handler.commitEmoji(emoji) }, Modifier.fillMaxWidth().height(KeyHeight * 3))
    Row(Modifier.fillMaxWidth().height(48.dp)) {
        FunctionKey("ABC", Color(Palette.functionKey.toULong()), Modifier.weight(1f).fillMaxHeight()) {
            handler.setMode(KeyboardMode.LETTERS)
        }
        DeleteKey(Modifier.weight(1f).fillMaxHeight()) { handler.deleteBackward() }
    }
}

/** A grid of emojis; each one is a chip that calls onEmoji. */
@Composable
fun EmojiGrid(emojis: List<String>, onEmoji: (String) -> Unit, modifier: Modifier) {
    LazyVerticalGrid(GridCells.Fixed(8), modifier) {
        items(emojis.size, contentType = IndexLambda(1, emojis) as (Int) -> Any?) { index ->
            KeyLabelContent(emojis, onEmoji, 1).invoke(this, index, currentComposer, 0)
        }
    }
}

/** A small clickable chip showing label; a tap calls onClick(label). */
@Composable
fun Chip(label: String, onClick: (String) -> Unit) {
    Box(
        Modifier.padding(3.dp).clip(RoundedCornerShape(10.dp)).background(Color(Palette.keyBackground.toULong()))
            .clickable(onClick = DispatchAction(onClick, label, 0) as () -> Unit).padding(horizontal = 10.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = Color(Palette.label.toULong()), fontSize = 16.sp, maxLines = 1)
    }
}

/** The suggestions (the handler keeps the best three); a tap picks one. */
@Composable
fun SuggestionBar(suggestions: List<String>, onPick: (String) -> Unit) {
    Row(Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
        for (word in suggestions) {
            Box(Modifier.weight(1f).fillMaxHeight().clickable { onPick(word) }, contentAlignment = Alignment.Center) {
                Text(word, color = Color(Palette.label.toULong()), fontSize = 16.sp, maxLines = 1)
            }
        }
    }
}

/** A key face: a rounded box of colour with its label in the middle. */
@Composable
private fun KeyFace(label: String, color: Color, modifier: Modifier) {
    Box(
        modifier.padding(3.dp).clip(RoundedCornerShape(14.dp)).background(color),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = Color(Palette.label.toULong()), fontSize = 18.sp)
    }
}

/** A labelled function key (mode keys, emoji key, enter). */
@JvmName("FunctionKey")
@Composable
fun FunctionKey(label: String, color: Color, modifier: Modifier, onClick: () -> Unit) {
    KeyFace(label, color, modifier.clickable(onClick = onClick))
}

/** The delete key: one delete on a tap, repeated while held. */
@Composable
fun DeleteKey(modifier: Modifier, onDelete: () -> Unit) {
    val scope = rememberCoroutineScope()
    val pointerHandler = remember(onDelete, scope) { ActionPointerHandler(onDelete, scope) }
    KeyFace("⌫", Color(Palette.functionKey.toULong()), modifier.pointerInput(Unit, pointerHandler))
}

/** The space bar: a tap types a space, a drag moves the cursor one step per 14 dp. */
@Composable
fun SpaceBar(modifier: Modifier, onSpace: () -> Unit, onMove: (Int) -> Unit) {
    val stepPx = with(LocalDensity.current) { 14.dp.toPx() }
    val pointerHandler = remember(stepPx, onSpace, onMove) { DragPointerHandler(stepPx, onMove, onSpace) }
    KeyFace("espacio", Color(Palette.keyBackground.toULong()), modifier.pointerInput(Unit, pointerHandler))
}
