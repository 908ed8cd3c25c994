/*
 * Renders the current text drawing layout into a new bitmap of the layout's size, shows it in
 * touchImage and hides the editing popup.
 */
package com.dordador.photoframes.beach;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

class CaptureClickListener implements View.OnClickListener {

	private final TextActivity textActivity;

	CaptureClickListener(TextActivity textActivity) {
		this.textActivity = textActivity;
	}

	@Override
	public void onClick(View v) {

		// The layout must already be laid out, because a zero width or height makes createBitmap
		// throw.
		Bitmap b = Bitmap.createBitmap(textActivity.textDrawLayout
				.getWidth(), textActivity.textDrawLayout.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		textActivity.textDrawLayout.draw(c);
		textActivity.touchImage.setImageBitmap(b);
		textActivity.popupLayout.setVisibility(View.INVISIBLE);
	}
}
