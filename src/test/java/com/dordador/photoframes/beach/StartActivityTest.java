/*
 * Checks the launch menu: the banner and start button appear, the two buttons open the photo and
 * saved screens, and back either asks for a rating or, once "later" is stored in preferences,
 * finishes at once.
 */
package com.dordador.photoframes.beach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity start() {
        // setup() takes the activity through create, start and resume, so views and banner exist
        // when read.
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void launchShowsMenuAndLoadedBanner() {
        StartActivity activity = start();
        assertTrue(activity.getApplication() instanceof PhotoFramesApp);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.b_start).getVisibility());
        // The banner must sit inside ad_container and is visible because the ad view reports its
        // request as loaded at once.
        assertSame(activity.findViewById(R.id.ad_container), activity.adView.getParent());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void startAndSavedOpenTheirScreens() {
        StartActivity activity = start();
        activity.findViewById(R.id.b_start).performClick();
        assertEquals(StartPhotoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.b_saved).performClick();
        assertEquals(SavedActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksForRatingUntilLaterIsChosen() {
        StartActivity activity = start();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.b_later).performClick();
        assertTrue(activity.isFinishing());
        // "Later" stores 1 under the package name plus "Rate" in preferences named after the
        // package; the second activity reads the same preferences, so its back press finishes
        // without a dialog.
        assertEquals(1, activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getInt(activity.getPackageName() + "Rate", 0));

        StartActivity again = start();
        // Clearing the latest dialog makes the null check prove the second activity showed none.
        ShadowDialog.reset();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateOpensMarketPage() {
        StartActivity activity = start();
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.b_rate).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.dordador.photoframes.beach", market.getDataString());
        assertTrue(activity.isFinishing());
    }
}
