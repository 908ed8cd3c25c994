/*
 * Sends the user to the app's store page by package name, then records the rating as done in the
 * private preferences, setting isFirstt to true, unlike LaterListener, and finishes the activity.
 */
package com.dordador.photoframes.beach;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.view.View;

class RateUsListener implements View.OnClickListener {

	private final StartActivity activity;

	RateUsListener(StartActivity startActivity) {
		this.activity = startActivity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
		SharedPreferences prefs = activity.getSharedPreferences(StartActivity.packageName,
				Context.MODE_PRIVATE);
		Editor ed = prefs.edit();
		ed.putInt(StartActivity.packageName + "Rate", 1);
		ed.putBoolean("isFirstt", true);
		ed.commit();
		activity.finish();

	}
}
