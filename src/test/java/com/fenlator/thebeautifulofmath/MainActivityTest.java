/*
 * Robolectric tests of the main screen's three-page pager: the title colours and the underline
 * that follow the page, and that the second and third pages show their fragments. Smooth scrolls
 * only move as frames are drawn, so both tests call settle after each setCurrentItem before
 * checking anything.
 */
package com.fenlator.thebeautifulofmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Lets a smooth page scroll run its frames, each one drawn as the screen would draw it. */
	private static void settle(MainActivity activity) {
		View decor = activity.getWindow().getDecorView();
		// A canvas the size of the window to draw each frame into; only the side effects of
		// drawing matter here.
		Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
				Bitmap.Config.ARGB_8888));
		// Sixty frames of 16 ms advance the clock by 960 ms, which the tests rely on being long
		// enough for the smooth scroll to finish.
		for (int frame = 0; frame < 60; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			decor.draw(canvas);
		}
	}

	@Test
	public void startsWithThreeTabsAndMovesTheUnderline() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.id_viewpager);
		assertEquals(3, pager.getAdapter().getCount());
		ImageView tabline = (ImageView) activity.findViewById(R.id.id_iv_tabline);
		// The underline is one third of the screen wide, by integer division: a 480-pixel width
		// gives 160.
		int third = activity.getResources().getDisplayMetrics().widthPixels / 3;
		assertEquals(third, tabline.getLayoutParams().width);
		TextView[] titles = { (TextView) activity.findViewById(R.id.id_tv_exercise),
				(TextView) activity.findViewById(R.id.id_tv_society),
				(TextView) activity.findViewById(R.id.id_tv_more) };

		for (int page = 1; page <= 2; page++) {
			pager.setCurrentItem(page, true);
			settle(activity);
			for (int t = 0; t < titles.length; t++) {
				assertEquals(t == page ? Color.parseColor("#2e8b57") : Color.BLACK,
						titles[t].getCurrentTextColor());
			}
			int margin = ((LinearLayout.LayoutParams) tabline.getLayoutParams()).leftMargin;
			// On page 2 the margin must be within 2 pixels of 2 * third, allowing for rounding
			// while scrolling.
			assertTrue(Math.abs(page * third - margin) <= 2);
		}
	}

	@Test
	public void societyAndMorePagesOpen() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.id_viewpager);
		Class<?>[] pages = { SocietyTabFragment.class, MoreTabFragment.class };
		for (int page = 1; page <= 2; page++) {
			pager.setCurrentItem(page, true);
			settle(activity);
			Fragment fragment = activity.getSupportFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.id_viewpager + ":" + page);
			assertSame(pages[page - 1], fragment.getClass());
			assertTrue(fragment.getView().isShown());
			// The fragment's left edge equal to the pager's scroll means the page is fully in
			// view.
			assertEquals(pager.getScrollX(), fragment.getView().getLeft());
		}
	}
}
