/*
 * Reads idioms, categories, proverbs, verbs, slangs, words, rules, quizzes, phrases and
 * conversations from a prebuilt SQLite database, and writes back one idiom's favorite flag. Every
 * read method follows the same steps: open the database, run one raw query, map each row by column
 * position into a model object, close the cursor and then the database, and return the results.
 * The selected column order must match each model constructor's parameter order, because nothing
 * maps by name. bookmark is the only write, and it changes the Favorite column that
 * getIdioms_Favorite filters on and that category12 turns into an icon.
 */
package com.app.Data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class dataProvider extends SQLiteOpenHelper {

	/**
	 * The name and version passed here pick the database file and decide when onUpgrade runs.
	 */
	public dataProvider(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	/**
	 * Creates no tables, so every query below works only against a database file that already
	 * holds them.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	/**
	 * Also empty, so raising the version leaves the schema unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * The INNER JOIN keeps only categories with at least one idiom, and each category becomes one
	 * row. The constant 0 fills MenuID, and the idiom count cast to text fills Content; for
	 * example, a category with 3 idioms gets Content "3".
	 */
	public ArrayList<category1> getCategories_Idioms() {
		String strQuery = "SELECT c.[CatID],0,c.[CatName],CAST(COUNT(i.iID) AS text) FROM Categories c INNER JOIN Idioms i ON i.[CatID]=c.[CatID] GROUP BY c.[CatID]";
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<category1> myWords = new ArrayList<category1>();

		Cursor cursor = db.rawQuery(strQuery, null);
		while (cursor.moveToNext()) {
			myWords.add(new category1( cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3)));
		}
		// The cursor is closed before the database it reads from, and each call opens and closes
		// its own connection.
		cursor.close();
		db.close();
		return myWords;
	}

	/**
	 * Returns all idioms sorted by Idiom text. CatID goes to Category1, iID to Category2ID, Idiom
	 * to Category2Name, Define to Content, and Favorite to the icon choice.
	 */
	public ArrayList<category12> getIdioms_All() {
		String strQuery = "SELECT CatID,'',iID,Idiom,Define,Favorite FROM Idioms ORDER BY Idiom";
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<category12> myWords = new ArrayList<category12>();

		Cursor cursor = db.rawQuery(strQuery, null);
		while (cursor.moveToNext()) {
			myWords.add(new category12(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4), cursor.getString(5)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	public ArrayList<proverb> getProverbs_All() {
		String strQuery = "SELECT PVID,Proverb,Meanings FROM Proverbs";
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<proverb> myWords = new ArrayList<proverb>();

		Cursor cursor = db.rawQuery(strQuery, null);
		while (cursor.moveToNext()) {
			myWords.add(new proverb(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	/**
	 * Uses the same mapping as getIdioms_All, but the string comparison keeps only rows whose
	 * Favorite bookmark set to '1'.
	 */
	public ArrayList<category12> getIdioms_Favorite() {
		String strQuery = "SELECT CatID,'',iID,Idiom,Define,Favorite FROM Idioms WHERE Favorite='1' ORDER BY Idiom";
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<category12> myWords = new ArrayList<category12>();

		Cursor cursor = db.rawQuery(strQuery, null);
		while (cursor.moveToNext()) {
			myWords.add(new category12( cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4), cursor.getString(5)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	/**
	 * The category id is bound as a parameter. With no ORDER BY, rows come back in whatever order
	 * SQLite returns them.
	 */
	public ArrayList<category12> getIdioms_ByCategory(String pCatID) {
		String strQuery = "SELECT CatID,'',iID,Idiom,Define,Favorite FROM Idioms WHERE CatID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<category12> myWords = new ArrayList<category12>();

		Cursor cursor = db.rawQuery(strQuery, new String[] { pCatID });
		while (cursor.moveToNext()) {
			myWords.add(new category12( cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4), cursor.getString(5)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	/**
	 * Returns every row with that iID in a list. The list is empty when nothing matches.
	 */
	public ArrayList<idiom> getIdiom_ByID(String piID) {
		String strQuery = "SELECT iID,Idiom,Define,Ex,Favorite FROM Idioms WHERE iID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<idiom> myWords = new ArrayList<idiom>();

		Cursor cursor = db.rawQuery(strQuery, new String[] { piID });
		while (cursor.moveToNext()) {
			myWords.add(new idiom(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	public ArrayList<category1> getCategories1_List(String pMenuID) {
		String strQuery = "SELECT CatID,MenuID,CatName,Content FROM Categories WHERE MenuID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<category1> myWords = new ArrayList<category1>();

		Cursor cursor = db.rawQuery(strQuery, new String[] { pMenuID });
		while (cursor.moveToNext()) {
			myWords.add(new category1( cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	/**
	 * The loop overwrites myWords on each row, so the last matching row wins. The method returns
	 * null when no category has that CatID.
	 */
	public category1 getCategories1(String CatID) {
		String strQuery = "SELECT CatID,MenuID,CatName,Content FROM Categories WHERE CatID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		category1 myWords = null;

		Cursor cursor = db.rawQuery(strQuery, new String[] { CatID });
		while (cursor.moveToNext()) {
			myWords = new category1( cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	/**
	 * Type is joined into the SQL as an int. Every row gets the constant MenuID 1011.
	 */
	public ArrayList<category1> getVerb_list(int Type) {
		String strQuery = "SELECT VerbID,1011 AS MenuID,Verb,Content FROM Verbs WHERE Type=" + Type;
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<category1> myWords = new ArrayList<category1>();

		Cursor cursor = db.rawQuery(strQuery, null);
		while (cursor.moveToNext()) {
			myWords.add(new category1( cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	/**
	 * Maps all six Slangs columns in order into one slang per row, with no filter or ordering.
	 */
	public ArrayList<slang> getSlangs_list() {
		String strQuery = "SELECT SlangID,Slang,Define,Example,Etymology,Synonyms FROM Slangs";
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<slang> myWords = new ArrayList<slang>();

		Cursor cursor = db.rawQuery(strQuery, null);
		while (cursor.moveToNext()) {
			myWords.add(new slang(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5)) );
		}
		cursor.close();
		db.close();
		return myWords;
	}

	/**
	 * Every row gets the constant MenuID 12 and a literal CatName. Only WordID and Content come
	 * from the Words table.
	 */
	public ArrayList<category1> getWords_list() {
		String strQuery = "SELECT WordID,12 AS MenuID, '' AS CatName, Content FROM Words";
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<category1> myWords = new ArrayList<category1>();

		Cursor cursor = db.rawQuery(strQuery, null);
		while (cursor.moveToNext()) {
			myWords.add(new category1( cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	// The category's own content comes first as a rule row with RuleID 0, followed by its rules
	public ArrayList<rule> getRule_List(String pCatID) {
		// The same CatID is bound twice, once for each SELECT, and UNION drops rows that are
		// identical across both halves. The category row carries the category's Content in the
		// RuleName column; for example, category 5 yields rule(0, 5, that content, '').
		String strQuery = "SELECT 0 AS RuleID,CatID AS CatID,Content AS RuleName,'' AS Content FROM Categories WHERE CatID=?" +
				" UNION SELECT RuleID,CatID,RuleName,Content FROM Rules WHERE CatID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<rule> myWords = new ArrayList<rule>();

		Cursor cursor = db.rawQuery(strQuery, new String[] { pCatID, pCatID });
		while (cursor.moveToNext()) {
			myWords.add(new rule( cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	/**
	 * Looks up rules by RuleID and returns all matches in a list. The list is empty when none
	 * exist.
	 */
	public ArrayList<rule> getRule(String pRuleID) {
		String strQuery = "SELECT RuleID,CatID,RuleName,Content FROM Rules WHERE RuleID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<rule> myWords = new ArrayList<rule>();

		Cursor cursor = db.rawQuery(strQuery, new String[] { pRuleID });
		while (cursor.moveToNext()) {
			myWords.add(new rule( cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	/**
	 * Each quiz's QuizID is the key that getQuizDetail expects for its options.
	 */
	public ArrayList<quiz> getQuiz(String pCatID) {
		String strQuery = "SELECT QuizID,CatID,Content,Answer,Explanation FROM Quizzes WHERE CatID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<quiz> myWords = new ArrayList<quiz>();

		Cursor cursor = db.rawQuery(strQuery, new String[] { pCatID });
		while (cursor.moveToNext()) {
			myWords.add(new quiz( cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	/**
	 * Returns the detail rows for one quiz, including each row's Code column, as quizdetail
	 * objects.
	 */
	public ArrayList<quizdetail> getQuizDetail(String pQuizID) {
		String strQuery = "SELECT QuizDetailID,QuizID,Content,Code FROM QuizDetail WHERE QuizID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<quizdetail> myWords = new ArrayList<quizdetail>();

		Cursor cursor = db.rawQuery(strQuery, new String[] { pQuizID });
		while (cursor.moveToNext()) {
			myWords.add(new quizdetail( cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	/**
	 * Both category2 and id are filled from CatID, so every row here carries 99 in both, not a
	 * per-phrase key.
	 */
	public ArrayList<conversation> getAllPhrasesByLetter(){
		String strQuery = "SELECT '' AS category1, CatID AS category2, CatID AS id, Phrase AS content, NormalAudio AS url FROM Phrases WHERE CatID=" + 99;
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<conversation> myWords = new ArrayList<conversation>();

		Cursor cursor = db.rawQuery(strQuery, null);
		while (cursor.moveToNext()) {
			myWords.add(new conversation( cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	public ArrayList<conversation> getAllPhrasesByID(int pCategoryID){
		// The CatID<>99 test keeps those rows out of this result. Passing 99 therefore returns an
		// empty list; any other id behaves as a plain CatID match.
		String strQuery = "SELECT '' AS category1, CatID AS category2, CatID AS id, Phrase AS content, NormalAudio AS url FROM Phrases WHERE CatID<>" + 99 + " AND CatID=" + pCategoryID;
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<conversation> myWords = new ArrayList<conversation>();

		Cursor cursor = db.rawQuery(strQuery, null);
		while (cursor.moveToNext()) {
			myWords.add(new conversation( cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	public ArrayList<conversation> getAllWordsByLetter(){
		// This mirrors getAllPhrasesByLetter on the Words table, using the Word and AudioURL
		// columns.
		String strQuery = "SELECT '' AS category1, CatID AS category2, CatID AS id, Word AS content, AudioURL AS url FROM Words WHERE CatID=" + 99;
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<conversation> myWords = new ArrayList<conversation>();

		Cursor cursor = db.rawQuery(strQuery, null);
		while (cursor.moveToNext()) {
			myWords.add(new conversation( cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	public ArrayList<conversation> getAllWordsByCategory(int pCategoryID){
		// As with phrases, the CatID<>99 test makes a pCategoryID of 99 return nothing.
		String strQuery = "SELECT '' AS category1, CatID AS category2, CatID AS id, Word AS content, AudioURL AS url FROM Words WHERE CatID<>" + 99 + " AND CatID=" + pCategoryID;
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<conversation> myWords = new ArrayList<conversation>();

		Cursor cursor = db.rawQuery(strQuery, null);
		while (cursor.moveToNext()) {
			myWords.add(new conversation( cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	public ArrayList<conversation> getConversation(int pCategory2ID){
		// seq becomes each line's id, and ordering by seq keeps the lines of one conversation in
		// sequence.
		String strQuery = "SELECT  '' AS category1, category2, seq AS id, content, url FROM Conversation WHERE category2=" + pCategory2ID + " ORDER BY category2,seq";
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<conversation> myWords = new ArrayList<conversation>();

		Cursor cursor = db.rawQuery(strQuery, null);
		while (cursor.moveToNext()) {
			myWords.add(new conversation( cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4)));
		}
		cursor.close();
		db.close();
		return myWords;
	}

	/**
	 * Writes the string '1' or '0', which matches both the Favorite='1' filter and category12's
	 * check. The id is compared against iID, so callers pass a category12's Category2ID.
	 */
	public void bookmark(int pCategory2ID, boolean pBookmarked){
		String strQuery = "UPDATE Idioms SET Favorite=" + (pBookmarked ? "'1'" : "'0'") + " WHERE iID=" + pCategory2ID;
		SQLiteDatabase db = this.getWritableDatabase();
		// Favorite is changed through a writable handle, which is closed right after the single
		// UPDATE.
		db.execSQL(strQuery);
		db.close();
	}
}
