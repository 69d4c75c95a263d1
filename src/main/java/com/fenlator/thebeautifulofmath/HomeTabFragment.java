/*
 * Home page of the main pager. onCreateView inflates its layout, and onActivityCreated finds four
 * image views and gives each a click listener. Each tap builds an explicit intent to
 * MyCnavasActivity, ExerciseDailyActivity, ExerciseJisuanActivity or ExerciseYingyongActivity; the
 * fragment holds no other state.
 */
package com.fenlator.thebeautifulofmath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

public class HomeTabFragment extends Fragment{
	private ImageView mIvStart;
	private ImageView mIvJisuan;
	private ImageView mIvYingyong;
	private ImageView mIvCanvas;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the framework adds the returned view to the container
		// itself; attaching here as well would add it twice.
		return inflater.inflate(R.layout.activity_main,
				container, false);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The lookups go through getActivity(), not the fragment's own root, so each id is
		// searched in the whole activity view tree. A missing id gives null, and the
		// setOnClickListener call that follows would then throw.
		mIvCanvas = (ImageView) getActivity().findViewById(R.id.id_iv_calculator);
		mIvCanvas.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();  
				// setClass does the same as the two-argument Intent constructor used by the other
				// listeners.
				intent.setClass(getActivity(),MyCnavasActivity.class); 
				startActivity(intent);
			}
		});
		mIvStart = (ImageView) getActivity().findViewById(R.id.id_iv_start);
		mIvStart.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						ExerciseDailyActivity.class);
				startActivity(intent);
			}
		});
		
		mIvJisuan = (ImageView) getActivity().findViewById(R.id.id_iv_jisuanti);
		mIvJisuan.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						ExerciseJisuanActivity.class);
				startActivity(intent);
			}
		});
		
		mIvYingyong = (ImageView) getActivity().findViewById(R.id.id_iv_yingyong);
		mIvYingyong.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						ExerciseYingyongActivity.class);
				startActivity(intent);
			}
		});
	}
}
