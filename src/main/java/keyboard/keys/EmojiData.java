/*
 * Holds a fixed emoji catalogue, built once in the static initializer when the class loads. It is
 * a list of seven pairs, each holding a group label and that group's emoji strings in listed
 * order.
 */
package keyboard.keys;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Pair;

public abstract class EmojiData {

	public static final List groups;

	static {
		// One slot per group; the array size must match the seven assignments below, or listOf
		// would receive null entries.
		Pair[] groupArr = new Pair[7];
		groupArr[0] = new Pair("caras",
				CollectionsKt.listOf("😀", "😄", "😁", "😆", "😅", "🤣", "😂", "🙂", "🙃", "😉", "😊", "😇", "🥰", "😍", "😘", "😋", "😛", "🤪", "🤔", "🤨", "😐", "😑", "😏", "😒", "🙄", "😔", "😴", "😌", "😬", "😳", "🥺", "😢", "😭", "😤", "😠", "😎", "🤩", "🥳", "😱", "🤯"));
		// Entries ending in U+FE0F append the variation selector that asks for emoji rather than
		// text presentation, so those strings are longer than the bare symbol.
		groupArr[1] = new Pair("gestos",
				CollectionsKt.listOf("👍", "👎", "👌", "🤌", "✌\ufe0f", "🤞", "🤟", "🤙", "👈", "👉", "👆", "👇", "✋", "🤚", "👏", "🙌", "🤝", "🙏", "💪", "👀", "🫶", "🤲", "☝\ufe0f", "✊"));
		groupArr[2] = new Pair("corazones",
				CollectionsKt.listOf("❤\ufe0f", "🧡", "💛", "💚", "💙", "💜", "🖤", "🤍", "🤎", "💔", "❣\ufe0f", "💕", "💞", "💓", "💗", "💖", "✨", "💫", "⭐", "🌟", "🔥", "💥", "💯", "🎉"));
		groupArr[3] = new Pair("animales",
				CollectionsKt.listOf("🐶", "🐱", "🐭", "🐹", "🐰", "🦊", "🐻", "🐼", "🐨", "🐯", "🦁", "🐮", "🐷", "🐸", "🐵", "🐔", "🐧", "🦄", "🐝", "🦋", "🐢", "🐙", "🦀", "🐠"));
		groupArr[4] = new Pair("comida",
				CollectionsKt.listOf("🍎", "🍐", "🍊", "🍋", "🍌", "🍉", "🍇", "🍓", "🍒", "🍑", "🥭", "🍍", "🥝", "🍅", "🥑", "🌽", "🌶\ufe0f", "🍕", "🍔", "🍟", "🌮", "🍣", "🍦", "☕", "🍺", "🍷"));
		groupArr[5] = new Pair("objetos",
				CollectionsKt.listOf("📱", "💻", "⌨\ufe0f", "🖥\ufe0f", "🎧", "📷", "🔋", "💡", "🔑", "🔒", "✏\ufe0f", "📌", "📎", "✂\ufe0f", "📚", "💰", "🎁", "🎈", "🏆", "⚽", "🎮", "🎯", "🚀", "🎵"));
		groupArr[6] = new Pair("símbolos",
				CollectionsKt.listOf("✅", "❌", "⭕", "❗", "❓", "💤", "🔴", "🟠", "🟡", "🟢", "🔵", "🟣", "➕", "➖", "♻\ufe0f", "⚡", "☀\ufe0f", "🌙", "☁\ufe0f", "🌈", "💧", "❄\ufe0f", "🌊", "💀"));
		// The group order in the array, index 0 to 6, becomes the list order.
		groups = CollectionsKt.listOf(groupArr);
	}
}
