package com.fenlator.thebeautifulofmath.util;

import com.fenlator.thebeautifulofmath.expression.Calculator;
import com.fenlator.thebeautifulofmath.expression.ProduceRandomExpression;

public class QuesandAns {//随机生成题目，赋值给question并计算结果
    public static String getQuestion() {
        String ques = new ProduceRandomExpression().getExpression(2);
        return ques;
    }

    /**
     * Builds a new Calculator on every call; pass the exact string from getQuestion to get its
     * answer.
     */
    public static double getAnswer(String ques){//传入生成的question，计算出正确答案
        Calculator calculator = new Calculator();
        double ans = calculator.calculate(ques);
        return ans;
    }
}
