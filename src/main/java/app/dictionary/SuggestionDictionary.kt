/*
 * Keeps word and word-pair scores for typing suggestions. Two asset word lists supply base scores,
 * and learned word and pair counts are held both in concurrent in-memory maps and in a preferences
 * DataStore. Construction launches an IO coroutine that loads the lists and then the stored
 * counts, so the maps can be empty or partial for a while. addWord and addBigram update memory at
 * once and persist asynchronously, using the same key formats that restoreCounts parses. The
 * prefix and fuzzy collectors merge candidates into a results map owned by the caller, and the
 * fuzzy collector skips keys that are already present.
 */
package app.dictionary

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.lanromex.trazo.TrazoImeService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max

class SuggestionDictionary(service: TrazoImeService, scope: CoroutineScope) {
    private val scope: CoroutineScope = scope
    private val appContext: Context = service.applicationContext
    /**
     * The add*Coroutine helpers and restoreCounts read and write this same store.
     */
    internal val store: DataStore<Preferences> = LearnedStore.learnedStoreDelegate.getValue(appContext, LearnedStore.storeProperties[0])

    /**
     * Maps each word to its base score; written from the IO loader while other threads may read
     * it.
     */
    @JvmField val spanishWords: ConcurrentHashMap<String, Int> = ConcurrentHashMap()
    @JvmField val englishWords: ConcurrentHashMap<String, Int> = ConcurrentHashMap()

    /**
     * Maps each learned word to how many times it was added.
     */
    @JvmField val wordFrequencies: ConcurrentHashMap<String, Int> = ConcurrentHashMap()
    /**
     * Maps a first word to its following words and their counts; inner maps are created on demand
     * by getOrPut.
     */
    @JvmField val bigrams: ConcurrentHashMap<String, ConcurrentHashMap<String, Int>> = ConcurrentHashMap()

    init {
        scope.launch(Dispatchers.IO) { loadDictionariesCoroutine(this@SuggestionDictionary) }
    }

    // Lines earlier in the asset get a higher base score.
    internal fun loadWordList(assetName: String, map: ConcurrentHashMap<String, Int>) {
        // If an asset is missing or unreadable, the map keeps whatever was read before the
        // failure.
        runCatching {
            appContext.assets.open(assetName).bufferedReader().use { reader ->
                var index = 0
                reader.lineSequence().forEach { line ->
                    val word = line.trim().lowercase(Locale.ROOT)
                    if (word.isNotEmpty()) {
                        // The score is 20000 minus the word's index among non-blank lines, floored
                        // at 1: the first word gets 20000, the 101st gets 19900, and the 20000th
                        // and later get 1. A repeated word sums its scores.
                        map.merge(word, max(1, 20000 - index), Int::plus)
                        // Blank lines don't advance the index, so they don't lower the scores of
                        // later words.
                        index++
                    }
                }
            }
        }
    }

    // Stored keys are "w:<word>" for word counts and "b:<first>><second>" for bigram counts.
    internal suspend fun restoreCounts() {
        runCatching {
            // Reads one snapshot of the store rather than following later changes.
            for ((key, value) in store.data.first().asMap()) {
                val name = key.name
                // Entries whose value is not an Int are skipped.
                val count = value as? Int ?: continue

                if (name.startsWith("w:")) {
                    // This overwrites, rather than adds to, any in-memory count already held for
                    // the word.
                    wordFrequencies[name.removePrefix("w:")] = count
                } else if (name.startsWith("b:")) {
                    val pair = name.removePrefix("b:")
                    val separatorIndex = pair.indexOf('>')
                    // Both sides of the first '>' must be non-empty: "b:>x" and "b:x>" are
                    // dropped, while "b:ab>cd" records ab followed by cd.
                    if (separatorIndex > 0 && separatorIndex < pair.length - 1) {
                        val w1 = pair.substring(0, separatorIndex)
                        val w2 = pair.substring(separatorIndex + 1)
                        bigrams.getOrPut(w1) { ConcurrentHashMap() }[w2] = count
                    }
                }
            }
        }
    }

    fun normalizeWord(word: String): String? {
        val normalized = word.trim().lowercase(Locale.ROOT)

        // Accepts only words of at least two characters that are all letters; for example, " Hi "
        // gives "hi", while "a" and "don't" give null.
        return if (normalized.length >= 2) {
            if (normalized.all { it.isLetter() }) normalized else null
        } else {
            null
        }
    }

    fun foldAccents(word: String): String {
        val builder = StringBuilder(word.length)
        for (ch in word) {
            // Only these lowercase accented letters are folded; uppercase accented letters and all
            // other characters pass through unchanged.
            val folded = when (ch) {
                '\u00e0', '\u00e1', '\u00e2', '\u00e4' -> 'a'
                '\u00e7' -> 'c'
                '\u00e8', '\u00e9', '\u00ea', '\u00eb' -> 'e'
                '\u00ec', '\u00ed', '\u00ee', '\u00ef' -> 'i'
                '\u00f1' -> 'n'
                '\u00f2', '\u00f3', '\u00f4', '\u00f6' -> 'o'
                '\u00f9', '\u00fa', '\u00fb', '\u00fc' -> 'u'
                else -> ch
            }
            builder.append(folded)
        }
        return builder.toString()
    }

    // Exact prefix matches get a bonus; accent-insensitive prefix matches keep their base score.
    fun collectPrefixMatches(
        prefix: String,
        foldedPrefix: String,
        results: HashMap<String, Int>,
        source: ConcurrentHashMap<String, Int>
    ) {
        for ((key, value) in source) {
            var score = value
            // Words no longer than the prefix are skipped, so the prefix itself is never offered.
            if (key.length <= prefix.length) {
                continue
            }
            if (key.startsWith(prefix)) {
                // For example, prefix "ca" with "casa" at base 19990 scores 69990.
                score += 50000
            } else if (!foldAccents(key).startsWith(foldedPrefix)) {
                continue
            }
            // When the same word arrives from several source maps, the highest score is kept.
            if (score > (results[key] ?: Int.MIN_VALUE)) {
                results[key] = score
            }
        }
    }

    // Words whose start is one edit away from the prefix are added with a penalty.
    fun collectFuzzyMatches(
        prefix: String,
        foldedPrefix: String,
        results: HashMap<String, Int>,
        source: ConcurrentHashMap<String, Int>
    ) {
        for ((key, value) in source) {
            // Keys already in results are skipped, so a prefix match is never replaced by a
            // penalized fuzzy score.
            if (key.length > prefix.length && !results.containsKey(key)) {
                val folded = foldAccents(key)
                // The prefix is compared with the key's start at the prefix length and at one
                // character longer. For example, "csa" fails against "cas" but passes against
                // "casa" as a single missing letter.
                if (!isWithinOneEdit(foldedPrefix, folded.take(foldedPrefix.length)) &&
                    !isWithinOneEdit(foldedPrefix, folded.take(foldedPrefix.length + 1))
                ) {
                    continue
                }
                // For example, base 19990 becomes -80010, which ranks below any non-negative
                // score.
                results[key] = value - 100000
            }
        }
    }

    // True when the strings differ by at most one insertion, deletion or substitution.
    fun isWithinOneEdit(first: String, second: String): Boolean {
        val length = first.length
        val length1 = second.length
        // A length difference of more than one can never be a single edit.
        if (length - length1 <= 1 && length1 - length <= 1) {
            var i = 0
            var j = 0
            var edits = 0
            while (i < length && j < length1) {
                if (first[i] != second[j]) {
                    if (++edits > 1) {
                        return false
                    }
                    // When the first string is longer, a mismatch counts as a deletion from the
                    // first string, so only i advances.
                    if (length > length1) {
                        i++
                        continue
                    }
                    // With equal lengths, a mismatch is a substitution and both indexes advance;
                    // when the second string is longer, only j advances, which counts as an
                    // insertion.
                    if (length >= length1) {
                        i++
                    }
                } else {
                    i++
                }
                j++
            }
            // Leftover characters in either string plus the edits made must total at most one; for
            // example, "ab" against "abc" ends with one leftover and no edits, so the result is
            // true.
            if (length1 - j + (length - i + edits) <= 1) {
                return true
            }
        }
        return false
    }

    fun addWord(raw: String) {
        val normalized = normalizeWord(raw) ?: return

        // The in-memory count changes immediately, and the stored count is updated later on IO.
        wordFrequencies.merge(normalized, 1, Int::plus)

        scope.launch(Dispatchers.IO) { addWordCoroutine(this@SuggestionDictionary, normalized) }
    }

    fun addBigram(prev: String, next: String) {
        // If either word fails normalizeWord, the whole pair is dropped.
        val word1 = normalizeWord(prev) ?: return
        val word2 = normalizeWord(next) ?: return

        // Records how often word2 directly followed word1.
        bigrams.getOrPut(word1) { ConcurrentHashMap() }.merge(word2, 1, Int::plus)

        scope.launch(Dispatchers.IO) { addBigramCoroutine(this@SuggestionDictionary, word1, word2) }
    }
}
