/*
 * Robolectric test of the drawing screen: a drag draws a black stroke, the clear button wipes it
 * and the close button finishes the activity.
 */
package com.fenlator.thebeautifulofmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes drawing produce real pixels, so getPixel can see the stroke.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCnavasActivityTest {

	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now and meta state is 0; dispatching sends the event
		// through the normal touch path to the board.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	private static int pixelAt(View view, int x, int y) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	@Test
	public void dragDrawsAStrokeThatClearWipesAndCloseFinishes() {
		MyCnavasActivity activity = Robolectric.setupActivity(MyCnavasActivity.class);
		View board = activity.findViewById(R.id.id_draw);
		assertEquals(Color.WHITE, pixelAt(board, 50, 50));

		// The stroke runs along y = 50 from x = 10 to 100, so it passes over the sampled point
		// (50, 50).
		touch(board, MotionEvent.ACTION_DOWN, 10, 50);
		touch(board, MotionEvent.ACTION_MOVE, 60, 50);
		touch(board, MotionEvent.ACTION_MOVE, 100, 50);
		touch(board, MotionEvent.ACTION_UP, 100, 50);
		assertEquals(Color.BLACK, pixelAt(board, 50, 50));

		activity.findViewById(R.id.id_ib_canvasclear).performClick();
		assertEquals(Color.WHITE, pixelAt(board, 50, 50));

		assertFalse(activity.isFinishing());
		activity.findViewById(R.id.id_ib_canvasclose).performClick();
		assertTrue(activity.isFinishing());
	}
}
