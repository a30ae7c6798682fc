package keyboard.keys;

import androidx.datastore.preferences.protobuf.m0_2;

import java.util.List;

import t1.KeySwipe;

public abstract class EmojiData {

	/**
	 * Seven named groups in a fixed order: faces, gestures, hearts, animals, food, objects and
	 * symbols.
	 */
	public static final List groups;

	static {
		// Array size must match the seven assignments below; a larger size would leave null
		// entries in the group list.
		KeySwipe[] keySwipeArr = new KeySwipe[7];
		keySwipeArr[0] = new KeySwipe("caras",
				m0_2.H("😀", "😄", "😁", "😆", "😅", "🤣", "😂", "🙂", "🙃", "😉", "😊", "😇", "🥰", "😍", "😘", "😋", "😛", "🤪", "🤔", "🤨", "😐", "😑", "😏", "😒", "🙄", "😔", "😴", "😌", "😬", "😳", "🥺", "😢", "😭", "😤", "😠", "😎", "🤩", "🥳", "😱", "🤯"));
		keySwipeArr[1] = new KeySwipe("gestos",
				m0_2.H("👍", "👎", "👌", "🤌", "✌\ufe0f", "🤞", "🤟", "🤙", "👈", "👉", "👆", "👇", "✋", "🤚", "👏", "🙌", "🤝", "🙏", "💪", "👀", "🫶", "🤲", "☝\ufe0f", "✊"));
		keySwipeArr[2] = new KeySwipe("corazones",
				m0_2.H("❤\ufe0f", "🧡", "💛", "💚", "💙", "💜", "🖤", "🤍", "🤎", "💔", "❣\ufe0f", "💕", "💞", "💓", "💗", "💖", "✨", "💫", "⭐", "🌟", "🔥", "💥", "💯", "🎉"));
		keySwipeArr[3] = new KeySwipe("animales",
				m0_2.H("🐶", "🐱", "🐭", "🐹", "🐰", "🦊", "🐻", "🐼", "🐨", "🐯", "🦁", "🐮", "🐷", "🐸", "🐵", "🐔", "🐧", "🦄", "🐝", "🦋", "🐢", "🐙", "🦀", "🐠"));
		keySwipeArr[4] = new KeySwipe("comida",
				m0_2.H("🍎", "🍐", "🍊", "🍋", "🍌", "🍉", "🍇", "🍓", "🍒", "🍑", "🥭", "🍍", "🥝", "🍅", "🥑", "🌽", "🌶\ufe0f", "🍕", "🍔", "🍟", "🌮", "🍣", "🍦", "☕", "🍺", "🍷"));
		keySwipeArr[5] = new KeySwipe("objetos",
				m0_2.H("📱", "💻", "⌨\ufe0f", "🖥\ufe0f", "🎧", "📷", "🔋", "💡", "🔑", "🔒", "✏\ufe0f", "📌", "📎", "✂\ufe0f", "📚", "💰", "🎁", "🎈", "🏆", "⚽", "🎮", "🎯", "🚀", "🎵"));
		keySwipeArr[6] = new KeySwipe("símbolos",
				m0_2.H("✅", "❌", "⭕", "❗", "❓", "💤", "🔴", "🟠", "🟡", "🟢", "🔵", "🟣", "➕", "➖", "♻\ufe0f", "⚡", "☀\ufe0f", "🌙", "☁\ufe0f", "🌈", "💧", "❄\ufe0f", "🌊", "💀"));
		// Group order here is the order in which the groups appear in the list.
		groups = m0_2.H(keySwipeArr);
	}
}
