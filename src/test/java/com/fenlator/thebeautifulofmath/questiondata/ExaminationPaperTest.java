/*
 * Plain JUnit tests of the question generators and the twenty-question paper for ranks 0 to 5:
 * question order and finite answers, whole non-negative arithmetic answers for low ranks, decimals
 * that survive a comma locale, comparison answers, and no repeats among recent application picks.
 * Randomness is covered by drawing many questions per rank.
 */
package com.fenlator.thebeautifulofmath.questiondata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.fenlator.thebeautifulofmath.questionfunction.ApplicationQuestionGenerator;
import com.fenlator.thebeautifulofmath.questionfunction.ArthemeticQuestionGenerator;
import com.fenlator.thebeautifulofmath.questionfunction.Calculator;
import com.fenlator.thebeautifulofmath.questionfunction.CompareQuestionGenerator;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

public class ExaminationPaperTest {

	/** True when the digits of the description appear, in order, in the arithmetic. */
	private static boolean digitsInOrder(String description, String arithmetic) {
		int at = 0;
		// Worked case: description digits 312 against 3+12 match 3 at index 0, 1 at 2 and 2 at 3,
		// so true; the search resumes after each match, so a digit cannot be reused.
		for (char c : description.replaceAll("[^0-9]", "").toCharArray()) {
			at = arithmetic.indexOf(c, at) + 1;
			// indexOf gives -1 when the digit is not found, which makes at 0.
			if (at == 0) {
				return false;
			}
		}
		return true;
	}

	@Test
	public void aPaperForEveryRankHoldsTwentyQuestions() {
		for (int rank = 0; rank <= 5; rank++) {
			ExaminationPaper paper = new ExaminationPaper(rank);
			for (int i = 0; i < 20; i++) {
				Question question = paper.getQuestion(i);
				// Ten arithmetic questions, then five comparisons, then five application
				// questions.
				assertEquals(i < 10 ? Question.ARTHMETIC : i < 15 ? Question.COMPARABLE
						: Question.APPLICATION, question.getType());
				assertEquals(rank, question.getRank());
				double answer = Double.parseDouble(question.getAnswer());
				// parseDouble throws if the answer is not a number; the message shows the
				// expression that failed.
				assertFalse(question.getArthemeticDescription(), Double.isNaN(answer) || Double.isInfinite(answer));
			}
			for (int i = 15; i < 20; i++) {
				Question question = paper.getQuestion(i);
				assertFalse(question.getDescription().matches(".*[a-z].*"));
				assertTrue(question.getDescription().matches(".*[1-9].*"));
				assertTrue(question.getDescription(),
						digitsInOrder(question.getDescription(), question.getArthemeticDescription()));
			}
		}
	}

	@Test
	public void arithmeticQuestionsOfTheLowerRanksHaveWholeAnswersNotBelowZero() {
		ArthemeticQuestionGenerator generator = new ArthemeticQuestionGenerator();
		for (int rank = 0; rank <= 3; rank++) {
			for (int i = 0; i < 200; i++) {
				Question question = generator.getArthemeticQuestion(rank);
				double answer = Calculator.result(question.getArthemeticDescription());
				assertEquals(question.getArthemeticDescription(), Math.rint(answer), answer, 0);
				assertTrue(question.getArthemeticDescription(), answer >= 0);
			}
		}
	}

	@Test
	public void decimalQuestionsKeepTheirPointsInACommaLocale() {
		Locale locale = Locale.getDefault();
		// Germany writes decimals with a comma, so a number formatted in the default locale would
		// no longer evaluate.
		Locale.setDefault(Locale.GERMANY);
		try {
			ArthemeticQuestionGenerator generator = new ArthemeticQuestionGenerator();
			for (int i = 0; i < 200; i++) {
				Question question = generator.getArthemeticQuestion(4 + i % 2);
				assertFalse(question.getArthemeticDescription(),
						Double.isNaN(Calculator.result(question.getArthemeticDescription())));
			}
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void compareQuestionsAnswerTheSignOfTheDifference() {
		CompareQuestionGenerator generator = new CompareQuestionGenerator();
		for (int rank = 0; rank <= 5; rank++) {
			for (int i = 0; i < 50; i++) {
				CompareQuestion question = generator.getCompareQuestion(rank);
				// The two numbers are separated by two spaces; the expected answer is
				// Double.toString of the sign, such as 1.0, -1.0 or 0.0.
				String[] numbers = question.getDescription().split("  ");
				double expected = Math.signum(Double.parseDouble(numbers[0]) - Double.parseDouble(numbers[1]));
				assertEquals(Double.toString(expected), question.getAnswer());
			}
		}
	}

	@Test
	public void applicationQuestionsRepeatNoneOfTheLastFivePicks() {
		ApplicationQuestionGenerator generator = new ApplicationQuestionGenerator();
		for (int rank = 0; rank <= 5; rank++) {
			String[] picks = new String[30];
			for (int i = 0; i < picks.length; i++) {
				// Digits are stripped so that picks are compared by their wording alone.
				picks[i] = generator.getApplicationQuestion(rank).getDescription().replaceAll("[0-9]", "");
				for (int back = 1; back <= 5 && back <= i; back++) {
					assertNotEquals(picks[i - back], picks[i]);
				}
			}
			// With exactly six wordings and none of the last five repeated, each pick must be the
			// one wording missing from the previous five, so the picks cycle with period six.
			assertEquals(6, new HashSet<String>(Arrays.asList(picks)).size());
		}
	}
}
