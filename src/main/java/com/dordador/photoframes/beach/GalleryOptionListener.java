/*
 * Handles the gallery choice of the photo-source dialog. It asks for an image from external media,
 * sends the result tagged GALLERY_REQUEST to the photo activity's onActivityResult, and then
 * cancels the dialog.
 */
package com.dordador.photoframes.beach;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class GalleryOptionListener implements View.OnClickListener {

	private final ChoosePhotoClickListener parent;
	private final Dialog dialog;

	GalleryOptionListener(ChoosePhotoClickListener choosePhotoClickListener, Dialog dialog) {
		this.parent = choosePhotoClickListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent galleryIntent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		parent.photoActivity.startActivityForResult(galleryIntent,
				StartPhotoActivity.GALLERY_REQUEST);

		dialog.cancel();
	}
}
