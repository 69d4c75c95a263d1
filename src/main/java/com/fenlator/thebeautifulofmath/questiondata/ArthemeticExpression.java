/*
 * Represents an arithmetic expression as a binary tree whose leaves are atoms holding a literal
 * number and whose inner nodes hold an operator, two children and a brackets flag.
 * getAMoreComplicatedExpression is the builder. With no old expression it creates a two-operand
 * expression whose operands are picked per rank so that differences are nonnegative and quotients
 * exact. With an old expression at ranks 2–3 it wraps that expression as the right child under a
 * new operator. getExpression renders the tree to text, and node values come from passing that
 * text to Calculator.result, so they follow the rendered parentheses.
 */
package com.fenlator.thebeautifulofmath.questiondata;

import com.fenlator.thebeautifulofmath.questionfunction.Calculator;

import java.text.NumberFormat;
import java.util.Locale;

public class ArthemeticExpression {

    /**
     * When true, getExpression wraps this inner node's rendering in parentheses; atoms ignore it.
     */
    private boolean haveBrackets=false;
    private String sign=null;
    private boolean isAtom=false;//判断是否为原子表达式
    /**
     * Numeric result of the node; atoms set it in the constructor, inner nodes only when the
     * builder calls setValue after both children are attached.
     */
    private double value=0;
    private String valueKind=null;
    private String signKind=null;
    /**
     * Literal text of an atom; inner nodes leave it null and render from their children.
     */
    private String expression=null;
    private ArthemeticExpression leftExpression=null;
    private ArthemeticExpression rightExpression=null;
    int rank=0;
    
    ArthemeticExpression(int rank,boolean isAtom,String expression)
    {
    	setRank(rank);
    	setAtom(isAtom);
    	setExpression(expression);
    	// Only atoms can be evaluated here, since an inner node has no children yet and
    	// getExpression would need them.
    	if(isAtom)
    	  setValue(Calculator.result(getExpression()));
    }

    /**
     * 在旧表达式的基础上生成一个更复杂的表达式；旧表达式为null时生成一个新的两操作数表达式
     *
     * @param theOldExpression
     * @param rank
     * @return
     */
    public static ArthemeticExpression getAMoreComplicatedExpression(ArthemeticExpression theOldExpression,int rank)
    {
    	//random digital int sign int
    	//random a brackets 
    	ArthemeticExpression theNewExpression=new ArthemeticExpression(rank,false,null);
    	if(theOldExpression==null)
    	{
    		switch(rank)
    		{
    		
    		case 0:{
    		//• 10以内的加减法
    			theNewExpression.setHaveBrackets(false);
    			int signal=(int)(Math.random()*2);
    			if(signal==0)
    			{
    		    		
    			   theNewExpression.setSign("+");
    			   theNewExpression.setLeftExpression(new ArthemeticExpression (rank,true,String.valueOf((int)(Math.random()*10))));
    			   theNewExpression.setRightExpression(new ArthemeticExpression (rank,true,String.valueOf((int)(Math.random()*10))));
    		    }
    		    else if(signal==1)
    			{
    		    	theNewExpression.setSign("-");
    			   ArthemeticExpression tempExpression10=new ArthemeticExpression (rank,true,String.valueOf((int)(Math.random()*10)));
    			   ArthemeticExpression tempExpression11=new ArthemeticExpression (rank,true,String.valueOf((int)(Math.random()*10)));
                   // The larger operand goes on the left so the difference is never negative;
                   // drawing 3 then 7 gives "7-3" with value 4.
                   if(tempExpression10.getValue()<tempExpression11.getValue())
                   {
                	   theNewExpression.setRightExpression(tempExpression10);
                	   theNewExpression.setLeftExpression(tempExpression11);
                   }  
                   else{
                	   theNewExpression.setRightExpression(tempExpression11);
                	   theNewExpression.setLeftExpression(tempExpression10);
                   }

    		    }
    			theNewExpression.setValue(Calculator.result(theNewExpression.getExpression()));
    			theNewExpression.setValueKind(Question.INT);
    			break;
    		}
    		case 1:
    		case 2:
    		case 3:{
    		//• 整数的加、减、乘、除法，除法保证整除
    			theNewExpression.setHaveBrackets(false);
    			int signal=(int)(Math.random()*4);
    			if(signal==0)
    			{
    		    		
    			   theNewExpression.setSign("+");
    			   // Addends run from 0 to 50 because Math.random()*51 truncates to at most 50,
    			   // while the subtraction operands below span 0 to 99.
    			   theNewExpression.setLeftExpression(new ArthemeticExpression (rank,true,String.valueOf((int)(Math.random()*51))));
    			   theNewExpression.setRightExpression(new ArthemeticExpression (rank,true,String.valueOf((int)(Math.random()*51))));
    		    }
    		    else if(signal==1)
    			{
    		    	theNewExpression.setSign("-");
    			   ArthemeticExpression tempExpression10=new ArthemeticExpression (rank,true,String.valueOf((int)(Math.random()*100)));
    			   ArthemeticExpression tempExpression11=new ArthemeticExpression (rank,true,String.valueOf((int)(Math.random()*100)));
                   if(tempExpression10.getValue()<tempExpression11.getValue())
                   {
                	   theNewExpression.setRightExpression(tempExpression10);
                	   theNewExpression.setLeftExpression(tempExpression11);
                   }  
                   else{
                	   theNewExpression.setRightExpression(tempExpression11);
                	   theNewExpression.setLeftExpression(tempExpression10);
                   }

    		    }
    		    else if( signal==2)
    			{
    		    	theNewExpression.setSign("*");
    				// Factors run from 1 to 9, so zero never appears in a product.
    				theNewExpression.setLeftExpression(new ArthemeticExpression (rank,true,String.valueOf((int)(Math.random()*9)+1)));
    				theNewExpression.setRightExpression(new ArthemeticExpression (rank,true,String.valueOf((int)(Math.random()*9)+1)));
    		    }
    			else if(signal==3)
    			{
    				theNewExpression.setSign("/");
    				theNewExpression.setRightExpression(new ArthemeticExpression (rank,true,String.valueOf((int)((Math.random()*9)+1))));
    				// The dividend is the divisor times another number from 1 to 9, so the
    				// division is exact: divisor 6 and multiplier 4 give "24/6" with value 4. The
    				// right child must be set first because its value is read here.
    				theNewExpression.setLeftExpression(new ArthemeticExpression (rank,true,String.valueOf((((int)((Math.random()*9)+1))*(int)(theNewExpression.getRightExpression().getValue())))));
    			}
    			theNewExpression.setValue(Calculator.result(theNewExpression.getExpression()));
    			theNewExpression.setValueKind(Question.INT);
    			break;
    		}
    	
    		case 4:
    		case 5:{
    		//• 结果保留一位小数的加法
    	        //• 结果保留一位小数的减法
    			theNewExpression.setHaveBrackets(false);
    			int signal=(int)(Math.random()*4);
    			if(signal==0)
    			{
    				
    			   theNewExpression.setSign("+");
    			   // Operands have one decimal place, 0.0 to 9.9, from an integer 0 to 99 divided
    			   // by 10.0.
    			   theNewExpression.setLeftExpression(new ArthemeticExpression (rank,true,String.valueOf(((int)(Math.random()*100))/10.0)));
    			   theNewExpression.setRightExpression(new ArthemeticExpression (rank,true,String.valueOf(((int)(Math.random()*100))/10.0)));
    		    }
    		    else if(signal==1)
    			{
    		    	theNewExpression.setSign("-");
       			   ArthemeticExpression tempExpression10=new ArthemeticExpression (rank,true,String.valueOf(((int)(Math.random()*100))/10.0));
       			   ArthemeticExpression tempExpression11=new ArthemeticExpression (rank,true,String.valueOf(((int)(Math.random()*100))/10.0));
                   if(tempExpression10.getValue()<tempExpression11.getValue())
                   {
                	   theNewExpression.setRightExpression(tempExpression10);
                	   theNewExpression.setLeftExpression(tempExpression11);
                   }  
                   else{
                	   theNewExpression.setRightExpression(tempExpression11);
                	   theNewExpression.setLeftExpression(tempExpression10);
                   }
    		    }
    		    else if( signal==2)
    				
    			{
    		    	theNewExpression.setSign("*");
    				theNewExpression.setLeftExpression(new ArthemeticExpression (rank,true,String.valueOf(((int)(Math.random()*100))/10.0)));
    				theNewExpression.setRightExpression(new ArthemeticExpression (rank,true,String.valueOf(((int)(Math.random()*100))/10.0)));

    		    }
    			else if(signal==3)
    			{
    				theNewExpression.setSign("/");
    				//除数取0.1到9.9，避免除以0
    				theNewExpression.setRightExpression(new ArthemeticExpression (rank,true,String.valueOf((int)((Math.random()*99)+1)/10.0)));
    				
    				// The dividend is the divisor times 1 to 9, so the quotient is that whole
    				// number; the dividend is at most 9 × 9.9 = 89.1.
    				double num=((int)((Math.random()*9)+1))*theNewExpression.getRightExpression().getValue();
    				// Formatting with at most five fraction digits trims floating-point noise from
    				// the product, such as 3 × 0.1 giving 0.30000000000000004, which becomes
    				// "0.3"; Locale.US fixes the decimal point, and since the value stays below
    				// 1000 no grouping comma appears.
    				NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
    			    nf.setMaximumFractionDigits(5);  
    			    String result = nf.format(num); 
    				
    				theNewExpression.setLeftExpression(new ArthemeticExpression (rank,true,result));
    			}
    			theNewExpression.setValue(Calculator.result(theNewExpression.getExpression()));
    			// Ranks 4 and 5 mark the result as DOUBLE, while ranks 0–3 use INT.
    			theNewExpression.setValueKind(Question.DOUBLE);
    			break;
    		}	
    		default:
    		{
    			
    		}
    		
    		}
    		
    	}
    	else
    	{ 
    		// With an old expression, ranks 0 and 1 return it unchanged, and ranks 2 and 3 attach
    		// it as the right child of a new node.
    		switch(rank)
    		{
    		case 0:
    		case 1:
    			theNewExpression=theOldExpression;
    			break;
    		case 2:
    		case 3:{
    		//• 在旧表达式左侧接上一个新的操作数
    			theNewExpression.setRightExpression(theOldExpression);
    			int signal=(int)(Math.random()*4);
    			if(signal==0)
	    			{
	    		    		
	    			   theNewExpression.setSign("+");
	    			   theNewExpression.setLeftExpression(new ArthemeticExpression (rank,true,String.valueOf((int)(Math.random()*100))));
	    			   int internsignal=(int)(Math.random()*2);
	    			   if(internsignal==0)
	    				   theNewExpression.getRightExpression().setHaveBrackets(true);
	    			}
	    		    else if(signal==1)
	    			{
	    		    	theNewExpression.setSign("-");

	    			   // The minuend is the old value plus 0 to 49, truncated, so the result stays
	    			   // between 0 and 49; an old value of 12 gives a left operand from 12 to 61.
	    			   theNewExpression.setLeftExpression(new ArthemeticExpression (rank,true,String.valueOf((int)(Math.random()*50+theNewExpression.getRightExpression().getValue()))));

	                   // The old expression must be an inner node, since its sign is read here; a
	                   // product or quotient needs no brackets because it binds tighter than
	                   // subtraction.
	                   if(!(theNewExpression.getRightExpression().getSign().equals("/")||theNewExpression.getRightExpression().getSign().equals("*")))
	            	   theNewExpression.getRightExpression().setHaveBrackets(true);
	           
	    		    }
	    			else if( signal==2)
	    				
	    			{
	    		    	theNewExpression.setSign("*");
	    			   // Products are only built on an old value up to 100; otherwise the old
	    			   // expression is returned as is, and the discarded new node leaves it
	    			   // untouched.
	    			   if((theOldExpression.getValue())>100)
	    				   return theOldExpression;
	    				theNewExpression.setLeftExpression(new ArthemeticExpression (rank,true,String.valueOf((int)((Math.random()*10)))));

	    				theNewExpression.getRightExpression().setHaveBrackets(true);

	    		    }
	    			else if(signal==3)
	    			{
	    				  
	    				theNewExpression.setSign("/");
	    				// Division is only built when the old value is nonzero and at most 10; the
	    				// left operand is 1 to 9 times that value, so old "(2+3)" with multiplier
	    				// 7 yields "35/(2+3)" with value 7.
	    				if((theOldExpression.getValue())>10||(theOldExpression.getValue())==0)
	    				   return theOldExpression;
	    				theNewExpression.setLeftExpression(new ArthemeticExpression (rank,true,String.valueOf((((int)((Math.random()*9)+1))*(int)(theNewExpression.getRightExpression().getValue())))));
	    				theNewExpression.getRightExpression().setHaveBrackets(true);

	    			}
	    			// The value is recomputed from the whole rendered string, so it reflects the
	    			// brackets just set.
	    			theNewExpression.setValue(Calculator.result(theNewExpression.getExpression()));
	                theNewExpression.setValueKind(Question.INT);
	                break;
    		}
    		case 4:
	    		case 5:{
	    	    break;
    		}
    		}
    	}
    	return theNewExpression;
    }
    
	public boolean isHaveBrackets() {
		return haveBrackets;
	}
	public void setHaveBrackets(boolean haveBrackets) {
		this.haveBrackets = haveBrackets;
	}
	public String getSign() {
		return sign;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}
    public boolean isAtom() {
		return isAtom;
	}
	public void setAtom(boolean isAtom) {
		this.isAtom = isAtom;
	}
	public double getValue() {
		return value;
	}
	public void setValue(double value) {
		this.value = value;
	}
	
    public String getExpression() {
		// Renders recursively: an atom returns its literal, and an inner node joins left, sign and
		// right, adding parentheses when haveBrackets is set, so atoms "7" and "3" with sign "-"
		// and brackets give "(7-3)". Inner nodes need both children set.
		return isAtom?(expression):((!haveBrackets)?(getLeftExpression().getExpression()+sign+getRightExpression().getExpression()):("("+getLeftExpression().getExpression()+sign+getRightExpression().getExpression()+")"));
	}
	public void setExpression(String expression) {
		this.expression = expression;
	}
	
    public int getRank() {
		return rank;
	}
	public void setRank(int rank) {
		this.rank = rank;
	}
	
    public String getValueKind() {
		return valueKind;
	}
	public void setValueKind(String valueKind) {
		this.valueKind = valueKind;
	}
	 public String getSignKind() {
		return signKind;
	}
	public void setSignKind(String signKind) {
		this.signKind = signKind;
	}
	
    public ArthemeticExpression getLeftExpression() {
		return leftExpression;
	}
	public void setLeftExpression(ArthemeticExpression leftExpression) {
		this.leftExpression = leftExpression;
	}
	public ArthemeticExpression getRightExpression() {
		return rightExpression;
	}
	public void setRightExpression(ArthemeticExpression rightExpression) {
		this.rightExpression = rightExpression;
	}
	
}
