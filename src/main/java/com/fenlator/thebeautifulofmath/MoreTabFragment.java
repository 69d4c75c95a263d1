/*
 * Shows a tab page inflated entirely from the more layout, with no state.
 */
package com.fenlator.thebeautifulofmath;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MoreTabFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// False, since the fragment host attaches the view to container itself.
		return inflater.inflate(R.layout.more, container, false);
	}

}
