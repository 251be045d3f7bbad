/*
 * Runs the launch screen under Robolectric in two states. With no database file, the schema asset
 * must create all eleven tables and the list stays empty. With idioms inserted first, each
 * rendered row must show the right name and icon.
 */
package com.app.englishidioms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ListView launch() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// onCreate sets the ListView itself as the content view, so it is the first child of the
		// android.R.id.content container.
		return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void freshInstallHasEverySchemaTableAndAnEmptyList() {
		assertEquals(0, launch().getAdapter().getCount());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath(MainActivity.DATABASE_NAME).getPath(), null, 0);
		// Android creates android_metadata on its own, so it is excluded to compare only the
		// schema's tables.
		Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name<>'android_metadata' ORDER BY name", null);
		StringBuilder names = new StringBuilder();
		while (tables.moveToNext()) names.append(tables.getString(0)).append(' ');
		tables.close();
		db.close();
		assertEquals("Categories Conversation Idioms Phrases Proverbs QuizDetail Quizzes Rules Slangs Verbs Words ", names.toString());
	}

	@Test
	public void listsIdiomsByNameWithFavouriteIconsAndKeepsTheFile() {
		// Opening through openProvider creates the file first, so the launch finds an existing
		// file, leaves it unchanged and lists these rows.
		SQLiteDatabase db = MainActivity.openProvider(RuntimeEnvironment.getApplication()).getWritableDatabase();
		db.execSQL("INSERT INTO Idioms (iID,CatID,Idiom,Favorite) VALUES (1,1,'Under the weather','0'),(2,1,'A piece of cake','1'),(3,2,'Break the ice','0')");
		db.close();
		ListView list = launch();
		ListAdapter adapter = list.getAdapter();
		// Expected in name order; only 'A piece of cake' has Favorite '1', so only it gets the
		// favorite drawable.
		String[] names = { "A piece of cake", "Break the ice", "Under the weather" };
		int[] icons = { R.drawable.favorite, R.drawable.infavorite, R.drawable.infavorite };
		assertEquals(3, adapter.getCount());
		for (int i = 0; i < 3; i++) {
			View row = adapter.getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
			ImageView icon = row.findViewById(android.R.id.icon);
			// Compares the resource id that the shown drawable was created from.
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}
}
