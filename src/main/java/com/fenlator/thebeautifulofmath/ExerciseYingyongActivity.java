/*
 * Shows fifteen word problems from a fixed bank, five per page over three pages, and checks the
 * typed answers on the current page. initViews loads a font for the question rows, binds the five
 * rows, picks a bank by gradeNum, and splits each entry into parallel question and answer lists
 * before showing page 0. initEvents wires the answer toggle and the two page buttons. page and the
 * row texts decide what is on screen, and isShowAnswer switches the answer button between checking
 * and resetting. resetViews returns every row to the unanswered state after each page change and
 * on the second answer click.
 */
package com.fenlator.thebeautifulofmath;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlator.thebeautifulofmath.data.ExerciseYingyongData;

import java.util.ArrayList;

/**
 * 运用亲关，15道应用题
 */
public class ExerciseYingyongActivity extends Activity {
	private ImageButton mIbGetAnswer;  //获取答案按钮
	private ImageButton mIbLeft;  //上一页按钮
	private ImageButton mIbRight;   //下一页按钮	
	
	/**
	 * 15 / 5 gives three pages, numbered 0 to 2, which is the bound the right button checks.
	 */
	private static int QUESNUM = 15;
	private static int QUESEACHPAGE = 5;
	private int page = 0;    //当前页码
	/**
	 * initViews uses this to choose the bank: values 0 to 5 map to the six getters in order, so
	 * with 2 the entries come from getQuestionGradeThree.
	 */
	private int gradeNum = 2;//年级
	//存放15道应用题，每项为"题目|答案"形式
	private String[] question = new String[0];

	/**
	 * These are parallel lists: arrayAnswers.get(k) is the answer to arrayQuestions.get(k), and
	 * row j shows index page * 5 + j.
	 */
	private ArrayList<String> arrayQuestions = new ArrayList<String>();  //15题
	private ArrayList<String> arrayAnswers = new ArrayList<String>();

	private boolean isShowAnswer = false;    //答案的显示样式

	// 存放5道应用题，5个文本框，5个答案框，5个右边的答案显示状态，5个下方的答案显示框
	private TextView[] mTvYingyong = new TextView[QUESEACHPAGE];
	private EditText[] mEtYingyong = new EditText[QUESEACHPAGE];
	private ImageView[] mIvYingyong = new ImageView[QUESEACHPAGE];
	private TextView[] mTvAnswer = new TextView[QUESEACHPAGE];

	private int[] quesIDs = new int[] { R.id.id_tv_exerciseyingyong1,
			R.id.id_tv_exerciseyingyong2, R.id.id_tv_exerciseyingyong3,
			R.id.id_tv_exerciseyingyong4, R.id.id_tv_exerciseyingyong5 };
	private int[] myAnsIDs = new int[] { R.id.id_et_exerciseyingyong1,
			R.id.id_et_exerciseyingyong2, R.id.id_et_exerciseyingyong3,
			R.id.id_et_exerciseyingyong4, R.id.id_et_exerciseyingyong5 };
	private int[] imgIDs = new int[] { R.id.id_iv_exerciseyingyong1,
			R.id.id_iv_exerciseyingyong2, R.id.id_iv_exerciseyingyong3,
			R.id.id_iv_exerciseyingyong4, R.id.id_iv_exerciseyingyong5 };
	private int[] ansIDs = new int[] { R.id.id_tv_yingyonganswer1,
			R.id.id_tv_yingyonganswer2, R.id.id_tv_yingyonganswer3,
			R.id.id_tv_yingyonganswer4, R.id.id_tv_yingyonganswer5 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The layout must be set before initViews looks up views by ID. initEvents then needs the
		// buttons that initViews found.
		setContentView(R.layout.exerciseyingyong);

		// 初始化布局控件
		initViews();
		// 初始化控件的监听事件
		initEvents();
	}

	private void initEvents() {
		// 点击获取答案
		mIbGetAnswer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first click checks rows in order and stops at the first empty one, leaving
				// earlier rows marked while isShowAnswer stays false. The comparison is exact text
				// after trimming, so the stored answer string must match what is typed; " 8 "
				// matches "8".
				if (!isShowAnswer) {
					// 循环检查每个输入框的正确性，为其设置图片，并获取标准答案
					for (int i = 0; i < QUESEACHPAGE; i++) {
						// 有输入框没有输入答案，给提示
						if (mEtYingyong[i].getText().length() == 0) {
							Toast.makeText(getApplication(), "请输入答案",
									Toast.LENGTH_SHORT).show();
							// 结束处理
							return;
						}

						// 获取每道应用题的标准答案
						String result = arrayAnswers.get(arrayQuestions
								.indexOf(mTvYingyong[i].getText()));
						// 对比用户答案和标准答案，显示对错的提示效果
						if (mEtYingyong[i].getText().toString().trim()
								.equals(result)) { // 对应该位置第i道应用题正确
							mIvYingyong[i].setImageBitmap(BitmapFactory
									.decodeResource(getResources(),
											R.drawable.rightanswer));
						} else { // 答错了
							mIvYingyong[i].setImageBitmap(BitmapFactory
									.decodeResource(getResources(),
											R.drawable.wronganswer));
						}
						// 显示标准答案
						mTvAnswer[i].setText(result);
					}
					// 修改显示状态为已显示答案
					isShowAnswer = true;
					// 设置"隐藏答案"图片
					mIbGetAnswer.setImageBitmap(BitmapFactory.decodeResource(
							getResources(), R.drawable.hideanswer));
				} else {// 再次单击将隐藏答案，即恢复初始状态
					resetViews();
				}
			}
		});

		// 点击左按钮，显示上一页
		mIbLeft.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// On page 0 nothing happens; otherwise page 1 becomes 0, for example, and the rows
				// show indexes 0 to 4.
				if (page > 0) {
					page = page - 1;
					int j = 0;
					// 循环取出上一页五道应用题，和textview的值一一对应
					for (int i = page * QUESEACHPAGE; i < (page + 1) * QUESEACHPAGE; i++) {
						mTvYingyong[j].setText(arrayQuestions.get(i));
						j++;
					}
					// 恢复初始状态
					resetViews();
				}
			}
		});

		// 点击右按钮，显示下一页
		mIbRight.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 已是最后一页时，点击右键，不会有反应
				if (page < 2) {
					page = page + 1;
					int j = 0;
					// A page covers indexes page*5 to page*5+4. The last page, page = 2, covers 10 to 14.
					for (int i = page * QUESEACHPAGE; i < (page + 1) * QUESEACHPAGE; i++) {
						mTvYingyong[j].setText(arrayQuestions.get(i));
						j++;
					}
					resetViews();
				}
			}
		});
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		// The asset font is applied only to the five question rows, not to the inputs or the
		// answer rows.
		Typeface tf = Typeface.createFromAsset(
				this.getAssets(), "fonts/ziti.ttf");
		
		for (int i = 0; i < QUESEACHPAGE; i++) {
			mTvYingyong[i] = (TextView) this.findViewById(quesIDs[i]);
			mTvYingyong[i].setTypeface(tf);
		}	

		for (int i = 0; i < QUESEACHPAGE; i++) {
			mEtYingyong[i] = (EditText) this.findViewById(myAnsIDs[i]);
		}

		for (int i = 0; i < QUESEACHPAGE; i++) {
			mIvYingyong[i] = (ImageView) this.findViewById(imgIDs[i]);
		}

		for (int i = 0; i < QUESEACHPAGE; i++) {
			mTvAnswer[i] = (TextView) this.findViewById(ansIDs[i]);
		}

		// 设置获取答案,上一页,下一页
		mIbGetAnswer = (ImageButton) this
				.findViewById(R.id.id_ib_exercisejisuan_getanswer);
		// The three buttons are looked up by the id_ib_exercisejisuan IDs, so the exerciseyingyong
		// layout must contain views with those IDs.
		mIbLeft = (ImageButton) this
				.findViewById(R.id.id_ib_exercisejisuan_left);
		mIbRight = (ImageButton) this
				.findViewById(R.id.id_ib_exercisejisuan_right);   
		
		// Each bank entry is a string of the form question|answer. Only the first QUESNUM entries
		// are read, so the chosen array needs at least 15 of them.
		ExerciseYingyongData exerciseYingyongData =  new ExerciseYingyongData();   
		//根据不同的年级设置不同的题库
		switch(gradeNum){
		case 0:
			question = exerciseYingyongData.getQuestionGradeOne();
			break;
		case 1:
			question = exerciseYingyongData.getQuestionGradeTwo();
			break;
		case 2:
			question = exerciseYingyongData.getQuestionGradeThree();
			break;
		case 3:
			question = exerciseYingyongData.getQuestionGradeFour();
			break;
		case 4:
			question = exerciseYingyongData.getQuestionGradeFive();
			break;
		case 5:
			question = exerciseYingyongData.getQuestionGradeSix();
			break;
		}
		
		//拆分QUESNUM道题的所有题目和答案
		for (int i = 0; i < QUESNUM; i++) {		
			// split takes a regular expression, so the pipe is escaped. "A|12" gives ["A", "12"]:
			// element 0 is the shown question and element 1 is the answer compared against the
			// input.
			String[] tmpQuesAndAns = question[i].split("\\|");
			System.out.println(tmpQuesAndAns[0]+"^^^^^"+tmpQuesAndAns[1]);
			arrayQuestions.add(i,tmpQuesAndAns[0]);
			arrayAnswers.add(i,tmpQuesAndAns[1]);		
		}

		// 将QUESEACHPAGE道应用题放到textview中
		for (int i = 0; i < QUESEACHPAGE; i++) {
			// Page 0 is shown first, which matches the initial page = 0.
			mTvYingyong[i].setText(arrayQuestions.get(i));
		}
		// 设置每个输入框为空，"获取答案"按钮为"显示答案"
		resetViews();
	}
	


	/**
	 * 显示答案后隐藏答案，恢复初始样式
	 */
	private void resetViews() {
		// 全部置为初始状态
		isShowAnswer = false;
		// This runs on every page change, so typed answers do not carry across pages. The icon
		// switches to the none drawable.
		for (int i = 0; i < QUESEACHPAGE; i++) {
			// 输入框置空
			mEtYingyong[i].setText("");
			// 隐藏对错提示图标
			mIvYingyong[i].setImageBitmap(BitmapFactory.decodeResource(
					getResources(), R.drawable.none));
			// 将对应题目的答案提示隐藏
			mTvAnswer[i].setText("");
		}
		// 将获取答案按钮图片复位
		mIbGetAnswer.setImageBitmap(BitmapFactory.decodeResource(getResources(),
				R.drawable.getanswer));
	}

}
