/*
 * Fills both word maps from their assets, then restores learned counts from the store.
 */
package app.dictionary

internal suspend fun loadDictionariesCoroutine(dictionary: SuggestionDictionary) {
    dictionary.loadWordList("dict_es.txt", dictionary.spanishWords)
    dictionary.loadWordList("dict_en.txt", dictionary.englishWords)
    dictionary.restoreCounts()
}
