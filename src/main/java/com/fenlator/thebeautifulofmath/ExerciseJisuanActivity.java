/*
 * Builds a 50-item arithmetic drill that is shown five at a time across ten pages, and checks the
 * five answers on the current page with one click. initViews binds five rows of views through the
 * parallel ID arrays, fills questions and answers with generated expressions that have
 * whole-number results, and shows page 0. initEvents then wires the answer toggle and the two page
 * buttons. questions and answers share one index, and page plus the row texts decide which five
 * items are on screen. resetViews returns the page to the unanswered state; it runs after every
 * page change and on the second answer click.
 */
package com.fenlator.thebeautifulofmath;

import android.app.Activity;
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
 * 计算亲关，一次生成50个计算题
 */
public class ExerciseJisuanActivity extends Activity {

	private ImageButton mIbGetAnswer;//获取答案按钮
	private ImageButton mIbLeft;    //上一页按钮
	private ImageButton mIbRight;   //下一页按钮	

	/**
	 * QUESNUM / QUESEACHPAGE gives the page count: 50 / 5 = 10 pages, numbered 0 to 9. The right
	 * button's hard bound of 9 relies on this.
	 */
	private static int QUESNUM = 50;
	private static int QUESEACHPAGE = 5;
	/**
	 * page ranges from 0 to 9, and row j on screen shows questions.get(page * 5 + j).
	 */
	private int page = 0;    //当前页码

	private ArrayList<String> questions = null;  //50题
	private ArrayList<String> answers = null;
	/**
	 * This is true once answers are shown, so the answer button then hides them instead of
	 * checking again.
	 */
	private boolean isShowAnswer = false;    //答案的显示样式

	// 存放5道计算题，5个文本框，5个答案框，5个下方的答案显示框
	private TextView[] mTvJisuan = new TextView[QUESEACHPAGE];
	private EditText[] mEtJisuan = new EditText[QUESEACHPAGE];
	private ImageView[] mIvJisuan = new ImageView[QUESEACHPAGE];
	private TextView[] mTvAnswer = new TextView[QUESEACHPAGE];

	/**
	 * Row i of the layout is made of quesIDs[i], myAnsIDs[i], imgIDs[i] and ansIDs[i]. The four
	 * arrays must keep the same order and each hold QUESEACHPAGE IDs.
	 */
	private int[] quesIDs = new int[] { R.id.id_tv_exercisejisuan1,
			R.id.id_tv_exercisejisuan2, R.id.id_tv_exercisejisuan3,
			R.id.id_tv_exercisejisuan4, R.id.id_tv_exercisejisuan5 };
	private int[] myAnsIDs = new int[] { R.id.id_et_exercisejisuan1,
			R.id.id_et_exercisejisuan2, R.id.id_et_exercisejisuan3,
			R.id.id_et_exercisejisuan4, R.id.id_et_exercisejisuan5 };
	private int[] imgIDs = new int[] { R.id.id_iv_exercisejisuan1,
			R.id.id_iv_exercisejisuan2, R.id.id_iv_exercisejisuan3,
			R.id.id_iv_exercisejisuan4, R.id.id_iv_exercisejisuan5 };
	private int[] ansIDs = new int[] { R.id.id_tv_exercisejisuan_danswer1,
			R.id.id_tv_exercisejisuan_danswer2,
			R.id.id_tv_exercisejisuan_danswer3,
			R.id.id_tv_exercisejisuan_danswer4,
			R.id.id_tv_exercisejisuan_danswer5 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.exercisejisuan);

		// 实例化计算式和答案list
		questions = new ArrayList<String>();
		// Both lists must exist before initViews, which fills them. initViews must run before
		// initEvents, which attaches listeners to the buttons that initViews finds.
		answers = new ArrayList<String>();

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
				// The first click checks the rows in order. If a row is empty, the method returns
				// at that row, so earlier rows keep the icon and answer already set while
				// isShowAnswer stays false. The next click then checks all five rows again.
				if (!isShowAnswer) {
					//循环检查每个输入框的正确性，为其设置图片，并获取标准答案
					for (int i = 0; i < QUESEACHPAGE; i++) {
						// 有输入框没有输入答案，给提示
						if (mEtJisuan[i].getText().length() == 0) {
							Toast.makeText(getApplication(), "请输入答案",
									Toast.LENGTH_SHORT).show();
							// 结束处理
							return;
						}

						//获取每道计算式的答案
						String result = answers.get(questions.indexOf(mTvJisuan[i]
								.getText()));
						//对比用户答案和标准答案，显示对错的提示效果
						if (mEtJisuan[i].getText().toString().trim()
								.equals(result)) { //答对了
							// The answer is looked up by the text shown in this row, so it follows
							// paging without using page, and duplicate expressions share one answer.
							// The comparison is exact text after trimming: " 12 " matches, "12.0"
							// does not.
							mIvJisuan[i].setImageBitmap(BitmapFactory
									.decodeResource(getResources(),
											R.drawable.rightanswer));
						} else {    //答错了
							mIvJisuan[i].setImageBitmap(BitmapFactory
									.decodeResource(getResources(),
											R.drawable.wronganswer));
						}
						//显示标准答案
						mTvAnswer[i].setText(result);
					}
					//修改显示状态为已显示答案
					isShowAnswer = true;
					//设置"隐藏答案"图片
					mIbGetAnswer.setImageBitmap(BitmapFactory.decodeResource(
							getResources(), R.drawable.hideanswer));
				} else {//再次单击将隐藏答案，即恢复初始状态
					resetViews();
				}
			}
		});

		// 点击左按钮，显示上一页
		mIbLeft.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// On page 0 nothing happens; otherwise page drops by one and the five rows are
				// refilled from the list.
				if (page > 0) {
					page = page - 1;
					int j = 0;
					// 循环取出上一页五道计算题目，和textview的值一一对应
					for (int i = page * QUESEACHPAGE; i < (page + 1) * QUESEACHPAGE; i++) {
						// A page covers indexes page*5 to page*5+4. For page = 3 that is questions
						// 15 to 19, filling rows 0 to 4 through j.
						mTvJisuan[j].setText(questions.get(i));
						j++;
					}
					//单击左右切换后，都要恢复初始状态
					resetViews();
				}
			}
		});

		// 点击右按钮，显示下一页
		mIbRight.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 已是最后一页时，点击右键，不会有反应
				if (page < 9) {
					// This runs only while page is below 9, so page never leaves the range 0 to 9.
					page = page + 1;
					int j = 0;
					// The last page, page = 9, covers indexes 45 to 49, which is the end of the
					// 50-item list.
					for (int i = page * QUESEACHPAGE; i < (page + 1) * QUESEACHPAGE; i++) {
						mTvJisuan[j].setText(questions.get(i));
						j++;
					}
					//单击左右切换后，都要恢复初始状态
					resetViews();
				}
			}
		});
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		for (int i = 0; i < QUESEACHPAGE; i++) {
			mTvJisuan[i] = (TextView) this.findViewById(quesIDs[i]);
			mEtJisuan[i] = (EditText) this.findViewById(myAnsIDs[i]);
			mIvJisuan[i] = (ImageView) this.findViewById(imgIDs[i]);
			mTvAnswer[i] = (TextView) this.findViewById(ansIDs[i]);
		}
		// 获取答案,上一页,下一页按钮
		mIbLeft = (ImageButton) this.findViewById(R.id.id_ib_exercisejisuan_left);
		mIbRight = (ImageButton) this.findViewById(R.id.id_ib_exercisejisuan_right);
		mIbGetAnswer = (ImageButton) this.findViewById(R.id.id_ib_exercisejisuan_getanswer);

		//生成QUESNUM道题的所有题目和答案
		for (int i = 0; i < QUESNUM; i++) {
			// The do-while retries until the expression evaluates without Calculator.ERROR and has
			// no fractional part, with no limit on attempts. For example, 3.5 - 3 = 0.5 is
			// rejected, while 12.0 is kept and stored as "12", the same text that a typed answer
			// is compared against.
			String tempQues;    //存放计算式
			double ans;    //存放计算式的答案
			//调用QuesandAns中的方法生成计算式及答案
			do {
				tempQues = QuesandAns.getQuestion();
				ans = QuesandAns.getAnswer(tempQues);
			} while ((ans == Calculator.ERROR)
					|| (ans - (int) ans != 0.0));    //确保答案不是错误和是整数
			questions.add(i, tempQues);    //将生成的计算式存放于计算式list中
			answers.add(i, String.valueOf((int) ans));    //将答案转化位字符串形式并存入list
			//打印题目和答案，便于调试
			System.out.println(tempQues + "=" + answers.get(i));
		}

		// 将QUESEACHPAGE道计算题目放到textview中
		for (int i = 0; i < QUESEACHPAGE; i++) {
			// The view starts on page 0, which matches page = 0.
			mTvJisuan[i].setText(questions.get(i));
		}
		// 设置每个输入框为空，"获取答案"按钮为"显示答案"
		resetViews();

	}

	/**
	 * 显示答案后隐藏答案，恢复初始样式
	 */
	private void resetViews() {
		//全部置为初始状态
		isShowAnswer = false;
		// This runs on every page change, so answers typed on one page are cleared when paging.
		// The icon is set to the none drawable rather than removed.
		for (int i = 0; i < QUESEACHPAGE; i++) {
			//输入框置空
			mEtJisuan[i].setText("");
			//隐藏对错提示图标
			mIvJisuan[i].setImageBitmap(BitmapFactory.decodeResource(
					getResources(), R.drawable.none));
			//将对应题目的答案提示隐藏
			mTvAnswer[i].setText("");
		}
		//将获取答案按钮图片复位
		mIbGetAnswer.setImageBitmap(BitmapFactory.decodeResource(getResources(),
				R.drawable.getanswer));

	}

}
