/*
 * Robolectric tests that pin what each dataProvider query returns for a small fixed data set.
 * Every test gets a database opened through MainActivity.openProvider and filled by insertRows. It
 * then checks ordering, filtering, empty or null results, and how rows land in the shared holder
 * classes. Keys are chosen so each filter has both matching and non-matching rows, for example
 * category 99 in Words and Phrases.
 */
package com.app.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.app.englishidioms.MainActivity;
import com.app.englishidioms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class dataProviderTest {
	private dataProvider provider;

	@Before
	public void insertRows() {
		// Each Robolectric test starts with a new application, so this creates the file from the
		// schema and the rows below are the only data.
		provider = MainActivity.openProvider(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = provider.getWritableDatabase();
		// The inserts list no columns, so each tuple must follow the schema's column order. For
		// Idioms that order is iID, CatID, Idiom, Define, Ex, Favorite, as oneIdiomByID reads
		// back.
		for (String rows : new String[] {
				"Categories VALUES (1,5,'Animals','a'),(2,5,'Food','f'),(3,6,'Tenses','Verb tenses')",
				"Idioms VALUES (1,1,'Raining cats and dogs','heavy rain','ex1','0'),(2,1,'Bull in a china shop','clumsy','ex2','0'),(3,3,'A piece of cake','easy','ex3','1')",
				"Proverbs VALUES (1,'Haste makes waste','Hurry spoils work')",
				"Verbs VALUES (1,1,'go','went'),(2,2,'run','ran')",
				"Slangs VALUES (1,'cool','good','That is cool','jazz','great')",
				"Words VALUES (1,99,'apple','a fruit','apple.mp3'),(2,4,'bread','a food','bread.mp3')",
				"Rules VALUES (2,3,'Past','walked'),(1,3,'Present','walks'),(3,1,'Plural','cats')",
				"Quizzes VALUES (1,3,'He ... home.','A','past'),(2,1,'Two ...','B','plural')",
				"QuizDetail VALUES (1,1,'walked','A'),(2,1,'walks','B'),(3,2,'cats','B')",
				"Phrases VALUES (99,'Hello','hello.mp3'),(4,'Good morning','morning.mp3')",
				"Conversation VALUES (7,2,'Fine, thanks','fine.mp3'),(7,1,'How are you?','how.mp3'),(8,1,'Hi','hi.mp3')" }) {
			db.execSQL("INSERT INTO " + rows);
		}
		db.close();
	}

	/**
	 * Joins id and name per item so that one string comparison checks both content and order.
	 */
	private static String idioms(ArrayList<category12> pList) {
		StringBuilder text = new StringBuilder();
		for (category12 item : pList) text.append(item.Category2ID).append(' ').append(item.Category2Name).append(';');
		return text.toString();
	}

	@Test
	public void categoriesWithIdiomCounts() {
		// Only categories that have idioms come back, with the count in Content. Animals has
		// idioms 1 and 2 and Tenses has 3, while Food has none and is dropped.
		ArrayList<category1> list = provider.getCategories_Idioms();
		assertEquals(2, list.size());
		assertEquals("Animals 2", list.get(0).CatName + " " + list.get(0).Content);
		assertEquals("Tenses 1", list.get(1).CatName + " " + list.get(1).Content);
	}

	@Test
	public void idiomListsSortedAndByCategory() {
		// Sorted by name, not by id: cake (3), Bull (2), then Raining (1).
		assertEquals("3 A piece of cake;2 Bull in a china shop;1 Raining cats and dogs;", idioms(provider.getIdioms_All()));
		ArrayList<category12> animals = provider.getIdioms_ByCategory("1");
		assertEquals(2, animals.size());
		// Order is not asserted here, only that both idioms of category 1 are present.
		assertTrue(idioms(animals).contains("1 Raining cats and dogs;") && idioms(animals).contains("2 Bull in a china shop;"));
	}

	@Test
	public void oneIdiomByID() {
		// A matching id gives a one-item list; an unknown id gives an empty list rather than null.
		idiom item = provider.getIdiom_ByID("3").get(0);
		assertEquals("A piece of cake|easy|ex3|1", item.Idiom + "|" + item.Define + "|" + item.Ex + "|" + item.Favorite);
		assertEquals(0, provider.getIdiom_ByID("9").size());
	}

	@Test
	public void bookmarkAddsAndRemovesFavourites() {
		// Idiom 3 already holds '1'. After bookmarking 1, the name-sorted favourites are cake then
		// Raining, and Raining carries the favorite icon.
		provider.bookmark(1, true);
		ArrayList<category12> favourites = provider.getIdioms_Favorite();
		assertEquals("3 A piece of cake;1 Raining cats and dogs;", idioms(favourites));
		assertEquals(R.drawable.favorite, favourites.get(1).getFavoriteImageID());
		// Unbookmarking sets idiom 1 back to non-favourite, leaving category 1 with no favourites,
		// so its first row shows infavorite.
		provider.bookmark(1, false);
		assertEquals("3 A piece of cake;", idioms(provider.getIdioms_Favorite()));
		assertEquals(R.drawable.infavorite, provider.getIdioms_ByCategory("1").get(0).getFavoriteImageID());
	}

	@Test
	public void proverbs() {
		proverb item = provider.getProverbs_All().get(0);
		assertEquals("1 Haste makes waste Hurry spoils work", item.PVID + " " + item.Proverb + " " + item.Meanings);
	}

	@Test
	public void menuCategories() {
		// Filters on MenuID 5, returning Animals then Food. The single lookup returns null for an
		// unknown id, unlike the empty list from getIdiom_ByID.
		ArrayList<category1> menu = provider.getCategories1_List("5");
		assertEquals("Animals Food", menu.get(0).CatName + " " + menu.get(1).CatName);
		assertEquals(2, menu.size());
		category1 tenses = provider.getCategories1("3");
		assertEquals("3 6 Tenses Verb tenses", tenses.CatID + " " + tenses.MenuID + " " + tenses.CatName + " " + tenses.Content);
		assertNull(provider.getCategories1("9"));
	}

	@Test
	public void verbsByType() {
		// Only the row (2,2,'run','ran') matches 2, and MenuID comes back as 1011, a value the
		// inserted row does not hold.
		ArrayList<category1> verbs = provider.getVerb_list(2);
		assertEquals(1, verbs.size());
		assertEquals("2 1011 run ran", verbs.get(0).CatID + " " + verbs.get(0).MenuID + " " + verbs.get(0).CatName + " " + verbs.get(0).Content);
	}

	@Test
	public void slangs() {
		slang item = provider.getSlangs_list().get(0);
		assertEquals("1 cool good That is cool jazz great", item.SlangID + " " + item.Slang + " " + item.Define + " " + item.Example + " " + item.Etymology + " " + item.Synonyms);
	}

	@Test
	public void wordList() {
		// Item 1 is bread. MenuID is 12 rather than the row's 4, and CatName is empty, hence the
		// double space, while Content keeps 'a food'.
		category1 word = provider.getWords_list().get(1);
		assertEquals("2 12  a food", word.CatID + " " + word.MenuID + " " + word.CatName + " " + word.Content);
	}

	@Test
	public void grammarRules() {
		// Category 3 has two rules, but three items come back. The first has RuleID 0, with the
		// category's Content as its RuleName. The rules follow in RuleID order, although Past was
		// inserted first, and rule 3, which belongs to category 1, is left out.
		ArrayList<rule> rules = provider.getRule_List("3");
		assertEquals(3, rules.size());
		assertEquals("0 3 Verb tenses", rules.get(0).RuleID + " " + rules.get(0).CatID + " " + rules.get(0).RuleName);
		assertEquals("1 Present 2 Past", rules.get(1).RuleID + " " + rules.get(1).RuleName + " " + rules.get(2).RuleID + " " + rules.get(2).RuleName);
		rule past = provider.getRule("2").get(0);
		assertEquals("2 3 Past walked", past.RuleID + " " + past.CatID + " " + past.RuleName + " " + past.Content);
	}

	@Test
	public void quizzesAndTheirOptions() {
		// Quizzes are filtered by CatID and options by QuizID; quiz 1 has two options, the first
		// being walked with code A.
		ArrayList<quiz> quizzes = provider.getQuiz("3");
		assertEquals(1, quizzes.size());
		assertEquals("1 3 He ... home. A past", quizzes.get(0).QuizID + " " + quizzes.get(0).CatID + " " + quizzes.get(0).Content + " " + quizzes.get(0).Answer + " " + quizzes.get(0).Explanation);
		ArrayList<quizdetail> options = provider.getQuizDetail("1");
		assertEquals(2, options.size());
		assertEquals("1 walked A", options.get(0).QuizID + " " + options.get(0).Content + " " + options.get(0).Code);
	}

	@Test
	public void phrasesSplitOnCategory99() {
		// Category 99 splits Phrases: only it appears in the by-letter list, and getAllPhrasesByID
		// never returns it. The category value is carried both in category2 and in id.
		ArrayList<conversation> byLetter = provider.getAllPhrasesByLetter();
		assertEquals(1, byLetter.size());
		assertEquals("99 99 Hello hello.mp3", byLetter.get(0).category2 + " " + byLetter.get(0).id + " " + byLetter.get(0).content + " " + byLetter.get(0).url);
		ArrayList<conversation> byID = provider.getAllPhrasesByID(4);
		assertEquals("1 Good morning", byID.size() + " " + byID.get(0).content);
		assertEquals(0, provider.getAllPhrasesByID(99).size());
	}

	@Test
	public void wordsWithAudioSplitOnCategory99() {
		// Words split the same way on 99: apple appears only by letter, and bread only under its
		// category 4, which is also returned as id.
		ArrayList<conversation> byLetter = provider.getAllWordsByLetter();
		assertEquals("1 apple apple.mp3", byLetter.size() + " " + byLetter.get(0).content + " " + byLetter.get(0).url);
		ArrayList<conversation> byCategory = provider.getAllWordsByCategory(4);
		assertEquals("1 4 bread bread.mp3", byCategory.size() + " " + byCategory.get(0).id + " " + byCategory.get(0).content + " " + byCategory.get(0).url);
		assertEquals(0, provider.getAllWordsByCategory(99).size());
	}

	@Test
	public void conversationLinesInSeqOrder() {
		// Lines of conversation 7 come back ordered by the second column, 1 then 2, although they
		// were inserted the other way round. That value is returned as id, and the row of
		// conversation 8 is excluded.
		ArrayList<conversation> lines = provider.getConversation(7);
		assertEquals(2, lines.size());
		assertEquals("7 1 How are you?", lines.get(0).category2 + " " + lines.get(0).id + " " + lines.get(0).content);
		assertEquals("2 Fine, thanks fine.mp3", lines.get(1).id + " " + lines.get(1).content + " " + lines.get(1).url);
	}
}
