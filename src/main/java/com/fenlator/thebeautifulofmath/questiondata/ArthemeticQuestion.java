/*
 * Question subtype for arithmetic problems; it adds no state, and clone rebuilds it through the
 * constructor, so the answer is recomputed rather than copied.
 */
package com.fenlator.thebeautifulofmath.questiondata;

public class ArthemeticQuestion extends Question {

    public ArthemeticQuestion(int type, int rank, String arthemeticDescription, String description, String answerType) {
        super(type, rank, arthemeticDescription, description, answerType);
    }

    @Override
    public ArthemeticQuestion clone() {
        return new ArthemeticQuestion(getType(), getRank(), getArthemeticDescription(), getDescription(), getAnswerType());
    }
}
