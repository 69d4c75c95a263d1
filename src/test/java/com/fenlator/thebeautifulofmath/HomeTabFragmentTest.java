/*
 * Clicks each of the four home images in turn and checks that it starts the matching screen,
 * pairing the images and screens arrays by index.
 */
package com.fenlator.thebeautifulofmath;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabFragmentTest {

	@Test
	public void eachImageOpensItsScreen() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		int[] images = { R.id.id_iv_start, R.id.id_iv_jisuanti, R.id.id_iv_yingyong,
				R.id.id_iv_calculator };
		Class<?>[] screens = { ExerciseDailyActivity.class, ExerciseJisuanActivity.class,
				ExerciseYingyongActivity.class, MyCnavasActivity.class };
		for (int i = 0; i < images.length; i++) {
			activity.findViewById(images[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the one
			// its own click started.
			assertEquals(screens[i].getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
