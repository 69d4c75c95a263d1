/*
 * A doodle board view: every touch adds to one shared Path, which onDraw strokes as black,
 * 6-pixel, anti-aliased lines, and clear() resets. A press starts a new sub-path with moveTo and
 * each move extends it with lineTo, so earlier strokes stay until clear() is called.
 */
package com.fenlator.thebeautifulofmath.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 涂鸦板：手指拖过的地方画出笔迹，clear()清空
 */
public class MyView extends View {
	private Path mPath = new Path();    //所有笔迹
	private Paint mPaint = new Paint();

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(Color.BLACK);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(6);
		mPaint.setAntiAlias(true);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(mPath, mPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			//按下时开始一笔
			mPath.moveTo(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			mPath.lineTo(event.getX(), event.getY());
			break;
		}
		invalidate();
		// Returning true for ACTION_DOWN is what keeps the later MOVE events of the same gesture
		// coming to this view.
		return true;
	}

	/**
	 * 清空涂鸦板
	 */
	public void clear() {
		mPath.reset();
		invalidate();
	}
}
