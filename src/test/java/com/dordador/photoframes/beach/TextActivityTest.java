/*
 * Checks the text screen over a framed photo: the panel opens with "Beach" typed, the bold toggle,
 * colour picker and size bar change the preview, apply draws the text onto the photo, and share
 * writes the result into the saved folder and offers it through a chooser.
 */
package com.dordador.photoframes.beach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

    private TextActivity activity;

    @Before
    public void setUp() {
        ((PhotoFramesApp) RuntimeEnvironment.getApplication())
                .setFramedBitmap(Photos.solid(40, 40, Color.BLUE));
        activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        // Every test starts with the popup open and "Beach" typed.
        activity.findViewById(R.id.b_text).performClick();
        activity.textInput.setText("Beach");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time equals event time, so one event starts a gesture at (x, y) in the view's
        // coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private boolean bold() {
        Typeface typeface = activity.textPreview.getTypeface();
        // A preview with no typeface counts as not bold.
        return typeface != null && typeface.isBold();
    }

    /**
     * Stops at the first match; a miss costs width times height reads.
     */
    private boolean contains(Bitmap bitmap, int color) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void panelOpensTogglesAndHides() {
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertEquals(View.VISIBLE, activity.popupLayout.getVisibility());
        // Each tap on the photo flips the panel; the hide button only hides.
        activity.touchImage.performClick();
        assertEquals(View.INVISIBLE, activity.popupLayout.getVisibility());
        activity.touchImage.performClick();
        assertEquals(View.VISIBLE, activity.popupLayout.getVisibility());
        activity.findViewById(R.id.b_hide).performClick();
        assertEquals(View.INVISIBLE, activity.popupLayout.getVisibility());
    }

    @Test
    public void boldTurnsOnAndOff() {
        activity.boldButton.performClick();
        assertEquals("Beach", activity.textPreview.getText().toString());
        assertTrue(bold());
        // The icon is checked by its source resource: ic_boldss while bold, ic_bolds once off.
        assertEquals(R.drawable.ic_boldss, shadowOf(activity.boldButton.getDrawable()).getCreatedFromResId());
        activity.boldButton.performClick();
        assertFalse(bold());
        assertEquals(R.drawable.ic_bolds, shadowOf(activity.boldButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void colourPickedInThePickerColoursThePreview() {
        activity.findViewById(R.id.b_color).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // full saturation and brightness at the white's hue 0: red
        View square = picker.findViewById(R.id.ambilwarna_viewSatBri);
        // x at the full width is full saturation and y 0 full brightness; the positive button
        // commits the colour to field and preview.
        touch(square, MotionEvent.ACTION_DOWN, square.getMeasuredWidth(), 0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, activity.textColor);
        assertEquals(Color.RED, activity.textPreview.getCurrentTextColor());
        assertEquals("Beach", activity.textPreview.getText().toString());
    }

    @Test
    public void sizeSetOnTheBarSizesThePreview() {
        SeekBar bar = activity.findViewById(R.id.text_size_bar);
        // A press one pixel short of the right end sets the maximum; the preview size is that
        // value in sp, times scaledDensity in pixels.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, bar.getHeight() / 2);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() - 1, bar.getHeight() / 2);
        assertEquals(bar.getMax(), bar.getProgress());
        assertEquals(bar.getMax(), activity.textSize);
        assertEquals(bar.getMax() * activity.getResources().getDisplayMetrics().scaledDensity,
                activity.textPreview.getTextSize(), 0.01f);
        assertEquals("Beach", activity.textPreview.getText().toString());
    }

    @Test
    public void applyDrawsThePhotoWithItsText() {
        activity.boldButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.b_apply).performClick();
        // The applied picture takes textDrawLayout's size; blue shows the photo was drawn, white
        // is expected from the text.
        Bitmap drawn = Photos.shown(activity.touchImage);
        assertEquals(activity.textDrawLayout.getWidth(), drawn.getWidth());
        assertEquals(activity.textDrawLayout.getHeight(), drawn.getHeight());
        assertTrue(contains(drawn, Color.BLUE));
        assertTrue(contains(drawn, Color.WHITE));
        assertEquals(View.INVISIBLE, activity.popupLayout.getVisibility());
    }

    @Test
    public void shareAfterTheInterstitialWritesAFileAndOffersIt() {
        activity.findViewById(R.id.b_share).performClick();
        // The interstitial shows and closes at once and share proceeds after closing: the app
        // records the ad as shown and it loads again.
        assertTrue(activity.app.isTextAdShown());
        assertTrue(activity.interstitialAd.isLoaded());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        File file = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(PhotoFramesApp.getSavedFolder(), file.getParentFile());
        assertTrue(file.length() > 0);
    }

    @Test
    public void shareOffersNothingWhenThePhotoCantBeWritten() throws Exception {
        // A plain file at the saved folder's path keeps the picture from being written, so share
        // toasts save_failed and offers no chooser.
        Photos.blockSavedFolder();
        activity.findViewById(R.id.b_share).performClick();
        assertEquals(activity.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
