/*
 * Shows a MyView with two image buttons: one calls clear on the MyView, the other finishes the
 * activity. initViews runs before initEvents because the listeners are attached through the fields
 * it fills.
 */
package com.fenlator.thebeautifulofmath;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;

import com.fenlator.thebeautifulofmath.util.MyView;

public class MyCnavasActivity extends Activity{
	private MyView view;
	private ImageButton mIbClear;
	private ImageButton mIbClose;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.canvaspanel);
		initViews();
		initEvents();
	}
	private void initEvents() {
		mIbClear.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				view.clear();
			}
		});
		mIbClose.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	
	}
	private void initViews() {
		mIbClear = (ImageButton) findViewById(R.id.id_ib_canvasclear);
		mIbClose = (ImageButton) findViewById(R.id.id_ib_canvasclose);
		// The cast requires the id_draw element in canvaspanel to be a MyView.
		view = (MyView) findViewById(R.id.id_draw);
		
	}
	
	
}
