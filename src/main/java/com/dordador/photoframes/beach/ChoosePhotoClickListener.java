/*
 * Opens a cancelable dialog offering gallery or camera as the source of the background photo,
 * wiring each option to a listener that receives this listener and the dialog.
 */
package com.dordador.photoframes.beach;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

class ChoosePhotoClickListener implements View.OnClickListener {

	/**
	 * Read by the option listeners, as CameraOptionListener does, to reach the activity.
	 */
	final StartPhotoActivity photoActivity;

	ChoosePhotoClickListener(StartPhotoActivity startPhotoActivity) {
		this.photoActivity = startPhotoActivity;
	}

	@Override
	public void onClick(View v) {
		 final Dialog dialog = new Dialog(photoActivity);
	        dialog.setContentView(R.layout.options_photo);
	        dialog.setCancelable(true);	        
	        dialog.setTitle("" + photoActivity.getString(R.string.choose_bgphoto));
	        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#77ffffff")));
	        dialog.show();
	        // Views are looked up after show(), from the dialog's own content.
	        ImageView i_gal = (ImageView) dialog.findViewById(R.id.i_gal);
	        ImageView i_cam = (ImageView) dialog.findViewById(R.id.i_cam);
	        i_gal.setOnClickListener(new GalleryOptionListener( this, dialog));
	        i_cam.setOnClickListener(new CameraOptionListener(this, dialog));

	}
}
