/*
 * Hosts a three-page ViewPager under a row of three tab labels and an underline image. initTabline
 * sizes the underline, then initView builds the fragment list, sets a FragmentPagerAdapter over it
 * and listens for page changes. onPageSelected recolors the labels and records mCurrentPageIndex,
 * which onPageScrolled reads to slide the underline's left margin in step with the drag.
 */
package com.fenlator.thebeautifulofmath;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentActivity {

	private ViewPager mViewPager;
	private TextView mExerciseTextView;
	private TextView mSocietyTextView;
	private TextView mMoreTextView;
	private ImageView mTabline; // 下划线
	private int mTablineWidth; // 三分之一屏幕宽度
	private int mCurrentPageIndex; // 当前页面
	private FragmentPagerAdapter mAdapter;
	/**
	 * List order sets page positions: 0 home, 1 society, 2 more. This must match the label cases
	 * in onPageSelected and the scroll cases in onPageScrolled.
	 */
	private List<Fragment> mDatas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		// Runs before initView so mTablineWidth is set before the pager can report any scroll.
		initTabline();
		initView();
	}

	private void initTabline() {
		mTabline = (ImageView) findViewById(R.id.id_iv_tabline);
		Display display = this.getWindow().getWindowManager()
				.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		// Integer division drops the remainder: a 1080 or 1081 pixel wide screen both give 360.
		mTablineWidth = outMetrics.widthPixels / 3;
		ViewGroup.LayoutParams lp = mTabline.getLayoutParams();
		lp.width = mTablineWidth;
		// Changing lp.width alone does not relayout; setLayoutParams applies it.
		mTabline.setLayoutParams(lp);
	}

	private void initView() {
		mViewPager = (ViewPager) findViewById(R.id.id_viewpager);
		mExerciseTextView = (TextView) findViewById(R.id.id_tv_exercise);
		mSocietyTextView = (TextView) findViewById(R.id.id_tv_society);
		mMoreTextView = (TextView) findViewById(R.id.id_tv_more);

		mDatas = new ArrayList<>();
		HomeTabFragment homeTabFragment = new HomeTabFragment();
		SocietyTabFragment societyTabFragment = new SocietyTabFragment();
		MoreTabFragment moreTabFragment = new MoreTabFragment();
		mDatas.add(homeTabFragment);
		mDatas.add(societyTabFragment);
		mDatas.add(moreTabFragment);

		// getItem hands back the prebuilt instances from mDatas rather than creating new
		// fragments.
		mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public int getCount() {
				return mDatas.size();
			}

			@Override
			public Fragment getItem(int position) {
				return mDatas.get(position);
			}
		};
		mViewPager.setAdapter(mAdapter);
		mViewPager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// All labels go black first, so only the selected one keeps the highlight color.
				resetTextView();
				switch (position) {
				case 0:
					mExerciseTextView.setTextColor(Color.parseColor("#2e8b57"));
					break;
				case 1:
					mSocietyTextView.setTextColor(Color.parseColor("#2e8b57"));
					break;
				case 2:
					mMoreTextView.setTextColor(Color.parseColor("#2e8b57"));
					break;
				}
				// mCurrentPageIndex starts at 0, the int default, which matches the pager's first
				// page.
				mCurrentPageIndex = position;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// The cast requires the underline's parent to be a LinearLayout.
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabline
						.getLayoutParams();
				// position is the page on the left of the drag and positionOffset runs from 0 to
				// 1. With width 360, leaving page 0 at offset 0.5 gives 0.5*360 + 0 = 180. Any
				// other pairing, for example a jump from 0 to 2, matches no branch and leaves the
				// margin at its last value.
				if (mCurrentPageIndex == 0 && position == 0) // 0->1
				{
					lp.leftMargin = (int) (positionOffset * mTablineWidth + mCurrentPageIndex
							* mTablineWidth);

				} else if (mCurrentPageIndex == 1 && position == 0) // 1->0
				{
					// Example: width 360, current page 1, offset 0.25 gives -(0.75)*360 + 360 =
					// 90, so the underline moves left as offset falls toward 0.
					lp.leftMargin = (int) (-(1 - positionOffset) * mTablineWidth + mCurrentPageIndex
							* mTablineWidth);
				} else if (mCurrentPageIndex == 1 && position == 1) // 1->2
				{
					lp.leftMargin = (int) (positionOffset * mTablineWidth + mCurrentPageIndex
							* mTablineWidth);
				} else if (mCurrentPageIndex == 2 && position == 1) // 2->1
				{
					lp.leftMargin = (int) (-(1 - positionOffset) * mTablineWidth + mCurrentPageIndex
							* mTablineWidth);
				}
				// Without this call the changed leftMargin would not be applied.
				mTabline.setLayoutParams(lp);

			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	protected void resetTextView() {
		mExerciseTextView.setTextColor(Color.BLACK);
		mSocietyTextView.setTextColor(Color.BLACK);
		mMoreTextView.setTextColor(Color.BLACK);
	}
}
