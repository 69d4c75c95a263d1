/*
 * Holds one question: its kind, grade rank, arithmetic expression, wording, answer type and an
 * answer string derived from the expression. The answer is computed through Calculator.result
 * whenever it is set, so the expression must already be stored. For that reason the constructor
 * sets the expression before the answer. Subclasses add only their own clone.
 */
package com.fenlator.thebeautifulofmath.questiondata;

import com.fenlator.thebeautifulofmath.questionfunction.Calculator;

public class Question {
    /**
     * Kind codes are stored in type, grade codes run 0–5 like the ranks ArthemeticExpression
     * builds for, and INT, DOUBLE and OTHER name answer types.
     */
    public static final int ARTHMETIC = 0;
    public static final int APPLICATION = 1;
    public static final int COMPARABLE = 2;
    public static final int GRADEONE = 0;
    public static final int GRADETWO = 1;
    public static final int GRADETHREE = 2;
    public static final int GRADEFOUR = 3;
    public static final int GRADEFIVE = 4;
    public static final int GRADESIX = 5;
    public static final String INT = "int";
    public static final String DOUBLE = "double";
    public static final String OTHER = "other";

    /**
     * 年级，取值GRADEONE到GRADESIX
     */
    private int rank;
    /**
     * 0: Arthemetic question
     * 1: application question
     * 2: comparable question
     */
    private int type;
    private String description = null;                //给出向孩子提问的自然语言，关于算术本身的
    private String arthemeticDescription = null;        //给出算术算式，为每年级的
    private String answer = null;                    //给出问题的正确答案
    private String answerType;                        //给出答案的数据类型

    public Question(int type, int rank, String arthemeticDescription, String description, String answerType) {
        setType(type);
        setRank(rank);
        setArthemeticDescription(arthemeticDescription);
        setDescription(description);
        setAnswer(Double.toString(Calculator.result(this.arthemeticDescription)));
        setAnswerType(answerType);
    }

    private void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    private void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    public String getArthemeticDescription() {
        return arthemeticDescription;
    }

    public void setArthemeticDescription(String arthemeticDescription) {
        this.arthemeticDescription = arthemeticDescription;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Takes the answer from the stored expression instead of the argument, formatted by
     * Double.toString, so a result of 7 is stored as "7.0".
     */
    public void setAnswer(String answer) {
        this.answer = Double.toString(Calculator.result(this.arthemeticDescription));
    }

    public String getAnswer() {
        return this.answer;
    }

    @Override
    public Question clone() {
        // Rebuilds through the constructor, so the answer is recomputed rather than copied.
        return new Question(this.type, this.rank, this.arthemeticDescription, this.description, this.answerType);
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }


}
