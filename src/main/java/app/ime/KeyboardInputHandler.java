/*
 * Turns key presses into edits on the editor's current input connection. It tracks the word being
 * typed, the shift state, the keyboard mode and the suggestions shown. Letters build a composing
 * word that the editor shows as it grows. Space, enter, other characters, cursor moves, emojis and
 * picked suggestions commit that word first, passing it to engine.addWord and, when a previous
 * word is known, the pair to addBigram. After an edit, shift is recomputed from the editor's caps
 * mode unless it is locked. Suggestions come from prefix matches on the composing word or from the
 * followers of the last committed word.
 */
package app.ime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.device.HapticFeedback;
import app.dictionary.EntryComparator;
import app.dictionary.HapticLevel;
import app.dictionary.Settings;
import app.dictionary.SuggestionDictionary;
import app.layout.ComparatorAdapter;

import com.lanromex.trazo.TrazoImeService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import setters.ValueSetter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KeyboardInputHandler {
    /**
     * Gives access to the IME service, whose current input connection can be null when no editor
     * is bound, so each use checks for null.
     */
    public final EditingHost host;
    public final SuggestionDictionary engine;
    public final Settings settings;
    public final HapticFeedback haptics;
    /**
     * Starts ON, so the first letter typed is upper case.
     */
    public final MutableState shiftState;
    public final MutableState keyboardMode;
    /**
     * Holds at most three words whenever this class computes them; an empty list hides
     * suggestions.
     */
    public final MutableState suggestions;
    /**
     * Mirrors the editor's composing region, because each change is pushed with setComposingText.
     */
    public final StringBuilder composingText;
    /**
     * The previous committed word, lower-cased, used to record pairs and to suggest followers. It
     * is null after a cursor move, a deletion outside a word, or a word that fails the letter
     * check.
     */
    public String lastWord;

    /** How many recently used emojis are kept. */
    public static final int RECENT_EMOJIS = 24;

    public KeyboardInputHandler(EditingHost host, SuggestionDictionary engine, Settings settings, HapticFeedback haptics) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.host = host;
        this.engine = engine;
        this.settings = settings;
        this.haptics = haptics;
        this.shiftState = SnapshotStateKt.mutableStateOf(ShiftState.ON, SnapshotStateKt.structuralEqualityPolicy());
        this.keyboardMode = SnapshotStateKt.mutableStateOf(KeyboardMode.LETTERS, SnapshotStateKt.structuralEqualityPolicy());
        this.suggestions = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        this.composingText = new StringBuilder();
    }

    /**
     * Finishes the composing region in the editor, records the word, and updates lastWord.
     * Suggestions are cleared even when nothing was being composed.
     */
    public final void commitComposing() {
        StringBuilder composing = this.composingText;
        if (composing.length() > 0) {
            TrazoImeService service = this.host.service;
            InputConnection inputConnection = service.getCurrentInputConnection();
            if (inputConnection != null) inputConnection.finishComposingText();
            String word = composing.toString();
            Intrinsics.checkNotNullExpressionValue(word, "toString(...)");
            this.engine.addWord(word);
            String previous = this.lastWord;
            // previous is already lower case, while word keeps its typed case, for example "hola"
            // followed by "Mundo".
            if (previous != null) this.engine.addBigram(previous, word);
            String lowered = word.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
            // Only a word of two or more letters is kept as the previous word.
            boolean allLetters = lowered.length() >= 2;
            // "Casa" gives "casa" and is kept, while a one-letter word like "y" leaves lastWord
            // null, so no pair is recorded with the next word.
            for (int index = 0; allLetters && index < lowered.length(); index++) {
                if (!Character.isLetter(lowered.charAt(index))) allLetters = false;
            }

            this.lastWord = allLetters ? lowered : null;
            // Cleared only after the word has been recorded, so the word is not lost.
            composing.setLength(0);
        }
        setSuggestions(CollectionsKt.emptyList());
    }

    public final ShiftState getShiftState() {
        return (ShiftState) this.shiftState.getValue();
    }

    public final void playHaptic() {
        Settings settings = this.settings;
        if (settings.hapticsEnabled.getValue()) {
            HapticFeedback haptic = this.haptics;
            HapticLevel level = settings.hapticLevel.getValue();
            haptic.vibrate(level);
        }
    }

    /**
     * Moves the cursor by offset characters with one DPAD press and release per step. A positive
     * offset moves right, a negative one moves left, and zero sends nothing; for example, -3 sends
     * three left-arrow pairs.
     */
    public final void moveCursor(int offset) {
        if (this.settings.hapticsEnabled.getValue()) {
            // Always uses the SUAVE level, not the level chosen in settings.
            this.haptics.vibrate(HapticLevel.SUAVE);
        }
        // The word is committed first, so the arrow keys act on plain text and the word is still
        // recorded.
        if (this.composingText.length() > 0) commitComposing();

        EditingHost host = this.host;
        TrazoImeService service = host.service;
        InputConnection inputConnection = service.getCurrentInputConnection();
        if (inputConnection != null) {
            int keyCode = offset > 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
            int abs = Math.abs(offset);

            for (int i = 0; i < abs; i++) {
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
            }
        }
        // The word before the cursor has changed, so the pair context is dropped and shift is
        // recomputed for the new position.
        this.lastWord = null;
        this.setSuggestions(CollectionsKt.emptyList());
        this.updateShiftState();
    }

    /**
     * Removes one character, from the composing word when there is one, otherwise from the text
     * before the cursor.
     */
    public final void deleteBackward() {
        this.playHaptic();

        StringBuilder composing = this.composingText;

        EditingHost host = this.host;
        if (composing.length() > 0) {
            composing.deleteCharAt(composing.length() - 1);
            // Deleting the last composed character ends composing instead of leaving an empty
            // region: committing "" replaces the composing region, so the letter is removed too.
            if (composing.length() == 0) {
                TrazoImeService service = host.service;
                InputConnection inputConnection = service.getCurrentInputConnection();
                if (inputConnection != null) inputConnection.commitText("", 1);

                this.setSuggestions(CollectionsKt.emptyList());
            } else {
                String text = composing.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");

                TrazoImeService service = host.service;
                InputConnection inputConnection = service.getCurrentInputConnection();
                if (inputConnection != null) inputConnection.setComposingText(text, 1);

                // For example, "casa" becomes "cas" and suggestions are recomputed for the shorter
                // prefix.
                this.updateSuggestions();
            }
        } else {
            // No word is being composed, so the host deletes from committed text, and lastWord no
            // longer describes what precedes the cursor.
            host.deleteBeforeCursor();
            this.lastWord = null;
            this.setSuggestions(CollectionsKt.emptyList());
            this.updateShiftState();
        }
    }

    public final void commitSpace() {
        this.playHaptic();
        // Committing first puts the typed word into the text, so the two characters read below
        // include its last letter.
        this.commitComposing();

        EditingHost host = this.host;
        TrazoImeService service = host.service;
        InputConnection inputConnection = service.getCurrentInputConnection();

        CharSequence charSequence = null;
        // A missing connection or unreadable text counts as "", which never triggers the period.
        if (inputConnection == null || (charSequence = inputConnection.getTextBeforeCursor(2, 0)) == null)
            charSequence = "";

        // A second space after a letter or digit becomes ". ".
        if (this.settings.doubleSpacePeriod.getValue()
                && charSequence.length() == 2 && charSequence.charAt(1) == ' '
                && Character.isLetterOrDigit(charSequence.charAt(0))) {
            // For example, "hola " followed by space reads "a " and sends ". " after deleting the space.
            host.deleteBeforeCursor();
            host.commitText(". ");
        } else {
            host.commitText(" ");
        }

        // The space is followed by follower suggestions for the word just committed, if lastWord
        // qualified.
        this.updateShiftState();
        this.refreshSuggestionsForWord();
    }

    /**
     * Ranks candidates for the composing word and keeps the best three. Candidates are dictionary
     * prefix matches from each enabled language plus learned words, with fuzzy matches added when
     * there are too few.
     */
    public final void updateSuggestions() {
        String typed = this.composingText.toString();
        Intrinsics.checkNotNullExpressionValue(typed, "toString(...)");

        boolean esOn = this.settings.langEs.getValue();
        boolean enOn = this.settings.langEn.getValue();

        ConcurrentHashMap<String, Integer> es = this.engine.spanishWords;
        ConcurrentHashMap<String, Integer> en = this.engine.englishWords;

        // Trimmed and lower-cased with Locale.ROOT, so "Ho" looks for "ho...". A blank word gives
        // no suggestions.
        String prefix = StringsKt.trim((CharSequence) typed).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(prefix, "toLowerCase(...)");

        List best;
        if (prefix.length() == 0) {
            best = CollectionsKt.emptyList();
        } else {
            String foldedPrefix = this.engine.foldAccents(prefix);

            HashMap<String, Integer> suggestionWordMap = new HashMap<>();

            if (esOn) this.engine.collectPrefixMatches(prefix, foldedPrefix, suggestionWordMap, es);
            if (enOn) this.engine.collectPrefixMatches(prefix, foldedPrefix, suggestionWordMap, en);

            // Learned words that extend the typed prefix score by how often they were used.
            SuggestionDictionary suggestionDictionary = this.engine;
            for (Map.Entry entry : suggestionDictionary.wordFrequencies.entrySet()) {
                String word = (String) entry.getKey();
                int count = ((Number) entry.getValue()).intValue();
                // Skips words no longer than the prefix, and words used fewer than two times that
                // are in neither dictionary map. This check reads the maps whatever the language
                // switches say.
                if (word.length() <= prefix.length() || (count < 2 && !es.containsKey(word) && !suggestionDictionary.englishWords.containsKey(word))) continue;

                // A learned word matches on either the raw prefix or the foldAccents forms of
                // both.
                if (!StringsKt.startsWith(word, prefix, false) && !StringsKt.startsWith(this.engine.foldAccents(word), foldedPrefix, false)) continue;

                Integer existing = suggestionWordMap.get(word);
                int score = existing != null ? existing.intValue() : 0;

                // Each use is worth 2000 on top of any dictionary score, so a word scored 0 and
                // used 3 times ends at 6000.
                suggestionWordMap.put(word, Integer.valueOf(score + count * 2000));
            }
            // Fuzzy matches are looked for only with fewer than three candidates and a folded
            // prefix of at least three characters.
            if (suggestionWordMap.size() < 3 && foldedPrefix.length() >= 3) {
                if (esOn) this.engine.collectFuzzyMatches(prefix, foldedPrefix, suggestionWordMap, es);
                if (enOn) this.engine.collectFuzzyMatches(prefix, foldedPrefix, suggestionWordMap, en);
            }
            Set entrySet = suggestionWordMap.entrySet();

            Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
            Iterable iterable = (Iterable) entrySet;
            // EntryComparator kind 1 orders entries by score, highest first.
            Iterable sorted = CollectionsKt.sortedWith(iterable, new ComparatorAdapter(new EntryComparator(1), 2));

            ArrayList words = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            Iterator iterator = sorted.iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                words.add((String) entry.getKey());
            }
            // Keeps at most three words, fewer when there are fewer candidates.
            best = CollectionsKt.take(words, 3);
        }
        this.setSuggestions(best);
    }

    /**
     * The state uses structural equality, so setting a list equal to the current one does not
     * notify readers.
     */
    public final void setSuggestions(List values) {
        this.suggestions.setValue(values);
    }

    /**
     * Suggests up to three words that have followed lastWord, most frequent pair first.
     */
    public final void refreshSuggestionsForWord() {
        String previous = this.lastWord;
        List list;
        if (previous == null) {
            list = CollectionsKt.emptyList();
        } else {

            SuggestionDictionary dictionary = this.engine;
            String normalizeWord = dictionary.normalizeWord(previous);
            ConcurrentHashMap followers;
            // No suggestions when there is no previous word, normalizeWord returns null, or the
            // word has no recorded followers.
            if (normalizeWord == null || (followers = (ConcurrentHashMap) dictionary.bigrams.get(normalizeWord)) == null) {
                list = CollectionsKt.emptyList();
            } else {
                Set entrySet = followers.entrySet();

                Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
                Iterable iterable = (Iterable) entrySet;
                ArrayList kept = new ArrayList();

                // Keep followers that are dictionary words or were learned at least twice.
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Object key = entry.getKey();

                    Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
                    String str = (String) key;

                    // Dictionary words pass no matter which languages are enabled.
                    if (dictionary.spanishWords.containsKey(str) || dictionary.englishWords.containsKey(str)) {
                        kept.add(entry);
                        continue;
                    }

                    Integer count = (Integer) dictionary.wordFrequencies.get(entry.getKey());
                    // A follower that is in neither dictionary must have a learned count of at
                    // least 2; an absent count is 0.
                    if ((count != null ? count.intValue() : 0) >= 2)
                        kept.add(entry);
                }

                // EntryComparator kind 0 sorts by pair count, highest first.
                Iterable sorted = CollectionsKt.sortedWith(kept, new EntryComparator(0));
                ArrayList words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));

                Iterator sortedIterator = sorted.iterator();
                while (sortedIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) sortedIterator.next();
                    words.add((String) entry.getKey());
                }
                list = CollectionsKt.take(words, 3);
            }
        }
        this.setSuggestions(list);
    }

    public final void updateShiftState() {
        // LOCK is left alone, so caps lock survives edits and cursor moves.
        if (this.getShiftState() == ShiftState.LOCK) return;

        TrazoImeService service = this.host.service;
        InputConnection inputConnection = service.getCurrentInputConnection();

        // getCursorCapsMode is nonzero where the editor expects a capital, for example at the
        // start of a sentence. Without a connection the result is 0, and shift turns OFF.
        int capsMode = inputConnection != null ? inputConnection.getCursorCapsMode(service.inputType) : 0;
        ShiftState next = capsMode != 0 ? ShiftState.ON : ShiftState.OFF;

        this.shiftState.setValue(next);
    }

    /**
     * A tap or swipe on a key: a letter joins the composing word, upper case while shift is ON or
     * LOCK, and ON falls back to OFF; any other character ends the word first and is typed as is.
     */
    public final void typeChar(char c) {
        playHaptic();
        ShiftState shift = getShiftState();
        if (Character.isLetter(c)) {
            // With shift OFF the character is kept as given, so an upper-case c stays upper case.
            composingText.append(shift == ShiftState.OFF ? c : Character.toUpperCase(c));
            InputConnection inputConnection = host.service.getCurrentInputConnection();
            if (inputConnection != null) inputConnection.setComposingText(composingText.toString(), 1);
            // Only ON is one-shot; LOCK keeps capitalizing.
            if (shift == ShiftState.ON) shiftState.setValue(ShiftState.OFF);
            updateSuggestions();
        } else {
            commitComposing();
            // The character is committed after the word, so it lands right behind it.
            host.commitText(String.valueOf(c));
            updateShiftState();
        }
    }

    /**
     * The swipe toward a key's shift direction: OFF, then ON, then LOCK, then OFF again.
     */
    public final void cycleShift() {
        playHaptic();
        ShiftState shift = getShiftState();
        shiftState.setValue(shift == ShiftState.OFF ? ShiftState.ON : shift == ShiftState.ON ? ShiftState.LOCK : ShiftState.OFF);
    }

    public final void setMode(KeyboardMode mode) {
        playHaptic();
        // Only the mode changes; any composing word stays as it is.
        keyboardMode.setValue(mode);
    }

    /**
     * Replaces the composing word with the suggestion, commits it (so it is counted) and a space.
     */
    public final void pickSuggestion(String word) {
        playHaptic();
        composingText.setLength(0);
        composingText.append(word);
        InputConnection inputConnection = host.service.getCurrentInputConnection();
        // The typed prefix in the editor is replaced by the whole suggestion before
        // commitComposing finishes it.
        if (inputConnection != null) inputConnection.setComposingText(word, 1);
        commitComposing();
        host.commitText(" ");
        updateShiftState();
        // Followers appear only if the picked word passes the letter check and becomes lastWord.
        refreshSuggestionsForWord();
    }

    /**
     * Commits the emoji and stores it first among the recent ones, without repeats.
     */
    public final void commitEmoji(String emoji) {
        playHaptic();
        commitComposing();
        host.commitText(emoji);
        // The state's list is copied, not changed in place.
        ArrayList recent = new ArrayList((List) settings.recentEmojis.getValue());
        // Drops the earlier copy, so with recent ["a","b"] and emoji "b" the list becomes
        // ["b","a"].
        recent.remove(emoji);
        recent.add(0, emoji);
        // The list is capped at RECENT_EMOJIS entries before being saved.
        settings.update(new ValueSetter(0, CollectionsKt.take(recent, RECENT_EMOJIS)));
    }

    /**
     * Sends the editor's action when it has one, else a new line.
     */
    public final void pressEnter() {
        playHaptic();
        commitComposing();
        TrazoImeService service = host.service;
        InputConnection inputConnection = service.getCurrentInputConnection();
        // Without a connection nothing is sent and shift is not recomputed, though the word was
        // already committed.
        if (inputConnection == null) return;
        EditorInfo info = service.getCurrentInputEditorInfo();
        // Only the action bits of imeOptions are kept; with no editor info the action is NONE.
        int action = info != null ? info.imeOptions & EditorInfo.IME_MASK_ACTION : EditorInfo.IME_ACTION_NONE;
        // A search field with IME_ACTION_SEARCH performs search. A field with
        // IME_FLAG_NO_ENTER_ACTION, NONE or UNSPECIFIED gets a plain Enter key instead.
        if (info != null && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                && action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
            inputConnection.performEditorAction(action);
        } else {
            inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
        updateShiftState();
    }
}
