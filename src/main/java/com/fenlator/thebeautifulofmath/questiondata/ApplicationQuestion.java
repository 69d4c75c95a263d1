/*
 * Question subtype for application problems; it adds no state, and clone rebuilds it through the
 * constructor, so the answer is recomputed from the arithmetic expression rather than copied.
 */
package com.fenlator.thebeautifulofmath.questiondata;

public class ApplicationQuestion extends Question {

    public ApplicationQuestion(int type, int rank, String arthemeticDescription, String description, String answerType) {
        super(type, rank, arthemeticDescription, description, answerType);
    }

    @Override
    public ApplicationQuestion clone() {
        return new ApplicationQuestion(getType(), getRank(), getArthemeticDescription(), getDescription(), getAnswerType());
    }
}
