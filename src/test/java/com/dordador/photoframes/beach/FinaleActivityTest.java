/*
 * Robolectric tests of the framing screen. They check that it shows the app's photo under the
 * chosen frame, and that the frames button and the gallery update both the view and the app state.
 * They also check that save and share write a JPEG into the saved folder or report failure, and
 * that the text button hands a framed bitmap to TextActivity. Each test builds its screen after
 * the photo has been set in the app.
 */
package com.dordador.photoframes.beach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FinaleActivityTest {

    private final Bitmap photo = Photos.solid(40, 40, Color.BLUE);
    private FinaleActivity activity;

    @Before
    public void setUp() {
        ((PhotoFramesApp) RuntimeEnvironment.getApplication()).setPhotoBitmap(photo);
        activity = Robolectric.buildActivity(FinaleActivity.class).setup().get();
        // Runs any work posted to the main thread during setup before the tests look at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int frameShown() {
        // The resource id the frame drawable was created from, to compare against R.drawable ids.
        return shadowOf(activity.frameImageView.getDrawable()).getCreatedFromResId();
    }

    private Set<String> saved() {
        String[] names = PhotoFramesApp.getSavedFolder().list();
        // list() returns null when the folder does not exist, and an empty set then stands for no
        // saved files.
        return names == null ? new HashSet<String>() : new HashSet<String>(Arrays.asList(names));
    }

    @Test
    public void showsThePhotoWithTheAppsFrame() {
        assertSame(photo, Photos.shown((ImageView) activity.findViewById(R.id.photo_image)));
        // A fresh app has frameIndex 0, so frame1 is shown.
        assertEquals(R.drawable.frame1, frameShown());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());

        // Index 2 maps to the third entry of frameIds, frame3, in a screen created afterwards.
        activity.app.setFrameIndex(2);
        FinaleActivity again = Robolectric.buildActivity(FinaleActivity.class).setup().get();
        assertEquals(R.drawable.frame3, shadowOf(again.frameImageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void framesButtonShowsTheInterstitialFirstThenToggles() {
        View frames = activity.findViewById(R.id.b_frames);
        frames.performClick();
        // The first click marks the frames interstitial as shown and opens the panel; the second
        // click only hides it.
        assertTrue(activity.app.isFramesAdShown());
        assertEquals(View.VISIBLE, activity.framesLayout.getVisibility());
        assertTrue(activity.framesInterstitial.isLoaded());
        frames.performClick();
        assertEquals(View.INVISIBLE, activity.framesLayout.getVisibility());
    }

    @Test
    public void pickedFrameGoesOverThePhotoAndIntoTheApp() {
        Gallery gallery = activity.findViewById(R.id.frames_gallery);
        assertEquals(activity.frameIds.length, gallery.getCount());
        // Clicking position 3 picks frameIds[3], which is frame4, and stores 3 in the app for
        // later screens.
        gallery.performItemClick(gallery.getChildAt(0), 3, 3);
        assertEquals(R.drawable.frame4, frameShown());
        assertEquals(3, activity.app.getFrameIndex());
    }

    @Test
    public void saveWritesAJpegAndOpensSavedPhotos() {
        Set<String> before = saved();
        activity.findViewById(R.id.b_save).performClick();
        assertTrue(activity.app.isSaveAdShown());
        Set<String> after = saved();
        // Removing the names seen before leaves only the files this save created, and exactly one
        // is expected.
        after.removeAll(before);
        assertEquals(1, after.size());
        assertTrue(after.iterator().next().endsWith(".jpg"));
        // Saving opens SavedActivity and finishes this screen.
        assertEquals(SavedActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveAndShareTellWhenThePhotoCantBeWritten() throws Exception {
        // With the folder blocked, both buttons fail to write; the failure toast appears and no
        // screen is started or finished.
        Photos.blockSavedFolder();
        activity.findViewById(R.id.b_save).performClick();
        activity.findViewById(R.id.b_share).performClick();
        assertEquals(activity.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareWritesAFileAndOffersIt() {
        activity.findViewById(R.id.b_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        File file = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(PhotoFramesApp.getSavedFolder(), file.getParentFile());
        // The shared file sits in the saved folder and is not empty, so it was written before
        // being offered.
        assertTrue(file.length() > 0);
    }

    @Test
    public void addTextHandsOnTheFramedPhoto() {
        activity.findViewById(R.id.b_text).performClick();
        Bitmap framed = activity.app.getFramedBitmap();
        // The framed bitmap has imageLayout's width, and the blue photo shows at its centre.
        assertEquals(activity.imageLayout.getWidth(), framed.getWidth());
        assertEquals(Color.BLUE, framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
        assertEquals(TextActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
