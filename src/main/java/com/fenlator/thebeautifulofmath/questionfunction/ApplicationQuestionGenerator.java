/*
 * Loads word-problem templates from question.dat and returns, per rank 0 to 5, a copy whose letter
 * placeholders become random digits. The constructor fills one list and the per-rank counts. Each
 * request finds the rank's slice from those counts, draws an index checked against a five-slot
 * recent-index queue, then fills in the copy.
 */
package com.fenlator.thebeautifulofmath.questionfunction;

import com.fenlator.thebeautifulofmath.questiondata.ApplicationQuestion;
import com.fenlator.thebeautifulofmath.questiondata.Question;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Holds the questions read from question.dat and picks one at random per rank, avoiding the five
 * most recently picked indexes when the rank holds more than five questions.
 */
public class ApplicationQuestionGenerator
{
	private ArrayList<ApplicationQuestion> questionModel=new ArrayList<>();
	private int[] numberOfRank=new int[6];//每个等级应用题的数目，即在questionModel的索引
	private int[] LRUqueue={-1,-1,-1,-1,-1};
	public ApplicationQuestionGenerator(){
		try
		{
			int i;
			Scanner in=new Scanner(new FileReader("question.dat"));
			// The first line gives the number of question lines; each of those is split on '|'
			// with the rank in the first field, which must lie in 0 to 5.
			int length=Integer.parseInt(in.nextLine());
			for(i=0;i<length;i++){
				String[] tokens=in.nextLine().split("\\|");
				numberOfRank[Integer.parseInt(tokens[0])]++;
				questionModel.add(new ApplicationQuestion(Question.APPLICATION, Integer.parseInt(tokens[0])
						, tokens[2], tokens[1], tokens[3]));
			}
			in.close();
		}
		catch(FileNotFoundException e)
		{	
			throw new IllegalStateException(e);
		}
	}
	public ApplicationQuestion getApplicationQuestion(int rank)
	{	
		int i,offset=0,index;
		// Counts of lower ranks sum to the slice start, which assumes the file lists ranks in
		// ascending order: with counts 3 and 4 for ranks 0 and 1, rank 1 draws from indexes 3 to
		// 6.
		for(i=0;i<rank;i++){
			offset+=numberOfRank[i];
		}
		do{
			index=offset+(int)(Math.random()*numberOfRank[rank]);
		}while(isInQueue(index)&&numberOfRank[rank]>LRUqueue.length);//LRU队列中没有再使用，如果有重新获得index
		ApplicationQuestion question=questionModel.get(index).clone();
		switch(rank)
		{
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			// Each lowercase letter of the arithmetic text that also occurs in the description
			// gets one digit from 1 to 9, replacing its first occurrence in both.
			for(i=0;i<question.getArthemeticDescription().length();i++){
				if((question.getArthemeticDescription().charAt(i)>='a')&&(question.getArthemeticDescription().charAt(i)<='z'))
					for(int j=0;j<question.getDescription().length();j++){
						if(question.getArthemeticDescription().charAt(i)==question.getDescription().charAt(j))
						{
							int random=(int)(Math.random()*9)+1;
					question.setDescription(question.getDescription().replaceFirst
							(String.valueOf(question.getArthemeticDescription().charAt(i)),String.valueOf(random)));
					question.setArthemeticDescription(question.getArthemeticDescription().replaceFirst
							(String.valueOf(question.getArthemeticDescription().charAt(i)),String.valueOf(random)));
					break;
						}
					}
			}
			question.setAnswer(null);
		}
		return question;
	}
	/**
	 * Returns true if index is queued; otherwise appends it and drops the oldest, so a draw not
	 * found is recorded even for ranks of five or fewer.
	 */
	private boolean isInQueue(int index){
		int i;
		for(i=0;i<LRUqueue.length;i++){
			if(index==LRUqueue[i])
				return true;
		}
		for(i=0;i<LRUqueue.length-1;i++){
			LRUqueue[i]=LRUqueue[i+1];
		}
		LRUqueue[LRUqueue.length-1]=index;
		return false;
	}
}
