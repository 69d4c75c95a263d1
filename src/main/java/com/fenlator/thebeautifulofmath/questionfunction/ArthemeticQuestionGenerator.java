/*
 * Builds an arithmetic question for a rank by nesting calls to
 * ArthemeticExpression.getAMoreComplicatedExpression, starting from null. The expression text
 * becomes both the arithmetic form and the description, and its value kind is passed along.
 */
package com.fenlator.thebeautifulofmath.questionfunction;

import com.fenlator.thebeautifulofmath.questiondata.ApplicationQuestion;
import com.fenlator.thebeautifulofmath.questiondata.ArthemeticExpression;
import com.fenlator.thebeautifulofmath.questiondata.Question;

public class ArthemeticQuestionGenerator
{
	public Question getArthemeticQuestion(int rank)
	{
		ApplicationQuestion question=null;
		ArthemeticExpression expression=null;
		
		// Ranks 0, 1, 4 and 5 apply one step, rank 2 two and rank 3 three; any other rank leaves
		// question null, so null is returned.
		switch(rank){
		case 0:
		case 1:
			expression=ArthemeticExpression.getAMoreComplicatedExpression(expression,rank);
			question=new ApplicationQuestion(Question.ARTHMETIC, rank, 
					expression.getExpression(), expression.getExpression(), expression.getValueKind());
			break;
		case 2:
			expression=ArthemeticExpression.getAMoreComplicatedExpression(ArthemeticExpression.getAMoreComplicatedExpression(expression,rank),rank);
			question=new ApplicationQuestion(Question.ARTHMETIC, rank, 
					expression.getExpression(), expression.getExpression(), expression.getValueKind());
			break;
		case 3:
			expression=ArthemeticExpression.getAMoreComplicatedExpression(
					ArthemeticExpression.getAMoreComplicatedExpression(
							ArthemeticExpression.getAMoreComplicatedExpression(expression,rank),rank),rank);
			question=new ApplicationQuestion(Question.ARTHMETIC, rank, 
					expression.getExpression(), expression.getExpression(), expression.getValueKind());
			break;
		case 4:
		case 5:
			expression=ArthemeticExpression.getAMoreComplicatedExpression(expression,rank);
			question=new ApplicationQuestion(Question.ARTHMETIC, rank, 
					expression.getExpression(), expression.getExpression(), expression.getValueKind());
			break;
		}
		return question;
	}
}
