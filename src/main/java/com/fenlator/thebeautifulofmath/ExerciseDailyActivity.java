package com.fenlator.thebeautifulofmath;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlator.thebeautifulofmath.questionfunction.Calculator;
import com.fenlator.thebeautifulofmath.util.QuesandAns;

import java.util.ArrayList;

/**
 * 每日一练，计算题生成，可以左右切换，输入计算结果；点击草稿本，进入涂鸦板写算式
 */
public class ExerciseDailyActivity extends Activity implements OnClickListener {
	
	private ImageView mLeft, mRight, mGetAnswer;
	private TextView mQuestion, mStandardAnswer;
	private EditText mMyAnswer;    //用户的答案
	private ArrayList<String> question = null;    //所有的计算式
	private ArrayList<String> answer = null;    //所有计算式的答案
	private boolean isShowAnswer = false;    //用来判断是否点击了答案按钮，为了更换背景
	private ImageButton mIbCaogaoben;
	
	private static int quesNum = 10;    //生成10个题目
		
	private int quesIndex = 0;    //当前计算式的下标
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.exercisedaily);
		
		//实例化计算式和答案list
    	question = new ArrayList<String>();
    	answer = new ArrayList<String>();
    	
    	//初始化布局控件
    	initViews();
    	//初始化控件的监听事件
		initEvents();  
	}
	
	
	/**
	 * 初始化控件的监听事件
	 */
	private void initEvents() {
		//向左
		mLeft.setOnClickListener(this);
		//向右
		mRight.setOnClickListener(this);
		//点击获取答案
		mGetAnswer.setOnClickListener(this);
		//点击草稿本，进入画图
		mIbCaogaoben.setOnClickListener(this);				
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		//向左
		mLeft = (ImageView) this.findViewById(R.id.id_iv_exercisedaily_left);
		//向右
		mRight = (ImageView) this.findViewById(R.id.id_iv_exercisedaily_right);
		//计算式
		mQuestion = (TextView) this.findViewById(R.id.id_tv_exercisedaily);
		//计算结果输入框
		mMyAnswer = (EditText) this.findViewById(R.id.id_et_exercisedaily);
    	//正确答案展示框
    	mStandardAnswer = (TextView) this.findViewById(R.id.id_tv_exercisedaily_answer);
    	//获取答案按钮
    	mGetAnswer = (ImageView) this.findViewById(R.id.id_iv_exercisedaily_getanswer);
    	//草稿本
    	mIbCaogaoben = (ImageButton) this.findViewById(R.id.id_ib_exercisedaily_caogaoben);
    	
		// The questions are generated in onCreate, so a recreated activity gets a new set. The
		// question and answer lists share indexes 0 to quesNum - 1.
		for(int i=0;i<quesNum;i++){
			String temp;    //存放计算式
			double ans;    //存放计算式的答案
			//调用QuesandAns中的方法生成计算式及答案
			do
			{
				temp = QuesandAns.getQuestion();
				ans = QuesandAns.getAnswer(temp);
			}while((ans == Calculator.ERROR) || (ans - (int)ans != 0.0));    //确保答案不是错误和是整数
			question.add(i,temp);    //将生成的计算式存放于计算式list中
			// The loop guarantees that ans is whole, so the cast drops only the ".0": 12.0 is
			// stored as "12", which matches a typed "12".
			answer.add(i,String.valueOf((int)ans));   //将答案转化位字符串形式并存入list
			//打印题目和答案，便于调试
			System.out.println(temp+"="+answer.get(i));
		}
		//默认开始显示第一题
		mQuestion.setText(question.get(0));
    	mStandardAnswer.setText("");
	}

	/**
	 * 点击事件处理函数
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//左
		case R.id.id_iv_exercisedaily_left:
			// Left only steps back while quesIndex is at least 1, so question.get(quesIndex) never
			// sees a negative index and the first question stays. resetGetAnswer runs first so the
			// previous answer is not left showing. The typed answer is kept.
			if(quesIndex < 1){
				quesIndex = 0;
			}else{
				//恢复初始样式
				resetGetAnswer();
				//转为上一个计算式	
				quesIndex--;
        		System.out.println(quesIndex+"left");
        		mQuestion.setText(question.get(quesIndex));
        		System.out.println(quesIndex+"left--");
			}
			
			break;
		//右
		case R.id.id_iv_exercisedaily_right:			
			// Right only steps forward while quesIndex is below quesNum - 1, so after quesIndex++ the
			// index is at most 9 for 10 questions.
			if(quesIndex >= quesNum - 1 || quesIndex < 0){
			}else{
        		//恢复初始样式
				resetGetAnswer();
				//转为下一个计算式		
				System.out.println(quesIndex+"right");
        		quesIndex++;
				mQuestion.setText(question.get(quesIndex));
        		System.out.println(quesIndex+"right++");
			}			
			break;
		//获取答案
		case R.id.id_iv_exercisedaily_getanswer:
			// The flag becomes true only after a correct answer. A wrong answer leaves it false,
			// so the user can edit the input and check again.
			if(isShowAnswer){
				//显示答案，点击后隐藏答案
				resetGetAnswer();
			}else if(mMyAnswer.getText().length() == 0){
				//没有输入任何答案，给提示
				Toast.makeText(getApplication(), "请输入答案", Toast.LENGTH_SHORT).show();  
			}else{
				//隐藏答案，点击后显示答案
				//获取当前计算式的答案
				String result = answer.get(question.indexOf(mQuestion.getText()));    //获取标准答案
				// The answer above is found by the displayed question text, not by quesIndex. A
				// repeated expression resolves to its first copy, which has the same answer.
				System.out.println(result+"%%%%%%%%");
				
				//对比用户答案和标准答案，显示对错的提示效果
				if(mMyAnswer.getText().toString().trim().equals(result)){
					//答对了，显示对话框
					new AlertDialog.Builder(this)
					.setTitle("<(￣︶￣)>")
					 .setMessage("恭喜你，答对了。")
					 .setPositiveButton("确定",new DialogInterface.OnClickListener() {
						
						// The button only closes the dialog. Because setCancelable(false) is set,
						// it is the only way to dismiss it.
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					})
					.setCancelable(false)
					.create()
					.show();   
					//显示标准答案
		        	mStandardAnswer.setText(result);
					//更改答案显示状态
	        		isShowAnswer = true;  
	        		//更换答案样式，原来是false，显示"显示答案"，现在是true，图案为"隐藏答案"
	        		mGetAnswer.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.hideanswer));  
				}else{
					//答错了，显示对话框
					AlertDialog.Builder builder = new AlertDialog.Builder(this);   	
					System.out.println("****"+mMyAnswer.getText()+"@@@@@@@@@@@");
					builder.setTitle("(＠￣ー￣＠)").setMessage("对不起，答错了。")
					.setPositiveButton("确定",
							//点击确定后，不显示答案，显示空
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									
								}
							})
					.setCancelable(false).create().show();
				}
			}			
			break;
		//单击草稿本
		case R.id.id_ib_exercisedaily_caogaoben:
			//单击进入画图界面
			Intent intent = new Intent(this,MyCnavasActivity.class);
			startActivity(intent);
			break;
		}
	}
	
	/**
	 * 恢复初始样式
	 */
	private void resetGetAnswer(){
		//将正确答案展示框置空
		mStandardAnswer.setText("");
		//将答案显示状态复位
		isShowAnswer = false;		
		//更换答案样式，原来是false，显示"显示答案"，图案为"显示答案"
		mGetAnswer.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.getanswer));
	}

}
