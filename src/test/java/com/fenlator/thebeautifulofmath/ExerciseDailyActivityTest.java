/*
 * Robolectric tests of the daily-exercise screen: paging through its ten questions with the left
 * and right arrows, checking a typed answer through a toast or an alert dialog, toggling the shown
 * answer, and opening the scratch-paper screen. Each test gets a freshly set-up activity from
 * open(), and the static helpers imageOf and answerOf are reused by the other exercise tests.
 */
package com.fenlator.thebeautifulofmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlator.thebeautifulofmath.util.QuesandAns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExerciseDailyActivityTest {
	private ExerciseDailyActivity activity;
	private TextView question;
	private TextView answer;
	private EditText myAnswer;
	private ImageView getAnswer;

	@Before
	public void open() {
		activity = Robolectric.setupActivity(ExerciseDailyActivity.class);
		question = (TextView) activity.findViewById(R.id.id_tv_exercisedaily);
		answer = (TextView) activity.findViewById(R.id.id_tv_exercisedaily_answer);
		myAnswer = (EditText) activity.findViewById(R.id.id_et_exercisedaily);
		getAnswer = (ImageView) activity.findViewById(R.id.id_iv_exercisedaily_getanswer);
	}

	/**
	 * Reads back which drawable resource the image was decoded from, through the Robolectric
	 * bitmap shadow; the cast throws if the drawable is not a BitmapDrawable.
	 */
	static int imageOf(ImageView view) {
		return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
	}

	/**
	 * Builds the expected answer text by evaluating the expression and truncating to int, which
	 * matches the shown text only because every question has a whole-number value, as the paging
	 * test checks.
	 */
	static String answerOf(CharSequence expression) {
		return String.valueOf((int) QuesandAns.getAnswer(expression.toString()));
	}

	@Test
	public void leftAndRightStepThroughTenWholeNumberQuestions() {
		// Reads the activity's private question list by reflection, so the test breaks if that
		// field is renamed.
		List<String> questions = ReflectionHelpers.getField(activity, "question");
		assertEquals(10, questions.size());
		for (String q : questions) {
			double value = QuesandAns.getAnswer(q);
			assertEquals(Math.rint(value), value, 0);
		}
		assertEquals(questions.get(0), question.getText().toString());
		for (int i = 1; i <= 10; i++) {
			activity.findViewById(R.id.id_iv_exercisedaily_right).performClick();
			// The tenth Right click goes past the last question, so Math.min keeps the expected
			// index at 9: the screen does not wrap.
			assertEquals(questions.get(Math.min(i, 9)), question.getText().toString());
		}
		for (int i = 8; i >= -1; i--) {
			activity.findViewById(R.id.id_iv_exercisedaily_left).performClick();
			assertEquals(questions.get(Math.max(i, 0)), question.getText().toString());
		}
		// Left on the first question stays there, and Right then shows the second.
		activity.findViewById(R.id.id_iv_exercisedaily_right).performClick();
		assertEquals(questions.get(1), question.getText().toString());
	}

	@Test
	public void checksTheTypedAnswer() {
		getAnswer.performClick();
		assertEquals("请输入答案", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		String right = answerOf(question.getText());
		// Appending a digit always gives a different number, for example 14 becomes 141, so this
		// is a wrong answer.
		myAnswer.setText(right + "1");
		getAnswer.performClick();
		assertEquals("对不起，答错了。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals("", answer.getText().toString());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

		// Surrounding spaces must be ignored when the typed answer is compared.
		myAnswer.setText(" " + right + " ");
		getAnswer.performClick();
		assertEquals("恭喜你，答对了。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(right, answer.getText().toString());
		assertEquals(R.drawable.hideanswer, imageOf(getAnswer));

		getAnswer.performClick();
		assertEquals("", answer.getText().toString());
		assertEquals(R.drawable.getanswer, imageOf(getAnswer));
	}

	@Test
	public void scratchPaperOpensTheDrawingBoard() {
		activity.findViewById(R.id.id_ib_exercisedaily_caogaoben).performClick();
		assertEquals(MyCnavasActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
