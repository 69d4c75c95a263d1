package com.fenlator.thebeautifulofmath.util;

import com.fenlator.thebeautifulofmath.questionfunction.Calculator;
import com.fenlator.thebeautifulofmath.expression.GradeLevel;
import com.fenlator.thebeautifulofmath.expression.ProduceRandomExpression;

public class QuesandAns {//随机生成题目，赋值给question并计算结果
    public static String getQuestion() {
        return new ProduceRandomExpression().getExpression(GradeLevel.GRADE2);
    }

    /**
     * Evaluates with the static Calculator.result; pass the exact string from getQuestion to get
     * its answer.
     */
    public static double getAnswer(String ques){//传入生成的question，计算出正确答案
        return Calculator.result(ques);
    }
}
