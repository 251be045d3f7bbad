/*
 * Shows every idiom in a ListView with a favourite icon per row. openProvider builds the database
 * file from the schema asset when it is missing, then returns a dataProvider. onCreate reads all
 * idioms through it and maps each one to a name/icon pair for SimpleAdapter. openProvider is
 * public and static so tests open the same database the screen uses.
 */
package com.app.englishidioms;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.app.Data.category12;
import com.app.Data.dataProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

public class MainActivity extends Activity {
	public static final String DATABASE_NAME = "idioms.db";
	public static final int DATABASE_VERSION = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dataProvider provider = openProvider(this);
		ArrayList<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
		for (category12 item : provider.getIdioms_All()) {
			HashMap<String, Object> row = new HashMap<String, Object>();
			row.put("name", item.Category2Name);
			// Drawable resource id chosen from the Favorite flag; SimpleAdapter loads it into the
			// row's ImageView.
			row.put("icon", item.getFavoriteImageID());
			rows.add(row);
		}
		ListView list = new ListView(this);
		// The keys pair by position with the view ids, so "name" fills text1 and "icon" fills
		// icon.
		list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.activity_list_item,
				new String[] { "name", "icon" }, new int[] { android.R.id.text1, android.R.id.icon }));
		setContentView(list);
	}

	// dataProvider creates no tables, so a database file that does not exist yet is made here
	// from the schema in assets; an existing file is left as it is.
	public static dataProvider openProvider(Context pContext) {
		File file = pContext.getDatabasePath(DATABASE_NAME);
		if (!file.exists()) {
			// On a fresh install the databases directory may not exist yet, and the file cannot be
			// created without it.
			file.getParentFile().mkdirs();
			SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
			try (Scanner schema = new Scanner(pContext.getAssets().open("schema.sql")).useDelimiter(";")) {
				while (schema.hasNext()) {
					String statement = schema.next().trim();
					// Skips blank pieces, such as the text after the final semicolon.
					if (!statement.isEmpty()) {
						db.execSQL(statement);
					}
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			} finally {
				db.close();
			}
		}
		return new dataProvider(pContext, DATABASE_NAME, null, DATABASE_VERSION);
	}
}
