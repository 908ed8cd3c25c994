/*
 * Starts the camera from the photo source dialog, asking it to write the capture into a new file
 * from createImageFile, then closes the dialog.
 */
package com.dordador.photoframes.beach;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.IOException;

class CameraOptionListener implements View.OnClickListener {

	private final ChoosePhotoClickListener parent;
	private final Dialog dialog;

	CameraOptionListener(ChoosePhotoClickListener choosePhotoClickListener, Dialog dialog) {
		this.parent = choosePhotoClickListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent cameraIntent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
    	File photoFile = null;
    	// Proceeds only if some app can handle the capture intent; if none does, or the file
    	// cannot be created, nothing starts but the dialog is still cancelled.
    	if(cameraIntent.resolveActivity(parent.photoActivity.getPackageManager()) != null){
            try {
            	photoFile = parent.photoActivity.createImageFile();
            } catch (IOException ex) {
                
            }
            
            if (photoFile != null) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                // The framework returns the capture result to the activity's onActivityResult
                // under request code 15.
                parent.photoActivity.startActivityForResult(cameraIntent, 15);
            }
    	}
        
    	dialog.cancel();
	}
}
