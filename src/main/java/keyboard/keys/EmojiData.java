package keyboard.keys;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Pair;

public abstract class EmojiData {

	/**
	 * Seven named groups in a fixed order: faces, gestures, hearts, animals, food, objects and
	 * symbols.
	 */
	public static final List groups;

	static {
		// Array size must match the seven assignments below; a larger size would leave null
		// entries in the group list.
		Pair[] keySwipeArr = new Pair[7];
		keySwipeArr[0] = new Pair("caras",
				CollectionsKt.listOf("😀", "😄", "😁", "😆", "😅", "🤣", "😂", "🙂", "🙃", "😉", "😊", "😇", "🥰", "😍", "😘", "😋", "😛", "🤪", "🤔", "🤨", "😐", "😑", "😏", "😒", "🙄", "😔", "😴", "😌", "😬", "😳", "🥺", "😢", "😭", "😤", "😠", "😎", "🤩", "🥳", "😱", "🤯"));
		keySwipeArr[1] = new Pair("gestos",
				CollectionsKt.listOf("👍", "👎", "👌", "🤌", "✌\ufe0f", "🤞", "🤟", "🤙", "👈", "👉", "👆", "👇", "✋", "🤚", "👏", "🙌", "🤝", "🙏", "💪", "👀", "🫶", "🤲", "☝\ufe0f", "✊"));
		keySwipeArr[2] = new Pair("corazones",
				CollectionsKt.listOf("❤\ufe0f", "🧡", "💛", "💚", "💙", "💜", "🖤", "🤍", "🤎", "💔", "❣\ufe0f", "💕", "💞", "💓", "💗", "💖", "✨", "💫", "⭐", "🌟", "🔥", "💥", "💯", "🎉"));
		keySwipeArr[3] = new Pair("animales",
				CollectionsKt.listOf("🐶", "🐱", "🐭", "🐹", "🐰", "🦊", "🐻", "🐼", "🐨", "🐯", "🦁", "🐮", "🐷", "🐸", "🐵", "🐔", "🐧", "🦄", "🐝", "🦋", "🐢", "🐙", "🦀", "🐠"));
		keySwipeArr[4] = new Pair("comida",
				CollectionsKt.listOf("🍎", "🍐", "🍊", "🍋", "🍌", "🍉", "🍇", "🍓", "🍒", "🍑", "🥭", "🍍", "🥝", "🍅", "🥑", "🌽", "🌶\ufe0f", "🍕", "🍔", "🍟", "🌮", "🍣", "🍦", "☕", "🍺", "🍷"));
		keySwipeArr[5] = new Pair("objetos",
				CollectionsKt.listOf("📱", "💻", "⌨\ufe0f", "🖥\ufe0f", "🎧", "📷", "🔋", "💡", "🔑", "🔒", "✏\ufe0f", "📌", "📎", "✂\ufe0f", "📚", "💰", "🎁", "🎈", "🏆", "⚽", "🎮", "🎯", "🚀", "🎵"));
		keySwipeArr[6] = new Pair("símbolos",
				CollectionsKt.listOf("✅", "❌", "⭕", "❗", "❓", "💤", "🔴", "🟠", "🟡", "🟢", "🔵", "🟣", "➕", "➖", "♻\ufe0f", "⚡", "☀\ufe0f", "🌙", "☁\ufe0f", "🌈", "💧", "❄\ufe0f", "🌊", "💀"));
		// Group order here is the order in which the groups appear in the list.
		groups = CollectionsKt.listOf(keySwipeArr);
	}
}
