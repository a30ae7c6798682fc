/*
 * Types words key by key once both word lists have loaded, then looks for suggestions by their
 * visible text. It also checks the counts that the engine keeps for chosen and typed words. The
 * last test checks that those counts persist through a restart over the same stores.
 */
package com.lanromex.trazo

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.datastore.preferences.core.intPreferencesKey
import app.dictionary.BooleanSettingSetter
import app.dictionary.LearnedStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Suggestions while typing, and the words and pairs the keyboard learns. */
@RunWith(RobolectricTestRunner::class)
class SuggestionsTest {
  @get:Rule val rule = createEmptyComposeRule()

  private fun started(): ImeHarness {
    val ime = ImeHarness(rule)
    // The word lists load in the background, and checking suggestions before both are filled would
    // find nothing.
    ime.await { ime.service.engine.spanishWords.isNotEmpty() && ime.service.engine.englishWords.isNotEmpty() }
    return ime
  }

  /**
   * Each character is tapped by its own label, so only characters that appear as key text can be
   * typed this way.
   */
  private fun ImeHarness.type(word: String) = word.forEach { tap(it.toString()) }

  private fun ImeHarness.shows(word: String) = rule.onNodeWithText(word)

  @Test
  fun prefixMatchesOfTheWordListsAreSuggested() {
    val ime = started()
    ime.type("ent")
    ime.shows("entre").assertExists()
  }

  @Test
  fun accentInsensitiveAndOneEditMatchesAreSuggested() {
    val ime = started()
    // The left swipe on o supplies the first letter, so "canc" matches "canción" despite the
    // missing accent.
    ime.swipe("o", -120f, 0f)
    ime.type("anc")
    ime.shows("canción").assertExists()
    ime.tap("espacio")
    // "enrr" differs from the prefix "entr" by one letter, so "entre" is still offered.
    ime.type("enrr")
    ime.shows("entre").assertExists()
  }

  @Test
  fun aLanguageSwitchedOffGivesNoneOfItsWords() {
    val ime = started()
    // Index 2 switches the Spanish list off, as the await on langEs confirms. Only English words
    // such as "into" remain.
    ime.service.settings.update(BooleanSettingSetter(2, false))
    ime.await { !ime.service.settings.langEs.value }
    ime.type("ent")
    ime.shows("entre").assertDoesNotExist()
    ime.tap("espacio")
    ime.type("int")
    ime.shows("into").assertExists()
  }

  @Test
  fun tappingASuggestionReplacesTheWordAndCountsIt() {
    val ime = started()
    ime.type("ent")
    ime.tap("entre")
    assertEquals("entre ", ime.text)
    // Picking the suggestion commits it with a trailing space and records one use.
    assertEquals(1, ime.service.engine.wordFrequencies["entre"])
  }

  @Test
  fun afterASpaceTheWordsThatFollowedTheLastWordAreSuggested() {
    val ime = started()
    // Typing "no ser" teaches the pair, so a later "no" followed by a space offers "ser".
    ime.type("no")
    ime.tap("espacio")
    ime.type("ser")
    ime.tap("espacio")
    ime.type("no")
    ime.tap("espacio")
    ime.shows("ser").assertExists()
  }

  @Test
  fun learnedWordsAreSuggestedAndComeBackAfterARestart() {
    var ime = started()
    // Two typed commits store a count of 2 under the "w:rodar" key that the await reads.
    repeat(2) {
      ime.type("rodar")
      ime.tap("espacio")
    }
    ime.type("rod")
    ime.shows("rodar").assertExists()
    val store = LearnedStore.learnedStoreDelegate.getValue(ime.service, LearnedStore.storeProperties[0])
    ime.await { runBlocking { store.data.first()[intPreferencesKey("w:rodar")] } == 2 }
    ime = ime.restart()
    // The new engine reads the count back from the store, so the learned word is suggested again.
    ime.await { ime.service.engine.wordFrequencies["rodar"] == 2 }
    assertEquals(2, ime.service.engine.wordFrequencies["rodar"])
    ime.type("rod")
    ime.shows("rodar").assertExists()
  }
}
