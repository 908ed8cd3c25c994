/*
 * Applies the tapped frame: the grid position must index frameIds; it is stored on the activity
 * and in the app object, and its drawable is shown in frameImageView.
 */
package com.dordador.photoframes.beach;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {

	private final FinaleActivity finaleActivity;

	ItemClickListener(FinaleActivity finaleActivity) {
		this.finaleActivity = finaleActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		finaleActivity.frameIndex = position;
		finaleActivity.app.setFrameIndex(finaleActivity.frameIndex);
		finaleActivity.frameImageView.setImageResource(finaleActivity.frameIds[finaleActivity.frameIndex]);
	}
}
