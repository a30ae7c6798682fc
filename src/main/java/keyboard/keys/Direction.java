/*
 * Nine direction constants, used as the keys of KeyDef swipe maps.
 */
package keyboard.keys;

public enum Direction {
	C, N, NE, E, SE, S, SW, W, NW;
}
