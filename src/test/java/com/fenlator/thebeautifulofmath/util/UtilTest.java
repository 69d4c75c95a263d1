/*
 * Robolectric tests of the question database helper, which must create yingyongtbl with one seed
 * row of grade 0 and empty text, and of StringUtil.isEquals.
 */
package com.fenlator.thebeautifulofmath.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	@Test
	public void databaseHasTheYingyongTableWithItsSeedRow() {
		SQLiteDatabase db = new QuestionDatabaseUtil(RuntimeEnvironment.getApplication(),
				"question.db").getReadableDatabase();
		Cursor cursor = db.rawQuery("select gradeNum, yingyongti, yingyonganswer from yingyongtbl", null);
		// Exactly one row is expected in a fresh database.
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		assertEquals(0, cursor.getInt(0));
		assertEquals("", cursor.getString(1));
		assertEquals("", cursor.getString(2));
		cursor.close();
		db.close();
	}

	@Test
	public void isEqualsTellsWhetherTwoStringsAreEqual() {
		// new String makes a distinct object, so the check compares contents, not references.
		assertTrue(StringUtil.isEquals("12", new String("12")));
		assertFalse(StringUtil.isEquals("12", "13"));
	}
}
