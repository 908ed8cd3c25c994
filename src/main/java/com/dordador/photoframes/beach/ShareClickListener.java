/*
 * Saves the framed image with saveImage(false) and offers the file through a chooser to any app
 * that accepts image sends; if saving returns null, nothing is shared.
 */
package com.dordador.photoframes.beach;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareClickListener implements View.OnClickListener {
	
	private final FinaleActivity finaleActivity;

	ShareClickListener(FinaleActivity finaleActivity) {
		this.finaleActivity = finaleActivity;
	}

	@Override
	public void onClick(View v) {
		File f = finaleActivity.saveImage(false);
		if (f == null) {
			return;
		}

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		Uri uri = Uri.fromFile(f);
		shareIntent.setType("image/*");
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		finaleActivity.startActivity(Intent.createChooser(shareIntent, "Share image using"));
	}
}
