/*
 * Plain JUnit tests of Calculator.result: precedence, brackets, decimals in a comma locale, ERROR
 * on division by zero, NaN on malformed input and ? as the sign of a difference, plus expressions
 * from QuesandAns.
 */
package com.fenlator.thebeautifulofmath.questionfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlator.thebeautifulofmath.util.QuesandAns;

import org.junit.Test;

import java.util.Locale;

public class CalculatorTest {

	@Test
	public void aRandomExpressionGetsItsValue() {
		for (int i = 0; i < 100; i++) {
			String expression = QuesandAns.getQuestion();
			assertTrue(expression, expression.matches("[0-9()+*/-]+"));
			// Exactly two operators, so each generated expression has three operands.
			assertEquals(2, expression.replaceAll("[^+*/-]", "").length());
			double value = QuesandAns.getAnswer(expression);
			assertTrue(expression, value == Calculator.ERROR || !Double.isNaN(value));
		}
		assertEquals(14, QuesandAns.getAnswer("(3+4)*2"), 0);
	}

	@Test
	public void precedenceBracketsAndDecimals() {
		assertEquals(7, Calculator.result("1+2*3"), 0);
		assertEquals(9, Calculator.result("(1+2)*3"), 0);
		assertEquals(11.5, Calculator.result("2*(3+4)-5/2"), 0);
		// Subtraction is left-associative: (10-5)-3 is 2, while 10-(5-3) would be 8.
		assertEquals(2, Calculator.result("10-5-3"), 0);
		assertEquals(3.75, Calculator.result("1.5+2.25"), 0);
		assertEquals(12345.678, Calculator.result("1234.5678*10"), 0);
		// Compared with zero tolerance, so the quotient must come out rounded to exactly five
		// decimal places.
		assertEquals(0.33333, Calculator.result("1/3"), 0);
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals(12345.678, Calculator.result("1234.5678*10"), 0);
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void divisionByZeroGivesError() {
		assertEquals(Calculator.ERROR, Calculator.result("5/0"), 0);
		assertEquals(Calculator.ERROR, Calculator.result("5/(3-3)"), 0);
		assertEquals(Calculator.ERROR, Calculator.result("12-7/0"), 0);
		// The error from 1/0 survives the later *0 and +1.
		assertEquals(Calculator.ERROR, Calculator.result("2+1/0*0+1"), 0);
		assertEquals(3, Calculator.result("1+2"), 0);
	}

	@Test
	public void emptyAndMalformedInputGiveNaN() {
		// Each of these must give NaN, not ERROR, which is kept for division by zero.
		String[] malformed = { "", "1+", "+1", "1++2", "(1+2", "1+2)", "()", "a+1", "1+1.2.3", "1.2.3" };
		for (String input : malformed) {
			assertTrue(input, Double.isNaN(Calculator.result(input)));
		}
		assertEquals(6, Calculator.result("2*3"), 0);
	}

	@Test
	public void questionMarkGivesTheSignOfTheDifference() {
		// 7 - 3 is positive, so the result is 1.
		assertEquals(1, Calculator.result("7?3"), 0);
		assertEquals(-1, Calculator.result("3?7"), 0);
		assertEquals(0, Calculator.result("2.5?2.5"), 0);
	}
}
