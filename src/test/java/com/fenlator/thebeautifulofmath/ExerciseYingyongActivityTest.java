/*
 * Robolectric tests of the application-exercise screen and its question banks. Each bank entry
 * holds a question and its answer separated by a pipe; the screen test splits the grade-three
 * bank, checks the first page's text and font, then reuses the checking and paging helpers of the
 * calculation test.
 */
package com.fenlator.thebeautifulofmath;

import static com.fenlator.thebeautifulofmath.ExerciseJisuanActivityTest.checksEachRow;
import static com.fenlator.thebeautifulofmath.ExerciseJisuanActivityTest.pagesThrough;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.fenlator.thebeautifulofmath.data.ExerciseYingyongData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExerciseYingyongActivityTest {
	private static final int[] QUESTIONS = { R.id.id_tv_exerciseyingyong1, R.id.id_tv_exerciseyingyong2,
			R.id.id_tv_exerciseyingyong3, R.id.id_tv_exerciseyingyong4, R.id.id_tv_exerciseyingyong5 };

	@Test
	public void gradeThreeProblemsInTheZitiFontCheckedAndPaged() {
		ExerciseYingyongActivity activity = Robolectric.setupActivity(ExerciseYingyongActivity.class);
		List<String> questions = new ArrayList<String>();
		List<String> answers = new ArrayList<String>();
		for (String entry : new ExerciseYingyongData().getQuestionGradeThree()) {
			// split takes a regular expression, so the pipe is escaped; a bare | matches the empty
			// string and would split between every character.
			String[] pair = entry.split("\\|");
			questions.add(pair[0]);
			answers.add(pair[1]);
		}
		for (int row = 0; row < 5; row++) {
			TextView view = (TextView) activity.findViewById(QUESTIONS[row]);
			assertEquals(questions.get(row), view.getText().toString());
			// Each question row must use the fonts/ziti.ttf typeface, which the font shadow
			// records as its family name.
			assertTrue(shadowOf(view.getTypeface()).getFontDescription().getFamilyName()
					.endsWith("fonts/ziti.ttf"));
		}
		checksEachRow(activity, new int[] { R.id.id_et_exerciseyingyong1,
				R.id.id_et_exerciseyingyong2, R.id.id_et_exerciseyingyong3,
				R.id.id_et_exerciseyingyong4, R.id.id_et_exerciseyingyong5 },
				new int[] { R.id.id_iv_exerciseyingyong1, R.id.id_iv_exerciseyingyong2,
						R.id.id_iv_exerciseyingyong3, R.id.id_iv_exerciseyingyong4,
						R.id.id_iv_exerciseyingyong5 },
				new int[] { R.id.id_tv_yingyonganswer1, R.id.id_tv_yingyonganswer2,
						R.id.id_tv_yingyonganswer3, R.id.id_tv_yingyonganswer4,
						R.id.id_tv_yingyonganswer5 },
				answers);
		// Fifteen questions at five a page give three pages; checksEachRow ends on the first page,
		// which pagesThrough needs as its start.
		pagesThrough(activity, QUESTIONS, questions, 3);
	}

	@Test
	public void everyBankSplitsIntoFifteenDistinctQuestionsWithWholeAnswers() {
		ExerciseYingyongData data = new ExerciseYingyongData();
		String[][] banks = { data.getQuestionGradeOne(), data.getQuestionGradeTwo(),
				data.getQuestionGradeThree(), data.getQuestionGradeFour(),
				data.getQuestionGradeFive(), data.getQuestionGradeSix() };
		for (String[] bank : banks) {
			assertEquals(15, bank.length);
			HashSet<String> texts = new HashSet<String>();
			for (String entry : bank) {
				String[] pair = entry.split("\\|");
				assertEquals(entry, 2, pair.length);
				// Answers must be digits only, so no sign, point or unit.
				assertTrue(entry, pair[1].matches("\\d+"));
				// HashSet.add returns false for a question text already seen in the same bank.
				assertTrue(entry, texts.add(pair[0]));
			}
		}
	}
}
