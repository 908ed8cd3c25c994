/*
 * Snapshots the framed photo layout into a bitmap of its current size, hands it to the app object
 * as the framed bitmap, and opens the text screen to edit it.
 */
package com.dordador.photoframes.beach;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

class SaveAndEditListener implements View.OnClickListener {
	
	private final FinaleActivity finaleActivity;

	SaveAndEditListener(FinaleActivity finaleActivity) {
		this.finaleActivity = finaleActivity;
	}

	@Override
	public void onClick(View v) {

		Bitmap b = Bitmap.createBitmap(finaleActivity.imageLayout.getWidth(), finaleActivity.imageLayout.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		finaleActivity.imageLayout.draw(c);

		finaleActivity.app.setFramedBitmap(b);
		finaleActivity.startActivity(new Intent(finaleActivity, TextActivity.class));
	}
}
