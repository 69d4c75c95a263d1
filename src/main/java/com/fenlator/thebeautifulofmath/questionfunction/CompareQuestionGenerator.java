/*
 * Builds a comparison question for a rank from two random numbers. The description shows them
 * separated by two spaces, and the arithmetic form joins them with '?', which Calculator evaluates
 * as the sign of their difference. Ranks 0 to 2 draw whole numbers and ranks 3 to 5 decimals.
 */
package com.fenlator.thebeautifulofmath.questionfunction;

import com.fenlator.thebeautifulofmath.questiondata.CompareQuestion;
import com.fenlator.thebeautifulofmath.questiondata.Question;

/**
 *比较题目的生成
 */
public class CompareQuestionGenerator {

	public CompareQuestion getCompareQuestion(int rank)
	{
		String operator="?";
		String separatorString="  ";
		String description = null;
		String arthemeticDescription=null;
		String kind;
		int a,b;
		double aa,bb;
		int type=Question.COMPARABLE;
		if(rank==0)
		{
			// Math.random() stays below 1, so *11 truncated gives 0 to 10; ranks 1 and 2 give 0 to
			// 100 and 0 to 9999 the same way.
			a=(int)(Math.random()*11);
			b=(int)(Math.random()*11);
			description=String.valueOf(a).concat(separatorString);
			description=description.concat(String.valueOf(b));
			arthemeticDescription=String.valueOf(a).concat(operator);
			arthemeticDescription=arthemeticDescription.concat(String.valueOf(b));
			Calculator.result(arthemeticDescription);
			// Only rank 0 also prints its description to standard output.
			System.out.println(description);
		}
		if(rank==1)
		{
			a=(int)(Math.random()*101);
			b=(int)(Math.random()*101);
			description=String.valueOf(a).concat(separatorString);
			description=description.concat(String.valueOf(b));
			arthemeticDescription=String.valueOf(a).concat(operator);
			arthemeticDescription=arthemeticDescription.concat(String.valueOf(b));
			Calculator.result(arthemeticDescription);
		}
		if(rank==2)
		{
			a=(int)(Math.random()*10000);
			b=(int)(Math.random()*10000);
			description=String.valueOf(a).concat(separatorString);
			description=description.concat(String.valueOf(b));
			arthemeticDescription=String.valueOf(a).concat(operator);
			arthemeticDescription=arthemeticDescription.concat(String.valueOf(b));
			Calculator.result(arthemeticDescription);
		}
		if(rank==3)
		{
			// Whole tenths from 0.0 to 0.9.
			aa=(int)(Math.random()*10)/10.0;
			bb=(int)(Math.random()*10)/10.0;
			description=String.valueOf(aa).concat(separatorString);
			description=description.concat(String.valueOf(bb));
			arthemeticDescription=String.valueOf(aa).concat(operator);
			arthemeticDescription=arthemeticDescription.concat(String.valueOf(bb));
			Calculator.result(arthemeticDescription);
		}
		if(rank==4)
		{
			// Hundredths from 0.00 to 10.00: a draw of 0.7341 gives 734.83, truncated to 734, so
			// 7.34; rank 5 reaches 100.00 the same way.
			aa=(int)(Math.random()*1001)/100.0;
			bb=(int)(Math.random()*1001)/100.0;
			// String.valueOf prints a whole double with .0, so a draw of 700 shows as 7.0 in both
			// texts.
			description=String.valueOf(aa).concat(separatorString);
			description=description.concat(String.valueOf(bb));
			arthemeticDescription=String.valueOf(aa).concat(operator);
			arthemeticDescription=arthemeticDescription.concat(String.valueOf(bb));
			Calculator.result(arthemeticDescription);
		}
		if(rank==5)
		{
			aa=(int)(Math.random()*10001)/100.0;
			bb=(int)(Math.random()*10001)/100.0;
			description=String.valueOf(aa).concat(separatorString);
			description=description.concat(String.valueOf(bb));
			arthemeticDescription=String.valueOf(aa).concat(operator);
			arthemeticDescription=arthemeticDescription.concat(String.valueOf(bb));
			Calculator.result(arthemeticDescription);
		}
		
		// A rank outside 0 to 5 leaves both texts null and is marked DOUBLE.
		CompareQuestion question;
		// Ranks 0 to 2 compare whole numbers and are marked "int". Type 2 marks a comparison.
		if(rank==0 || rank==1 || rank == 2)
		{
			kind=Question.INT;
			question=new CompareQuestion(type, rank, arthemeticDescription, description, kind);
		}else {
			kind=Question.DOUBLE;
			question=new CompareQuestion(type, rank, arthemeticDescription, description, kind);
		}
		
		return question;
	}

	
}
