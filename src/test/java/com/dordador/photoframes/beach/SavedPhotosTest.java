/*
 * Drives the saved-photos flow end to end: two solid-colour files are written into the saved
 * folder, the grid loads their thumbnails, a tap on the second opens the full display, and swipes
 * and delete are then checked against the shown path and pixel colour. Every helper relies on the
 * grid listing red before green.
 */
package com.dordador.photoframes.beach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SavedPhotosTest {

    private File red, green;

    @Before
    public void setUp() throws Exception {
        // AsyncTasks run on the calling thread, so decoding finishes inside the click or idle that
        // starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The files hold PNG data despite the .jpg names, and the grid assertions expect photo_1
        // (red) ahead of photo_2 (green).
        red = Photos.png(new File(PhotoFramesApp.getSavedFolder(), "photo_1.jpg"), 60, 40, Color.RED);
        green = Photos.png(new File(PhotoFramesApp.getSavedFolder(), "photo_2.jpg"), 60, 40, Color.GREEN);
    }

    private Intent tapSecond() {
        SavedActivity saved = Robolectric.buildActivity(SavedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = saved.findViewById(R.id.grid);
        assertEquals(2, grid.getCount());
        assertEquals(Color.RED, Photos.shown((ImageView) grid.getChildAt(0)).getPixel(1, 1));
        assertEquals(Color.GREEN, Photos.shown((ImageView) grid.getChildAt(1)).getPixel(1, 1));
        // Clicking position 1, the green photo, makes the grid start the full display; that intent
        // is returned so display() launches with exactly what the grid sent.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        return shadowOf(saved).getNextStartedActivity();
    }

    private FullDisplay display() {
        FullDisplay display = Robolectric.buildActivity(FullDisplay.class, tapSecond()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return display;
    }

    /**
     * Sends a 100 ms drag at height 100: down at fromX, a move halfway, up at toX. The test
     * expects a drag from 100 to 250 (rightward) to step back one photo, and 250 to 100 to step
     * forward.
     */
    private static void swipe(FullDisplay display, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        display.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        display.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        display.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, toX, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShows(FullDisplay display, File photo, int color) {
        assertEquals(photo.getAbsolutePath(), display.currentPath);
        assertEquals(color, Photos.shown(display.imageView).getPixel(1, 1));
    }

    @Test
    public void gridShowsThumbnailsAndOpensTheTappedPhoto() {
        FullDisplay display = display();
        assertShows(display, green, Color.GREEN);
        assertEquals(View.VISIBLE, display.adView.getVisibility());
    }

    @Test
    public void swipesMoveBetweenPhotosAndStayAtTheEnds() {
        FullDisplay display = display();
        // From green at index 1, the first right swipe reaches red and the second must stay there;
        // the left swipes mirror this at the green end.
        swipe(display, 100, 250);
        assertShows(display, red, Color.RED);
        swipe(display, 100, 250);
        assertShows(display, red, Color.RED);
        swipe(display, 250, 100);
        assertShows(display, green, Color.GREEN);
        swipe(display, 250, 100);
        assertShows(display, green, Color.GREEN);
    }

    @Test
    public void deleteRemovesTheShownPhotoWithOrWithoutTheInterstitial() {
        FullDisplay display = display();
        // This interstitial loads at once and closes at once on show, so one click runs
        // show-then-delete synchronously; afterwards it is expected to be loaded again.
        assertTrue(display.interstitialAd.isLoaded());
        display.findViewById(R.id.b_delete).performClick();
        assertFalse(green.exists());
        assertTrue(display.interstitialAd.isLoaded());
        assertEquals(SavedActivity.class.getName(),
                shadowOf(display).getNextStartedActivity().getComponent().getClassName());
        assertTrue(display.isFinishing());

        // A second display gets only the path list and is expected to delete red; a fresh,
        // never-loaded InterstitialAd forces the delete without an ad.
        FullDisplay first = Robolectric.buildActivity(FullDisplay.class,
                new Intent().putStringArrayListExtra(FullDisplay.EXTRA_PATHS, display.imagePaths)).setup().get();
        first.interstitialAd = new InterstitialAd(first);
        first.findViewById(R.id.b_delete).performClick();
        assertFalse(red.exists());
        assertEquals(SavedActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
    }
}
