/*
 * Draws one arithmetic operator at random, limited to the first given-count symbols of the order
 * +, -, *, /, so a count of 2 yields only addition and subtraction.
 */
package com.fenlator.thebeautifulofmath.expression;

public class Operator {
    private int mOperatorNum;
    private String mOperator;

    public Operator(int operatorNum) {
        this.mOperatorNum = operatorNum;
    }

    /**
     * 随机生成运算符，简单的处理
     *
     * @return
     */
    public String getOperator() {
        // Example: with a count of 4 and Math.random() returning 0.6, temp is (int)2.4 = 2, giving
        // "*".
        int temp = (int) (Math.random() * this.mOperatorNum);
        switch (temp) {
            case (0):
                this.mOperator = "+";
                break;
            case (1):
                this.mOperator = "-";
                break;
            case (2):
                this.mOperator = "*";
                break;
            case (3):
                this.mOperator = "/";
                break;
        }
        return this.mOperator;
    }

}
