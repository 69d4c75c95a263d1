/*
 * Maps a grade number from 0 to 5 to three difficulty settings for random expressions: how many
 * operators may be drawn (2 for grades 0–1, 4 for grades 2–5), how many operands an expression
 * gets (2, 2, 3, 4, 5, 6), and the exclusive upper bound for each random number (10, 20, 50, 100,
 * 200, 500). The grade is fixed at construction. Each getter recomputes its setting from the grade
 * on every call and caches it in a field.
 */
package com.fenlator.thebeautifulofmath.expression;

public class GradeLevel {
	public static int QUESTYPE0=0x0100;
	public static int QUESTYPE1=0x0110;
	public static int QUESTYPE2=0x0111;
	public static int GRADE0=0;
	public static int GRADE1=1;
	public static int GRADE2=2;
	public static int GRADE3=3;
	public static int GRADE4=4;
	public static int GRADE5=5;
	public static int OPERATOR2=2;
	public static int OPERATOR4=4;
	public static int OPERAND2=2;
	public static int OPERAND3=3;
	public static int OPERAND4=4;
	public static int OPERAND5=5;
	public static int OPERAND6=6;
	private int mGrade;
	private int mOperatorNum;
	private int mOperandNum;
	private int mGradeNum;
	public GradeLevel(int gradeLevel) {
		this.mGrade = gradeLevel;
	}

	/**
	 * 根据不同的年级，生成不同难度的运算式
	 * 一般上，运算符的组成个数，运算的操作数的选择和数的大小都是上升的
	 * @return
	 */
	public int getOperatorNum(){
	   // A grade outside 0–5 matches no case, so the field keeps its default 0 and 0 is returned;
	   // the other two getters behave the same way.
	   switch(this.mGrade){
       case (0): 
      	 this.mOperatorNum = OPERATOR2;
         break; 
       case (1):
      	 this.mOperatorNum = OPERATOR2;
           break;
       case (2):
      	 this.mOperatorNum = OPERATOR4;
           break;
       case (3):
      	 this.mOperatorNum=OPERATOR4;
           break;
       case (4):
      	 this.mOperatorNum=OPERATOR4;
           break;
       case (5):
      	 this.mOperatorNum=OPERATOR4;
           break;
	   }
	   return mOperatorNum;
	}
	
	public int getOperandNum(){
		switch(this.mGrade){
        case (0): 
        	this.mOperandNum=OPERAND2;
          break; 
        case (1):
       	 this.mOperandNum=OPERAND2;
            break;
        case (2):
       	 this.mOperandNum=OPERAND3;
            break;
        case (3):
       	 this.mOperandNum=OPERAND4;
            break;
        case (4):
       	 this.mOperandNum=OPERAND5;
            break;
        case (5):
       	this.mOperandNum=OPERAND6;
            break;
 	   }
		return mOperandNum;
	}
	public int getGradeNum() {
		switch(this.mGrade){
        case (0): 
        	mGradeNum=10;
          break; 
        case (1):
        	mGradeNum=20;
            break;
        case (2):
        	mGradeNum=50;
            break;
        case (3):
        	mGradeNum=100;
            break;
        case (4):
        	mGradeNum=200;
            break;
        case (5):
        	mGradeNum=500;
            break;
 	   }
		return mGradeNum;
	}

}
