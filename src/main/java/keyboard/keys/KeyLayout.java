package keyboard.keys;

import androidx.datastore.preferences.protobuf.m0_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import t1.KeySwipe;

import u1.Maps;

public abstract class KeyLayout {

	// Keys of the letter layout, each with the characters typed by swiping in a direction
	public static final List letterKeys;

	// Keys of the number layout, each with the characters typed by swiping in a direction
	public static final List numberKeys;

	static {
		// Nine keys; the array index gives the key's position in the layout.
		KeyDef[] keyDefArr = new KeyDef[9];
		// Casts like (char) 225 give Latin-1 code points, here an accented letter, typed by
		// swiping south.
		keyDefArr[0] = new KeyDef('a', Maps.mapOf(new KeySwipe(Direction.S, (char) 225), new KeySwipe(Direction.SE, 'v'), new KeySwipe(Direction.SW, '$'), new KeySwipe(Direction.E, '-')), null);
		KeySwipe[] keySwipeArr = new KeySwipe[8];
		keySwipeArr[0] = new KeySwipe(Direction.N, (char) 241);
		keySwipeArr[1] = new KeySwipe(Direction.S, 'l');
		keySwipeArr[2] = new KeySwipe(Direction.NW, '`');
		keySwipeArr[3] = new KeySwipe(Direction.NE, (char) 180);
		keySwipeArr[4] = new KeySwipe(Direction.W, '+');
		keySwipeArr[5] = new KeySwipe(Direction.E, '!');
		keySwipeArr[6] = new KeySwipe(Direction.SW, '/');
		keySwipeArr[7] = new KeySwipe(Direction.SE, '\\');
		keyDefArr[1] = new KeyDef('n', Maps.mapOf(keySwipeArr), null);
		KeySwipe[] keySwipeArr2 = new KeySwipe[7];
		keySwipeArr2[0] = new KeySwipe(Direction.NW, (char) 237);
		keySwipeArr2[1] = new KeySwipe(Direction.SW, 'x');
		keySwipeArr2[2] = new KeySwipe(Direction.W, '?');
		keySwipeArr2[3] = new KeySwipe(Direction.S, '=');
		// 8364 lies outside Latin-1 so it must be given as a code point; char still holds it in
		// one unit.
		keySwipeArr2[4] = new KeySwipe(Direction.SE, (char) 8364);
		keySwipeArr2[5] = new KeySwipe(Direction.E, (char) 191);
		keySwipeArr2[6] = new KeySwipe(Direction.NE, (char) 161);
		keyDefArr[2] = new KeyDef('i', Maps.mapOf(keySwipeArr2), null);
		KeySwipe[] keySwipeArr3 = new KeySwipe[8];
		keySwipeArr3[0] = new KeySwipe(Direction.N, (char) 252);
		keySwipeArr3[1] = new KeySwipe(Direction.E, 'k');
		keySwipeArr3[2] = new KeySwipe(Direction.S, (char) 231);
		keySwipeArr3[3] = new KeySwipe(Direction.NW, '{');
		keySwipeArr3[4] = new KeySwipe(Direction.NE, '%');
		keySwipeArr3[5] = new KeySwipe(Direction.W, '(');
		keySwipeArr3[6] = new KeySwipe(Direction.SW, '[');
		keySwipeArr3[7] = new KeySwipe(Direction.SE, '_');
		keyDefArr[3] = new KeyDef('d', Maps.mapOf(keySwipeArr3), null);
		KeySwipe[] keySwipeArr4 = new KeySwipe[8];
		keySwipeArr4[0] = new KeySwipe(Direction.NW, 'q');
		keySwipeArr4[1] = new KeySwipe(Direction.N, 'u');
		keySwipeArr4[2] = new KeySwipe(Direction.NE, 'p');
		keySwipeArr4[3] = new KeySwipe(Direction.E, 'b');
		keySwipeArr4[4] = new KeySwipe(Direction.SE, 'j');
		keySwipeArr4[5] = new KeySwipe(Direction.S, 'h');
		keySwipeArr4[6] = new KeySwipe(Direction.SW, 'g');
		keySwipeArr4[7] = new KeySwipe(Direction.W, 'c');
		keyDefArr[4] = new KeyDef('o', Maps.mapOf(keySwipeArr4), null);
		// The only letter key with a shift direction set; every other key passes null.
		keyDefArr[5] = new KeyDef('r', Maps.mapOf(new KeySwipe(Direction.W, 'm'), new KeySwipe(Direction.NW, '|'), new KeySwipe(Direction.NE, '}'), new KeySwipe(Direction.E, ')'), new KeySwipe(Direction.SW, '@'), new KeySwipe(Direction.SE, ']')), Direction.N);
		KeySwipe[] keySwipeArr5 = new KeySwipe[7];
		keySwipeArr5[0] = new KeySwipe(Direction.N, (char) 250);
		keySwipeArr5[1] = new KeySwipe(Direction.NE, 'y');
		keySwipeArr5[2] = new KeySwipe(Direction.S, (char) 243);
		keySwipeArr5[3] = new KeySwipe(Direction.NW, '~');
		keySwipeArr5[4] = new KeySwipe(Direction.W, '<');
		keySwipeArr5[5] = new KeySwipe(Direction.E, '*');
		// A tab character is typed by swiping south-east, so this key can insert whitespace.
		keySwipeArr5[6] = new KeySwipe(Direction.SE, '\t');
		keyDefArr[6] = new KeyDef('t', Maps.mapOf(keySwipeArr5), null);
		KeySwipe[] keySwipeArr6 = new KeySwipe[8];
		keySwipeArr6[0] = new KeySwipe(Direction.N, 'w');
		keySwipeArr6[1] = new KeySwipe(Direction.W, (char) 233);
		keySwipeArr6[2] = new KeySwipe(Direction.E, 'z');
		keySwipeArr6[3] = new KeySwipe(Direction.NE, '\'');
		keySwipeArr6[4] = new KeySwipe(Direction.SE, ':');
		keySwipeArr6[5] = new KeySwipe(Direction.S, '.');
		keySwipeArr6[6] = new KeySwipe(Direction.SW, ',');
		keySwipeArr6[7] = new KeySwipe(Direction.NW, '\"');
		keyDefArr[7] = new KeyDef('e', Maps.mapOf(keySwipeArr6), null);
		// Only six swipes here, so SE and S on this key type nothing.
		keyDefArr[8] = new KeyDef('s', Maps.mapOf(new KeySwipe(Direction.NW, 'f'), new KeySwipe(Direction.N, '&'), new KeySwipe(Direction.NE, '°'), new KeySwipe(Direction.W, '#'), new KeySwipe(Direction.E, '>'), new KeySwipe(Direction.SW, ';')), null);
		// Letter keys keep the order of the array above, so reordering the array moves keys on the
		// layout.
		letterKeys = m0_2.H(keyDefArr);
		// Number keys reuse most symbols of the letter key in the same position, so a symbol stays
		// under the same swipe in both layouts; key 5 swipes only south, typing 0, and builds its
		// map with singletonMap because it has one entry.
		numberKeys = m0_2.H(new KeyDef('1', Maps.mapOf(new KeySwipe(Direction.E, '-'), new KeySwipe(Direction.SW, '$')), null), new KeyDef('2', Maps.mapOf(new KeySwipe(Direction.NW, '`'), new KeySwipe(Direction.N, '^'), new KeySwipe(Direction.NE, (char) 180), new KeySwipe(Direction.W, '+'), new KeySwipe(Direction.E, '!'), new KeySwipe(Direction.S, (char) 161), new KeySwipe(Direction.SW, '/'), new KeySwipe(Direction.SE, '\\')), null), new KeyDef('3', Maps.mapOf(new KeySwipe(Direction.W, '?'), new KeySwipe(Direction.SW, (char) 191), new KeySwipe(Direction.S, '='), new KeySwipe(Direction.SE, (char) 8364)), null), new KeyDef('4', Maps.mapOf(new KeySwipe(Direction.NW, '{'), new KeySwipe(Direction.NE, '%'), new KeySwipe(Direction.W, '('), new KeySwipe(Direction.SW, '['), new KeySwipe(Direction.SE, '_')), null), new KeyDef('5', Collections.singletonMap(Direction.S, '0'), null), new KeyDef('6', Maps.mapOf(new KeySwipe(Direction.NW, '|'), new KeySwipe(Direction.NE, '}'), new KeySwipe(Direction.E, ')'), new KeySwipe(Direction.SW, '@'), new KeySwipe(Direction.SE, ']')), null), new KeyDef('7', Maps.mapOf(new KeySwipe(Direction.NW, '~'), new KeySwipe(Direction.N, (char) 168), new KeySwipe(Direction.W, '<'), new KeySwipe(Direction.E, '*'), new KeySwipe(Direction.SE, '\t')), null), new KeyDef('8', Maps.mapOf(new KeySwipe(Direction.NW, '\"'), new KeySwipe(Direction.NE, '\''), new KeySwipe(Direction.SW, ','), new KeySwipe(Direction.S, '.'), new KeySwipe(Direction.SE, ':')), null), new KeyDef('9', Maps.mapOf(new KeySwipe(Direction.N, '&'), new KeySwipe(Direction.NE, (char) 176), new KeySwipe(Direction.W, '#'), new KeySwipe(Direction.E, '>'), new KeySwipe(Direction.SW, ';')), null));
	}
}
