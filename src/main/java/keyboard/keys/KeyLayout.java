/*
 * Defines two static key tables, a nine-key letter layout and a nine-key number layout, each a
 * list of KeyDef built once at class load. Each KeyDef pairs a center char with a map from
 * Direction to the char for that swipe, and no map uses Direction.C. Only the 'r' key carries a
 * shift direction (N); every other entry passes null.
 */
package keyboard.keys;

import kotlin.collections.CollectionsKt;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class KeyLayout {

	// Keys of the letter layout, each with the characters typed by swiping in a direction
	public static final List letterKeys;

	// Keys of the number layout, each with the characters typed by swiping in a direction
	public static final List numberKeys;

	static {
		// The array order a, n, i, d, o, r, t, e, s becomes the list order of letterKeys.
		KeyDef[] keyDefArr = new KeyDef[9];
		// Keys with six or fewer swipes pass their pairs inline, while keys with seven or eight
		// fill a Pair array first. Numeric casts give chars by code point.
		keyDefArr[0] = new KeyDef('a', MapsKt.mapOf(new Pair(Direction.S, (char) 225), new Pair(Direction.SE, 'v'), new Pair(Direction.SW, '$'), new Pair(Direction.E, '-')), null);
		// The array size must equal the number of pairs assigned, because a leftover null slot
		// would reach mapOf. A repeated Direction would keep only the last char.
		Pair[] keySwipeArr = new Pair[8];
		keySwipeArr[0] = new Pair(Direction.N, (char) 241);
		keySwipeArr[1] = new Pair(Direction.S, 'l');
		keySwipeArr[2] = new Pair(Direction.NW, '`');
		keySwipeArr[3] = new Pair(Direction.NE, (char) 180);
		keySwipeArr[4] = new Pair(Direction.W, '+');
		keySwipeArr[5] = new Pair(Direction.E, '!');
		keySwipeArr[6] = new Pair(Direction.SW, '/');
		keySwipeArr[7] = new Pair(Direction.SE, '\\');
		keyDefArr[1] = new KeyDef('n', MapsKt.mapOf(keySwipeArr), null);
		// The 'i' key has seven swipes and no N entry.
		Pair[] keySwipeArr2 = new Pair[7];
		keySwipeArr2[0] = new Pair(Direction.NW, (char) 237);
		keySwipeArr2[1] = new Pair(Direction.SW, 'x');
		keySwipeArr2[2] = new Pair(Direction.W, '?');
		keySwipeArr2[3] = new Pair(Direction.S, '=');
		keySwipeArr2[4] = new Pair(Direction.SE, (char) 8364);
		keySwipeArr2[5] = new Pair(Direction.E, (char) 191);
		keySwipeArr2[6] = new Pair(Direction.NE, (char) 161);
		keyDefArr[2] = new KeyDef('i', MapsKt.mapOf(keySwipeArr2), null);
		// The 'd' key fills all eight directions, mixing letters, brackets and symbols.
		Pair[] keySwipeArr3 = new Pair[8];
		keySwipeArr3[0] = new Pair(Direction.N, (char) 252);
		keySwipeArr3[1] = new Pair(Direction.E, 'k');
		keySwipeArr3[2] = new Pair(Direction.S, (char) 231);
		keySwipeArr3[3] = new Pair(Direction.NW, '{');
		keySwipeArr3[4] = new Pair(Direction.NE, '%');
		keySwipeArr3[5] = new Pair(Direction.W, '(');
		keySwipeArr3[6] = new Pair(Direction.SW, '[');
		keySwipeArr3[7] = new Pair(Direction.SE, '_');
		keyDefArr[3] = new KeyDef('d', MapsKt.mapOf(keySwipeArr3), null);
		// The 'o' key fills all eight directions with letters only.
		Pair[] keySwipeArr4 = new Pair[8];
		keySwipeArr4[0] = new Pair(Direction.NW, 'q');
		keySwipeArr4[1] = new Pair(Direction.N, 'u');
		keySwipeArr4[2] = new Pair(Direction.NE, 'p');
		keySwipeArr4[3] = new Pair(Direction.E, 'b');
		keySwipeArr4[4] = new Pair(Direction.SE, 'j');
		keySwipeArr4[5] = new Pair(Direction.S, 'h');
		keySwipeArr4[6] = new Pair(Direction.SW, 'g');
		keySwipeArr4[7] = new Pair(Direction.W, 'c');
		keyDefArr[4] = new KeyDef('o', MapsKt.mapOf(keySwipeArr4), null);
		// 'r' is the only key with a non-null shiftDir, N, and its six-entry map has no N or S
		// entry.
		keyDefArr[5] = new KeyDef('r', MapsKt.mapOf(new Pair(Direction.W, 'm'), new Pair(Direction.NW, '|'), new Pair(Direction.NE, '}'), new Pair(Direction.E, ')'), new Pair(Direction.SW, '@'), new Pair(Direction.SE, ']')), Direction.N);
		// The 't' key has seven swipes and no SW entry.
		Pair[] keySwipeArr5 = new Pair[7];
		keySwipeArr5[0] = new Pair(Direction.N, (char) 250);
		keySwipeArr5[1] = new Pair(Direction.NE, 'y');
		keySwipeArr5[2] = new Pair(Direction.S, (char) 243);
		keySwipeArr5[3] = new Pair(Direction.NW, '~');
		keySwipeArr5[4] = new Pair(Direction.W, '<');
		keySwipeArr5[5] = new Pair(Direction.E, '*');
		// The SE swipe yields a tab character, not a printable one.
		keySwipeArr5[6] = new Pair(Direction.SE, '\t');
		keyDefArr[6] = new KeyDef('t', MapsKt.mapOf(keySwipeArr5), null);
		// The 'e' key fills all eight directions, mostly with punctuation.
		Pair[] keySwipeArr6 = new Pair[8];
		keySwipeArr6[0] = new Pair(Direction.N, 'w');
		keySwipeArr6[1] = new Pair(Direction.W, (char) 233);
		keySwipeArr6[2] = new Pair(Direction.E, 'z');
		keySwipeArr6[3] = new Pair(Direction.NE, '\'');
		keySwipeArr6[4] = new Pair(Direction.SE, ':');
		keySwipeArr6[5] = new Pair(Direction.S, '.');
		keySwipeArr6[6] = new Pair(Direction.SW, ',');
		keySwipeArr6[7] = new Pair(Direction.NW, '\"');
		keyDefArr[7] = new KeyDef('e', MapsKt.mapOf(keySwipeArr6), null);
		// The 's' key has six swipes and no S or SE entry.
		keyDefArr[8] = new KeyDef('s', MapsKt.mapOf(new Pair(Direction.NW, 'f'), new Pair(Direction.N, '&'), new Pair(Direction.NE, '°'), new Pair(Direction.W, '#'), new Pair(Direction.E, '>'), new Pair(Direction.SW, ';')), null);
		letterKeys = CollectionsKt.listOf(keyDefArr);
		// The nine number keys, '1' to '9', are built inline, and all of them pass a null
		// shiftDir. '5' uses singletonMap because it has one swipe, S to '0'. Several number keys
		// reuse the symbol swipes of the letter key at the same index, for example '1' keeps the E
		// '-' and SW '$' of 'a'.
		numberKeys = CollectionsKt.listOf(new KeyDef('1', MapsKt.mapOf(new Pair(Direction.E, '-'), new Pair(Direction.SW, '$')), null), new KeyDef('2', MapsKt.mapOf(new Pair(Direction.NW, '`'), new Pair(Direction.N, '^'), new Pair(Direction.NE, (char) 180), new Pair(Direction.W, '+'), new Pair(Direction.E, '!'), new Pair(Direction.S, (char) 161), new Pair(Direction.SW, '/'), new Pair(Direction.SE, '\\')), null), new KeyDef('3', MapsKt.mapOf(new Pair(Direction.W, '?'), new Pair(Direction.SW, (char) 191), new Pair(Direction.S, '='), new Pair(Direction.SE, (char) 8364)), null), new KeyDef('4', MapsKt.mapOf(new Pair(Direction.NW, '{'), new Pair(Direction.NE, '%'), new Pair(Direction.W, '('), new Pair(Direction.SW, '['), new Pair(Direction.SE, '_')), null), new KeyDef('5', Collections.singletonMap(Direction.S, '0'), null), new KeyDef('6', MapsKt.mapOf(new Pair(Direction.NW, '|'), new Pair(Direction.NE, '}'), new Pair(Direction.E, ')'), new Pair(Direction.SW, '@'), new Pair(Direction.SE, ']')), null), new KeyDef('7', MapsKt.mapOf(new Pair(Direction.NW, '~'), new Pair(Direction.N, (char) 168), new Pair(Direction.W, '<'), new Pair(Direction.E, '*'), new Pair(Direction.SE, '\t')), null), new KeyDef('8', MapsKt.mapOf(new Pair(Direction.NW, '\"'), new Pair(Direction.NE, '\''), new Pair(Direction.SW, ','), new Pair(Direction.S, '.'), new Pair(Direction.SE, ':')), null), new KeyDef('9', MapsKt.mapOf(new Pair(Direction.N, '&'), new Pair(Direction.NE, (char) 176), new Pair(Direction.W, '#'), new Pair(Direction.E, '>'), new Pair(Direction.SW, ';')), null));
	}
}
