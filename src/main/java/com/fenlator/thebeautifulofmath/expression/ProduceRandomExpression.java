/*
 * Builds a random arithmetic expression string for a grade. getExpression starts from one random
 * number below the grade's bound and then calls connectToExpression once per remaining operand.
 * Each call attaches a new number and operator to a random side of the text built so far. Grade
 * settings come from GradeLevel and operators from Operator, both created fresh on each call.
 */
package com.fenlator.thebeautifulofmath.expression;

public class ProduceRandomExpression {
    /**
     * 构造表达式的第一次，先调用这一个方法，然后再使用connectToExpression(int gradeLevel,String expression)方法补足这一次的缺失。
     * @param gradeLevel
     * @return
     */
    public String getExpression(int gradeLevel) {
        GradeLevel level = new GradeLevel(gradeLevel);
        //1.获取每个年级的数值范围
        int tempDigital = (int) (Math.random() * level.getGradeNum());
        //2.生成随机数，并生成表达式
        String expression = String.valueOf(tempDigital);

        //表达式生成过程中的每个年级的操作数和运算符的个数限制，控制表达式难度
        for (int i = 0; i < level.getOperandNum() - 1; i++) {
            expression = connectToExpression(gradeLevel, expression);
        }
        return expression;
    }

    /**
     * 将生成的表达式和另一个随机数连接。
     *
     * @param gradeLevel
     * @param tempExpression
     * @return
     */
    private String connectToExpression(int gradeLevel, String tempExpression) {
        String newExpression;
        GradeLevel level = new GradeLevel(gradeLevel);
        Operator operator = new Operator(level.getOperatorNum());
        //1.获取每个年级的数值范围
        int tempDigital = (int) (Math.random() * level.getGradeNum());
        //2.随机生成运算符号
        String tempOperator = operator.getOperator();

        //先判断要作为左操作数，还是右操作数。左右两边是对称行。
        if (Math.random() <= 0.5) {
            newExpression = String.valueOf(tempDigital) + tempOperator + tempExpression;
        } else {
            newExpression = tempExpression + tempOperator + tempDigital;
        }

        //为了增加题目的难易度，认为如果是加法或者减法，有加括号来修饰这个运算式。
        if (tempOperator.equals("+")) {
            newExpression = "(" + newExpression + ")";
        } else if (tempOperator.equals("-")) {
            double probability = Math.random();
            if (probability <= 0.2) {
                newExpression = "(" + newExpression + ")";
            }
        }
        return newExpression;
    }

}
