/*
 * Assembles a paper of 20 questions for one rank at construction: 10 arithmetic, then 5 compare,
 * then 5 application questions. Each comes from its generator and is kept in that order, and
 * getQuestion reads them by position.
 */
package com.fenlator.thebeautifulofmath.questiondata;

import com.fenlator.thebeautifulofmath.questionfunction.ApplicationQuestionGenerator;
import com.fenlator.thebeautifulofmath.questionfunction.ArthemeticQuestionGenerator;
import com.fenlator.thebeautifulofmath.questionfunction.CompareQuestionGenerator;

import java.util.ArrayList;

public class ExaminationPaper {
    public int NUM_ARTHEMETIC = 10;
    public int NUM_COMPARE = 5;
    public int NUM_APPLICATION = 5;
    /**
     * Field initializers run before the constructor body, so the capacity and the loop bounds use
     * the counts 10, 5 and 5 declared above.
     */
    private ArrayList<Question> questions = new ArrayList<Question>(NUM_ARTHEMETIC + NUM_COMPARE + NUM_APPLICATION);
    // 生成各类题目的对象
    private ApplicationQuestionGenerator applicationQuestionGenerator = new ApplicationQuestionGenerator();
    private ArthemeticQuestionGenerator arthemeticQuestionGenerator = new ArthemeticQuestionGenerator();
    private CompareQuestionGenerator compareQuestionGenerator = new CompareQuestionGenerator();

    public ExaminationPaper(int rank) {
        int i = 0;
        //生成10个arethemeticQuestion
        for (i = 0; i < NUM_ARTHEMETIC; i++) {
            questions.add(arthemeticQuestionGenerator.getArthemeticQuestion(rank));
        }
        //生成5个compareQusetion
        for (i = 0; i < NUM_COMPARE; i++) {
            questions.add(compareQuestionGenerator.getCompareQuestion(rank));
        }
        //生成5个applicaitonQuestion
        for (i = 0; i < NUM_APPLICATION; i++) {
            questions.add(applicationQuestionGenerator.getApplicationQuestion(rank));
        }
    }

    public Question getQuestion(int index) {
        // Indexes 0–9 are arithmetic, 10–14 compare and 15–19 application; ArrayList.get throws
        // IndexOutOfBoundsException outside 0–19.
        return questions.get(index);
    }
}
