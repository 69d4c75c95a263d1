/*
 * Evaluates infix text of non-negative decimals, + - * /, brackets and the comparison sign '?'
 * with an operand stack and an operator stack. result screens the text with syntaxwrong, then
 * count reads numbers and pushes or reduces operators by compare, applying each through handle.
 * The stacks are static and shared, so calls must not overlap; count empties them before each
 * value it returns.
 */
package com.fenlator.thebeautifulofmath.questionfunction;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Stack;

public class Calculator
{
	private static double sum=0;//存放计算结果。
	private static Stack<Double> data=new Stack<Double>();//存放数据的栈
	private static Stack<Character> operators=new Stack<Character>();//存放转换符的栈
	/** The value result() gives for a division by zero. */
	public static final double ERROR=Double.POSITIVE_INFINITY;
	/**
	 * Returns NaN for empty or malformed input and POSITIVE_INFINITY for division by zero, whatever
	 * the sign of the infinity it gives.
	 * Otherwise it returns the value rounded to at most five fraction digits.
	 */
	public static double result(String str)
	{	
		double notANumber=Double.NaN;
		if(str.length()==0)
		{
			return notANumber;
		}
		for(int i=0;i<str.length();i++)
		{
			if(str.charAt(i)=='?')
			{
				// Text with '?' skips the checks and the rounding: count returns the sign of the
				// difference, so 7.34?10.0 gives -1.
				return count(str);
			}
		}
		// Passes exactly when syntaxwrong is false, whatever count returns here.
		if((!syntaxwrong(str)) && (count(str)!=Double.POSITIVE_INFINITY || !syntaxwrong(str)))
		{	
			sum=count(str);
			if(Double.isInfinite(sum))
			{
				return Double.POSITIVE_INFINITY;
			}
			else if(!Double.isNaN(sum))
			{
				// US format keeps at most five fraction digits, then the grouping commas are
				// stripped: 1234.567891 becomes 1,234.56789, then 1234.56789.
				NumberFormat nf=NumberFormat.getInstance(Locale.US);
				nf.setMaximumFractionDigits(5);
				String re=nf.format(sum);
				while(re.indexOf(',')!=-1)
				{
					int local=re.indexOf(',');
					re=re.substring(0,local).concat(re.substring(local+1,re.length()));
				}
				return Double.valueOf(re);
			}
			else
			{
				return notANumber;
			}
		}
		else
		{
			return notANumber;
		}
	}
	
	private static boolean syntaxwrong(String str)
	{	
		return characterwrong(str) || bracket(str);
	}
	/**
	 * True when the counts differ or a ')' comes before any open '(', which stops the scan: for
	 * ())( the counts are 1 and 2 at the break.
	 */
	private static boolean bracket(String str)
	{	
		int leftbracket=0;
		int rightbracket=0;
		for(int i=0;i<str.length();i++)
		{
			if(str.charAt(i)=='('){
				leftbracket++;
			}
			else if(str.charAt(i)==')'){
				rightbracket++;
			}
			if(leftbracket<rightbracket)
			{
				break;
			}
		}
		return (leftbracket!=rightbracket);
	}
	/**
	 * Allows only digits, '.', '(', ')', +, -, * and /. An operator or ')' may not start the text.
	 * '(' or an operator must be followed by a digit, '(' or '.', and may not end it. A ')' must
	 * be followed by an operator or ')' unless it is one of the last two characters.
	 */
	private static boolean characterwrong(String str)
	{	
		boolean wrong=true;
		int j;
		for(j=0;j<str.length();j++)
		{
			if(str.charAt(j)>='(' && str.charAt(j)<='9' && str.charAt(j)!=',')
			{
				if(str.charAt(j)>='(' && str.charAt(j)<='/' && str.charAt(j)!='.')
				{	
					if(str.charAt(j)=='(' || j!=0) 
					{
						if(str.charAt(j)!=')' && j!=str.length()-1)
						{
							if(str.charAt(j+1)<'0' && str.charAt(j+1)!='(' &&
									str.charAt(j+1)!='.'){
								wrong=true;
								break;
							}
						}
						else if(str.charAt(j)!=')' && j==str.length()-1)
						{
							wrong=true;
							break;
						}
						else if(str.charAt(j)==')' && j!=0)
						{
							if(j==str.length()-2||j==str.length()-1)
							{
								continue;
							}
							else
							{
								//右括号后只能跟运算符或右括号
								if(str.charAt(j+1)<='(' || str.charAt(j+1)>'/' ||
										str.charAt(j+1)=='.'||str.charAt(j+1)==',')
								{	
									wrong=true;
									break;
								}
							}
						}
						else
						{
							if(j==str.length()-1&&j!=0) {
								wrong=false;
								break;
							}
							else if(str.charAt(j+1)!=')' || j==0)
							{	
								wrong=true;
								break;
							}
						}
					}
					else
					{
						wrong=true;
						break;
					}
				}
			}
			else 
			{
				wrong=true;
				break;
			}
		}
		if(j==str.length()){
			wrong=false;
		}
		return wrong;
	}
	private static double count(String str)
	{	
		double buf=0.0;
		int f=0;
		int k=0;
		int num=0;
		double sum;
		double n1,n2;
		char ch;
		// A run of digits and dots becomes one number, so 3.25 builds as 3, then 3+0.2, then
		// 3.2+0.05; a second dot in one run gives NaN.
		for(int j=0;j<str.length();j++)
		{
			if(str.charAt(j)>='0' && str.charAt(j)<='9'|| str.charAt(j)=='.')
			{
				for(int i=j;i<str.length();i++)
				{
					if(str.charAt(i)>='0' && str.charAt(i)<='9'|| str.charAt(i)=='.')
					{
					}
					else
					{
						// j stops on the run's last character so the outer j++ reaches the
						// operator after it.
						j=i-1;
						break; 
					}
					if(str.charAt(i)=='.')
					{
						if(k==1)
						{
							data.clear();
							operators.clear();
						    return Double.NaN;
						}
						k=1;
						f=1;
					}
					else 
					{
						if(f==1)
						{
							num++;
							buf=buf+((str.charAt(i)-'0')/Math.pow(10,num));
						}
						else
						{
							buf=buf*10+(str.charAt(i)-'0');
						}
					}
					if(i==str.length()-1)
					{
						j=i;
					}
				}
				num=0;
				k=0;
				f=0;
				data.push(buf);
				buf=0.0;
			}
			else 
			{
				// compare -1 pushes, 0 drops the '(' matched by ')', and 1 applies the top
				// operator and retries the same character through j--: in 8-3-2 the second '-'
				// first reduces 8-3 to 5.
				if(operators.empty())
				{
					operators.push(str.charAt(j));
				}
				else if(compare(operators.peek(),str.charAt(j))==-1)
				{
					operators.push(str.charAt(j));
				}
				else if(compare(operators.peek(),str.charAt(j))==0)
				{
					operators.pop();
				}
				else
				{
					n2=data.pop();
					n1=data.pop();
					ch=operators.pop();
					sum=handle(n1,n2,ch);
					
					// A NaN with operands still below clears both stacks and is reported as
					// POSITIVE_INFINITY.
					if(Double.isNaN(sum) && !data.empty())
					{
					    data.clear();
					    operators.clear();
					    return Double.POSITIVE_INFINITY;
					}
					data.push(sum);
					j--;
				}
			} 
		}
		while(!operators.empty()) 
		{
			n2=data.pop();
			n1=data.pop();
			ch=operators.pop();	
			sum=handle(n1, n2, ch);
			data.push(sum);
		}
		sum=data.pop();
		// Leftover operands mean two numbers with no operator between, as in (1)2, giving NaN.
		if(!data.empty())
		{
			data.clear();
			sum=Double.NaN;
		}
		return sum;
	}
	/**
	 * 计算两个值的加减乘除或比较大小
	 */
	private static double handle(double n1,double n2,char ch)
	{	
		double result=0;
		if(ch=='+')
		{
			result=n1+n2;
		}
		if(ch=='-')
		{
			result=n1-n2;
		}
		if(ch=='*')
		{
			result=n1*n2;
		}
		if(ch=='/')
		{
			// Division by zero gives POSITIVE_INFINITY whatever the sign of n1.
			if(n2==0){
				return Double.POSITIVE_INFINITY;
			}
			result=n1/n2;
		}
		if(ch=='?')
		{	
			result=n1-n2;
			if(result>0){result=1;}
			else if(result<0){result=-1;}
			else{result=0;}
		}
		return result;
	}
	
	/**
	 * 优先级的比较
	 */
	private static int compare(char a,char c)
	{	
		// Returns 1 when the stacked a binds at least as tightly as the incoming c, for example *
		// before +. Any pair with '?', or with '(' other than '(' meeting ')', gives -1, so c is
		// pushed.
		int temp=0;
		if(a=='+' && (c=='+' || c=='-')|| a=='+' && c==')')
		{
			temp=1;
		}
		else if(a=='-' && (c=='+' || c=='-') || a=='-' && c==')')
		{
			temp=1;
		}
		else if(a=='*' && (c=='+' || c=='-') || a=='*' && c==')' || a=='*' && (c=='*' || c=='/'))
		{
			temp=1;
		}
		else if(a=='/' && (c=='+' || c=='-') || a=='/' && c==')' || a=='/' && (c=='*' || c=='/'))
		{
			temp=1;
		}
		else if(a=='(' && c==')')
		{
			temp=0;
		}
		else if(a==')' && (c=='+' || c=='-') || a==')' && c==')' || a==')' && (c=='*' || c=='/'))
		{
			temp=1;
		}
		else
		{
			temp=-1;
		}
		return temp;
	}
}
