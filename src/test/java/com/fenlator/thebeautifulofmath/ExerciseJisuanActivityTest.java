/*
 * Robolectric test of the calculation-exercise screen, which shows fifty questions five to a page
 * over ten pages, plus two static helpers the application-exercise test reuses. Both helpers start
 * from the first page and leave the screen there, and checksEachRow needs the five right answers
 * of that page as strings.
 */
package com.fenlator.thebeautifulofmath;

import static com.fenlator.thebeautifulofmath.ExerciseDailyActivityTest.answerOf;
import static com.fenlator.thebeautifulofmath.ExerciseDailyActivityTest.imageOf;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlator.thebeautifulofmath.util.QuesandAns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExerciseJisuanActivityTest {
	/**
	 * View ids of the five question rows, in row order; BOXES and MARKS list the answer boxes and
	 * result marks of the same rows.
	 */
	private static final int[] QUESTIONS = { R.id.id_tv_exercisejisuan1, R.id.id_tv_exercisejisuan2,
			R.id.id_tv_exercisejisuan3, R.id.id_tv_exercisejisuan4, R.id.id_tv_exercisejisuan5 };
	private static final int[] BOXES = { R.id.id_et_exercisejisuan1, R.id.id_et_exercisejisuan2,
			R.id.id_et_exercisejisuan3, R.id.id_et_exercisejisuan4, R.id.id_et_exercisejisuan5 };
	private static final int[] MARKS = { R.id.id_iv_exercisejisuan1, R.id.id_iv_exercisejisuan2,
			R.id.id_iv_exercisejisuan3, R.id.id_iv_exercisejisuan4, R.id.id_iv_exercisejisuan5 };

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Types the right answer in rows 0, 2 and 4 and a wrong one in rows 1 and 3, then checks. */
	static void checksEachRow(Activity activity, int[] boxes, int[] marks, int[] answers,
			List<String> rightAnswers) {
		ImageView getAnswer = (ImageView) activity.findViewById(R.id.id_ib_exercisejisuan_getanswer);
		// Five rows are hard-coded, so each id array and the answer list must hold at least five
		// entries.
		for (int row = 0; row < 5; row++) {
			String right = rightAnswers.get(row);
			((EditText) activity.findViewById(boxes[row])).setText(row % 2 == 0 ? right : right + "9");
		}
		getAnswer.performClick();
		for (int row = 0; row < 5; row++) {
			assertEquals(row % 2 == 0 ? R.drawable.rightanswer : R.drawable.wronganswer,
					imageOf((ImageView) activity.findViewById(marks[row])));
			// Every row, right or wrong, shows its right answer once checked.
			assertEquals(rightAnswers.get(row), text(activity, answers[row]));
		}
		assertEquals(R.drawable.hideanswer, imageOf(getAnswer));

		getAnswer.performClick();
		for (int row = 0; row < 5; row++) {
			// The second click clears the typed text, the marks and the shown answers, not just
			// the answer views.
			assertEquals("", text(activity, boxes[row]));
			assertEquals(R.drawable.none, imageOf((ImageView) activity.findViewById(marks[row])));
			assertEquals("", text(activity, answers[row]));
		}
		assertEquals(R.drawable.getanswer, imageOf(getAnswer));

		((EditText) activity.findViewById(boxes[0])).setText(rightAnswers.get(0));
		// With four boxes empty the check is refused with a toast, and the button keeps its
		// getanswer image.
		getAnswer.performClick();
		assertEquals("请输入答案", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.getanswer, imageOf(getAnswer));

		// Paging while the answers show leaves the new page unchecked, so one click checks it.
		for (int row = 1; row < 5; row++) {
			((EditText) activity.findViewById(boxes[row])).setText(rightAnswers.get(row));
		}
		getAnswer.performClick();
		activity.findViewById(R.id.id_ib_exercisejisuan_right).performClick();
		for (int row = 0; row < 5; row++) {
			((EditText) activity.findViewById(boxes[row])).setText("0");
		}
		getAnswer.performClick();
		assertEquals(R.drawable.hideanswer, imageOf(getAnswer));
		// Returns to the first page, where the callers' later steps expect to be.
		activity.findViewById(R.id.id_ib_exercisejisuan_left).performClick();
	}

	/** Pages right to the last page and past it, then left to the first and past it. */
	static void pagesThrough(Activity activity, int[] questions, List<String> all, int pages) {
		for (int page = 1; page <= pages; page++) {
			activity.findViewById(R.id.id_ib_exercisejisuan_right).performClick();
			for (int row = 0; row < 5; row++) {
				// Worked case for ten pages: the tenth Right click asks for page 10, which
				// Math.min turns into 9, so questions 45 to 49 stay shown.
				assertEquals(all.get(Math.min(page, pages - 1) * 5 + row), text(activity, questions[row]));
			}
		}
		// Starts at pages - 2 because the screen already sits on the last page; the final pass at
		// -1 checks that Left on the first page stays there.
		for (int page = pages - 2; page >= -1; page--) {
			activity.findViewById(R.id.id_ib_exercisejisuan_left).performClick();
			for (int row = 0; row < 5; row++) {
				assertEquals(all.get(Math.max(page, 0) * 5 + row), text(activity, questions[row]));
			}
		}
	}

	@Test
	public void fiftyQuestionsOverTenPagesCheckedRowByRow() {
		ExerciseJisuanActivity activity = Robolectric.setupActivity(ExerciseJisuanActivity.class);
		// The private questions field is read by reflection; every question must evaluate to a
		// whole number so that the int truncation in answerOf gives the exact answer.
		List<String> questions = ReflectionHelpers.getField(activity, "questions");
		assertEquals(50, questions.size());
		for (String q : questions) {
			double value = QuesandAns.getAnswer(q);
			assertEquals(Math.rint(value), value, 0);
		}
		pagesThrough(activity, QUESTIONS, questions, 10);
		List<String> rightAnswers = new ArrayList<String>();
		// Answers of the first page, where pagesThrough has left the screen.
		for (int row = 0; row < 5; row++) {
			rightAnswers.add(answerOf(questions.get(row)));
		}
		checksEachRow(activity, BOXES, MARKS, new int[] { R.id.id_tv_exercisejisuan_danswer1,
				R.id.id_tv_exercisejisuan_danswer2, R.id.id_tv_exercisejisuan_danswer3,
				R.id.id_tv_exercisejisuan_danswer4, R.id.id_tv_exercisejisuan_danswer5 },
				rightAnswers);
	}
}
