package app.dictionary

import R1.q_2
import kotlinx.coroutines.CoroutineScope

internal suspend fun saveWordCountsCoroutine(dictionary: WordRepository, scope: CoroutineScope) {
    // collect suspends for as long as the store keeps emitting, passing each snapshot to q_2.
    dictionary.store.data.collect(q_2(dictionary, scope))
}
