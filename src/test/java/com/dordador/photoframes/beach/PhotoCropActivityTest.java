/*
 * Robolectric tests of the crop screen. They check that cropping returns a bitmap that fits the
 * screen and is stored as Base64, and that rotating swaps the crop's sides. They also check that
 * cancel leaves the app's bitmap unset and that scaleBitmap keeps the aspect ratio. open sets the
 * app's photo and builds the screen; crop presses the crop button and returns what the crop left
 * in the app.
 */
package com.dordador.photoframes.beach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PhotoCropActivityTest {

    private PhotoCropActivity open(Bitmap photo) {
        // AsyncTasks run at once on the calling thread, so any background work has finished by the
        // time the test goes on.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ((PhotoFramesApp) RuntimeEnvironment.getApplication())
                .setPhotoBitmap(photo);
        PhotoCropActivity activity = Robolectric.buildActivity(PhotoCropActivity.class).setup().get();
        // Lets main-thread work posted during setup run before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Bitmap crop(PhotoCropActivity activity) {
        activity.findViewById(R.id.b_crop).performClick();
        // Runs any results posted back to the main thread before checking that the screen
        // finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // A crop must end the screen with RESULT_OK; the result is read from the shared app, not
        // from an Intent.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return ((PhotoFramesApp) activity.getApplication()).getBitmap();
    }

    @Test
    public void cropReturnsTheCroppedPhotoWithinTheScreen() {
        // A 2000x1000 photo checks that the crop is fitted within the display's width and height.
        PhotoCropActivity activity = open(Photos.solid(2000, 1000, Color.RED));
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        Bitmap cropped = crop(activity);

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        assertTrue(cropped.getWidth() <= dm.widthPixels && cropped.getHeight() <= dm.heightPixels);
        assertEquals(Color.RED, cropped.getPixel(1, 1));
        // The crop is also kept in the default preferences under "image", and decoding it must
        // give the same size.
        String image = PreferenceManager.getDefaultSharedPreferences(activity).getString("image", null);
        byte[] bytes = Base64.decode(image, Base64.DEFAULT);
        Bitmap stored = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(cropped.getWidth(), stored.getWidth());
        assertEquals(cropped.getHeight(), stored.getHeight());
    }

    @Test
    public void rotateSwapsTheCropsSides() {
        // A second, fresh screen is opened for the rotated crop, so both start from the same
        // 200x100 photo.
        Bitmap straight = crop(open(Photos.solid(200, 100, Color.RED)));
        PhotoCropActivity activity = open(Photos.solid(200, 100, Color.RED));
        activity.findViewById(R.id.b_rotate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap rotated = crop(activity);
        assertTrue(straight.getWidth() > straight.getHeight());
        // The sides are compared with a delta of 1 to allow for rounding when scaling.
        assertEquals(straight.getWidth(), rotated.getHeight(), 1);
        assertEquals(straight.getHeight(), rotated.getWidth(), 1);
    }

    @Test
    public void cancelLeavesTheAppsBitmap() {
        PhotoCropActivity activity = open(Photos.solid(200, 100, Color.RED));
        activity.findViewById(R.id.b_cancel).performClick();
        assertTrue(activity.isFinishing());
        // The app's bitmap was never set in this test's app, so after cancel it is still null.
        assertNull(activity.app.getBitmap());
    }

    @Test
    public void scaleBitmapKeepsTheAspectRatio() {
        // The small photo only serves to open a screen; scaleBitmap works on the bitmap it is
        // passed.
        PhotoCropActivity activity = open(Photos.solid(20, 10, Color.RED));
        // Height 400, width 300: min(300/1000, 400/500) = 0.3, which gives 300x150.
        Bitmap wide = activity.scaleBitmap(Photos.solid(1000, 500, Color.RED), 400, 300);
        assertEquals(300, wide.getWidth());
        assertEquals(150, wide.getHeight());
        // min(300/500, 400/1000) = 0.4, which gives 200x400; this time the height is the limit.
        Bitmap tall = activity.scaleBitmap(Photos.solid(500, 1000, Color.RED), 400, 300);
        assertEquals(200, tall.getWidth());
        assertEquals(400, tall.getHeight());
    }
}
