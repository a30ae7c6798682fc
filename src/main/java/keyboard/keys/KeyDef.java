/*
 * Value type for one key: a center char, a map from Direction to the char for that swipe, and a
 * nullable shift direction. Equality, hashing and toString cover all three fields.
 */
package keyboard.keys;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class KeyDef {
    public final char center;

    public final Direction shiftDir;

    public final Map swipes;

    public KeyDef(char center, Map map, Direction direction) {
        this.center = center;
        this.swipes = map;
        this.shiftDir = direction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof KeyDef)) {
                return false;
            }
            KeyDef keyDef = (KeyDef) obj;
            // Direction is an enum, so != compares identity and handles a null shiftDir on either
            // side; areEqual handles null swipe maps.
            if (this.center != keyDef.center || !Intrinsics.areEqual(this.swipes, keyDef.swipes) || this.shiftDir != keyDef.shiftDir) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme, (center*31 + swipes)*31 + shiftDir, with a null
        // shiftDir counting as 0, so it stays consistent with equals.
        int hashCode = (this.swipes.hashCode() + (Character.hashCode(this.center) * 31)) * 31;
        Direction direction = this.shiftDir;
        return hashCode + (direction == null ? 0 : direction.hashCode());
    }

    @Override
    public final String toString() {
        return "KeyDef(center=" + this.center + ", swipes=" + this.swipes + ", shiftDir=" + this.shiftDir + ")";
    }
}
