package app.ime;

import B.f_2;

import E.l0_2;

import M1.e_2;
import M1.l_2;

import android.view.KeyEvent;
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

import u1.m_2;
import u1.s_2;

/**
 * Tracks the word being composed, the last committed word for pair learning, shift state and the
 * suggestion list.
 */
public final class KeyboardInputHandler {
    public final f_2 host;
    public final SuggestionDictionary engine;
    public final Settings settings;
    public final HapticFeedback haptics;
    public final l0_2 shiftState;
    public final l0_2 keyboardMode;
    public final l0_2 suggestions;
    public final StringBuilder composingText;
    public String lastWord;

    public KeyboardInputHandler(f_2 host, SuggestionDictionary engine, Settings settings, HapticFeedback haptics) {
        G1.j_2.e(host, "host");
        G1.j_2.e(engine, "engine");
        this.host = host;
        this.engine = engine;
        this.settings = settings;
        this.haptics = haptics;
        // Shift starts ON and the mode starts as LETTERS.
        this.shiftState = E.b_2.k(ShiftState.ON);
        this.keyboardMode = E.b_2.k(KeyboardMode.LETTERS);
        this.suggestions = E.b_2.k(s_2.d);
        this.composingText = new StringBuilder();
    }

    /**
     * With nothing composed, only the suggestions are reset.
     */
    public final void commitComposing() {
        StringBuilder composing = this.composingText;
        if (composing.length() > 0) {
            TrazoImeService service = (TrazoImeService) this.host.e;
            InputConnection inputConnection = service.getCurrentInputConnection();
            if (inputConnection != null) inputConnection.finishComposingText();
            String word = composing.toString();
            G1.j_2.d(word, "toString(...)");
            // The word is learned with its typed casing; the pair uses the previous lastWord
            // before it is replaced below.
            this.engine.addWord(word);
            String previous = this.lastWord;
            if (previous != null) this.engine.addBigram(previous, word);
            // For example "Hola" becomes "hola" and is kept, while "a" or "t3" clears lastWord, so
            // the next word forms no pair.
            String lowered = word.toLowerCase(Locale.ROOT);
            G1.j_2.d(lowered, "toLowerCase(...)");
            // Only a word of two or more letters is kept as the previous word.
            boolean allLetters = lowered.length() >= 2;
            for (int index = 0; allLetters && index < lowered.length(); index++) {
                if (!Character.isLetter(lowered.charAt(index))) allLetters = false;
            }

            this.lastWord = allLetters ? lowered : null;
            composing.setLength(0);
        }
        setSuggestions(s_2.d);
    }

    public final ShiftState getShiftState() {
        return (ShiftState) this.shiftState.getValue();
    }

    /**
     * Uses the level the user chose; nothing happens when haptics are off.
     */
    public final void playHaptic() {
        Settings settings = this.settings;
        if (((Boolean) settings.hapticsEnabled.getValue()).booleanValue()) {
            HapticFeedback haptic = this.haptics;
            HapticLevel level = (HapticLevel) settings.hapticLevel.getValue();
            haptic.vibrate(level);
        }
    }

    /**
     * The sign of offset picks the direction and its size the number of key presses, so -3 sends
     * three left presses.
     */
    public final void moveCursor(int offset) {
        if (((Boolean) this.settings.hapticsEnabled.getValue()).booleanValue()) {
            // Cursor moves always use SUAVE, whatever level is set.
            this.haptics.vibrate(HapticLevel.SUAVE);
        }
        // The composing word is committed first, so the cursor never moves inside a composing
        // region.
        if (this.composingText.length() > 0) commitComposing();

        f_2 host = this.host;
        TrazoImeService service = (TrazoImeService) host.e;
        InputConnection inputConnection = service.getCurrentInputConnection();
        if (inputConnection != null) {
            // 22 and 21 are the right and left D-pad key codes.
            int keyCode = offset > 0 ? 22 : 21;
            int abs = Math.abs(offset);

            for (int i = 0; i < abs; i++) {
                // Each step sends a key down then a key up; an offset of 0 sends no events.
                inputConnection.sendKeyEvent(new KeyEvent(0, keyCode));
                inputConnection.sendKeyEvent(new KeyEvent(1, keyCode));
            }
        }
        // After the cursor moves, the previous word no longer precedes it, so pair suggestions are
        // dropped.
        this.lastWord = null;
        this.setSuggestions(s_2.d);
        this.updateShiftState();
    }

    public final void deleteBackward() {
        this.playHaptic();

        StringBuilder composing = this.composingText;

        f_2 host = this.host;
        // While composing, only the local buffer and the composing text change.
        if (composing.length() > 0) {
            composing.deleteCharAt(composing.length() - 1);
            // Deleting the last composed character ends composing instead of leaving an empty
            // region.
            if (composing.length() == 0) {
                TrazoImeService service = (TrazoImeService) host.e;
                InputConnection inputConnection = service.getCurrentInputConnection();
                if (inputConnection != null) inputConnection.finishComposingText();

                this.setSuggestions(s_2.d);
            } else {
                String text = composing.toString();
                G1.j_2.d(text, "toString(...)");

                TrazoImeService service = (TrazoImeService) host.e;
                InputConnection inputConnection = service.getCurrentInputConnection();
                // A cursor position of 1 places the cursor right after the composing text.
                if (inputConnection != null) inputConnection.setComposingText(text, 1);

                this.updateSuggestions();
            }
        } else {
            // With nothing composed, the previous word no longer counts and shift is recomputed.
            host.n();
            this.lastWord = null;
            this.setSuggestions(s_2.d);
            this.updateShiftState();
        }
    }

    public final void commitSpace() {
        this.playHaptic();
        // The word is committed before the text before the cursor is read, so the check sees it.
        this.commitComposing();

        f_2 host = this.host;
        TrazoImeService service = (TrazoImeService) host.e;
        InputConnection inputConnection = service.getCurrentInputConnection();

        CharSequence charSequence = null;
        // With no connection or no text, the check sees an empty string and a plain space is sent.
        if (inputConnection == null || (charSequence = inputConnection.getTextBeforeCursor(2, 0)) == null)
            charSequence = "";

        // A second space after a letter or digit becomes ". ".
        if (((Boolean) this.settings.doubleSpacePeriod.getValue()).booleanValue()
                && charSequence.length() == 2 && charSequence.charAt(1) == ' '
                && Character.isLetterOrDigit(charSequence.charAt(0))) {
            // For example, "hola " followed by space reads "a " and sends ". " after host.n().
            host.n();
            host.o(". ");
        } else {
            host.o(" ");
        }

        this.updateShiftState();
        // After a space, suggestions come from words that followed lastWord.
        this.refreshSuggestionsForWord();
    }

    public final void updateSuggestions() {
        String typed = this.composingText.toString();
        G1.j_2.d(typed, "toString(...)");

        boolean esOn = ((Boolean) this.settings.langEs.getValue()).booleanValue();
        boolean enOn = ((Boolean) this.settings.langEn.getValue()).booleanValue();

        ConcurrentHashMap<String, Integer> es = this.engine.spanishWords;
        ConcurrentHashMap<String, Integer> en = this.engine.englishWords;

        // The prefix is lowercased with Locale.ROOT so matching does not depend on the device
        // locale; an empty prefix gives no suggestions.
        String prefix = e_2.e0(typed).toString().toLowerCase(Locale.ROOT);
        G1.j_2.d(prefix, "toLowerCase(...)");

        List list2;
        if (prefix.length() == 0) {
            list2 = s_2.d;
        } else {
            String stemmed = SuggestionDictionary.stripAccents(prefix);

            HashMap<String, Integer> suggestionWordMap = new HashMap<>();

            // Spanish is matched before English, and each list is used only when its language is
            // on.
            if (esOn) SuggestionDictionary.addPrefixMatches(prefix, stemmed, suggestionWordMap, es, this.engine);
            if (enOn) SuggestionDictionary.addPrefixMatches(prefix, stemmed, suggestionWordMap, en, this.engine);

            // Learned words that extend the typed prefix score by how often they were used.
            SuggestionDictionary suggestionDictionary = this.engine;
            for (Map.Entry entry : suggestionDictionary.wordFrequencies.entrySet()) {
                String it = (String) entry.getKey();
                int intValue = ((Number) entry.getValue()).intValue();
                // A learned word must be longer than the prefix; a count below 2 is skipped unless
                // the word is in either dictionary.
                if (it.length() <= prefix.length() || (intValue < 2 && !es.containsKey(it) && !suggestionDictionary.englishWords.containsKey(it))) continue;

                // A word is kept if it matches on either its plain or its accent-stripped form.
                if (!l_2.V(it, prefix) && !l_2.V(SuggestionDictionary.stripAccents(it), stemmed)) continue;

                Integer existing = suggestionWordMap.get(it);
                int intValue2 = existing != null ? existing.intValue() : 0;

                // Each use adds 2000 on top of any dictionary score, so a count of 3 adds 6000.
                suggestionWordMap.put(it, Integer.valueOf(intValue2 + intValue * 2000));
            }
            // Fuzzy matching is tried only when fewer than 3 candidates exist and the stripped
            // prefix has at least 3 characters.
            if (suggestionWordMap.size() < 3 && stemmed.length() >= 3) {
                if (esOn) SuggestionDictionary.addFuzzyMatches(prefix, stemmed, suggestionWordMap, es, this.engine);
                if (enOn) SuggestionDictionary.addFuzzyMatches(prefix, stemmed, suggestionWordMap, en, this.engine);
            }
            Set entrySet = suggestionWordMap.entrySet();

            G1.j_2.d(entrySet, "<get-entries>(...)");
            Iterable iterable = (Iterable) entrySet;
            // EntryComparator kind 1 puts higher scores first.
            Iterable sorted = u1.l_2.e0(iterable, new ComparatorAdapter(new EntryComparator(1), 2));

            ArrayList arrayList2 = new ArrayList(m_2.T(sorted));
            Iterator iterator = sorted.iterator();

            while (iterator.hasNext()) {
                Map.Entry entry2 = (Map.Entry) iterator.next();
                arrayList2.add((String) entry2.getKey());
            }
            list2 = u1.l_2.f0(3, arrayList2);
        }
        this.setSuggestions(list2);
    }

    public final void setSuggestions(List values) {
        this.suggestions.setValue(values);
    }

    public final void refreshSuggestionsForWord() {
        String previous = this.lastWord;
        List list;
        if (previous == null) {
            list = s_2.d;
        } else {

            SuggestionDictionary dictionary = this.engine;
            dictionary.getClass();
            String normalizeWord = SuggestionDictionary.normalizeWord(previous);
            ConcurrentHashMap followers;
            // No previous word, or a word that normalizes to null or has no recorded followers,
            // gives no suggestions.
            if (normalizeWord == null || (followers = (ConcurrentHashMap) dictionary.bigrams.get(normalizeWord)) == null) {
                list = s_2.d;
            } else {
                Set entrySet = followers.entrySet();

                G1.j_2.d(entrySet, "<get-entries>(...)");
                Iterable iterable = (Iterable) entrySet;
                ArrayList arrayList = new ArrayList();

                // Keep followers that are dictionary words or were learned at least twice.
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Object key = entry.getKey();

                    G1.j_2.d(key, "<get-key>(...)");
                    String str = (String) key;

                    if (dictionary.spanishWords.containsKey(str) || dictionary.englishWords.containsKey(str)) {
                        arrayList.add(entry);
                        continue;
                    }

                    Integer count = (Integer) dictionary.wordFrequencies.get(entry.getKey());
                    if ((count != null ? count.intValue() : 0) >= 2)
                        arrayList.add(entry);
                }

                // EntryComparator kind 0 puts the most frequent followers first.
                Iterable sorted = u1.l_2.e0(arrayList, new EntryComparator(0));
                ArrayList arrayList2 = new ArrayList<>(u1.m_2.T(sorted));

                Iterator sortedIterator = sorted.iterator();
                while (sortedIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) sortedIterator.next();
                    arrayList2.add((String) entry.getKey());
                }
                list = u1.l_2.f0(3, arrayList2);
            }
        }
        this.setSuggestions(list);
    }

    public final void updateShiftState() {
        // LOCK is never changed here; only OFF and ON follow the editor.
        if (this.getShiftState() == ShiftState.LOCK) return;

        TrazoImeService service = (TrazoImeService) this.host.e;
        InputConnection inputConnection = service.getCurrentInputConnection();

        // Shift turns ON when the editor reports a caps mode for its input type; without a
        // connection it turns OFF.
        int capsMode = inputConnection != null ? inputConnection.getCursorCapsMode(service.inputType) : 0;
        ShiftState next = capsMode != 0 ? ShiftState.ON : ShiftState.OFF;

        this.shiftState.setValue(next);
    }
}
