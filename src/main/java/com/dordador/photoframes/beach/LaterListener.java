/*
 * Dismisses the rating prompt for later: writes the rate key as 1 and isFirstt as false into the
 * package's private preferences, commits synchronously, then finishes the start activity.
 */
package com.dordador.photoframes.beach;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.view.View;

class LaterListener implements View.OnClickListener {

	private final StartActivity activity;

	LaterListener(StartActivity startActivity) {
		this.activity = startActivity;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences prefs = activity.getSharedPreferences(StartActivity.packageName,
				Context.MODE_PRIVATE);
		Editor ed = prefs.edit();
		ed.putInt(StartActivity.packageName + "Rate", 1);
		ed.putBoolean("isFirstt", false);
		ed.commit();
		activity.finish();

	}
}
