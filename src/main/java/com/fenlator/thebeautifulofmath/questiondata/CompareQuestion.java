/*
 * Question subtype for comparison problems; it adds no state, and clone rebuilds it through the
 * constructor, so the answer is recomputed rather than copied.
 */
package com.fenlator.thebeautifulofmath.questiondata;

public class CompareQuestion extends Question {

    public CompareQuestion(int type, int rank, String arthemeticDescription, String description, String answerType) {
        super(type, rank, arthemeticDescription, description, answerType);
    }

    @Override
    public CompareQuestion clone() {
        return new CompareQuestion(getType(), getRank(), getArthemeticDescription(), getDescription(), getAnswerType());
    }
}
