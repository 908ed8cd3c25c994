/*
 * Exercises the photo screen: a photo picked from the gallery, as a file uri or a media-store
 * content uri, or taken with a camera is decoded into the application object and sent to a crop
 * request. The cropped bitmap returned through that same object is shown, adjusted by the options
 * dialog, then drawn and handed to the finale screen. Results are fed back with receiveResult, and
 * the main looper is idled after each so posted work runs before checks.
 */
package com.dordador.photoframes.beach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartPhotoActivityTest {

    /** The device's media store: it knows one image, if any, by its DATA column; a scan answers the file's uri. */
    public static class MediaProvider extends ContentProvider {
        /**
         * The test never holds the provider instance Robolectric creates, so the path is shared
         * through this static field; it outlives a test, hence the explicit null in the
         * unknown-photo test.
         */
        static String path;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection as its columns and gets one row holding
            // only the path, so it suits a single-column query; with path null it is empty.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (path != null) {
                cursor.addRow(new Object[] { path });
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private StartPhotoActivity activity;

    @Before
    public void setUp() {
        // Decoding tasks run inline, so they finish within the idle that answer() performs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Registered under MediaStore.AUTHORITY so queries on images-collection content uris reach
        // the provider above.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        activity = Robolectric.buildActivity(StartPhotoActivity.class).setup().get();
    }

    /**
     * The chosen option must dismiss the dialog and start a request for a result, which is
     * returned, or null if none was started.
     */
    private IntentForResult chooseOption(int option) {
        activity.findViewById(R.id.b_choose).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private IntentForResult answer(IntentForResult request, Intent data) {
        // RESULT_OK is matched to the original request intent, so the activity sees the request
        // code it used.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * The decoded photo travels in the application object, not the crop intent, so width and pixel
     * are read there: 40 for the 40 by 30 red file, 50 for the 50 by 20 blue one.
     */
    private void assertCropStartedWithPhoto(IntentForResult crop, int width, int color) {
        assertEquals(PhotoCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(35, crop.requestCode);
        Bitmap photo = ((PhotoFramesApp) activity.getApplication()).getPhotoBitmap();
        assertEquals(width, photo.getWidth());
        assertEquals(color, photo.getPixel(1, 1));
    }

    private void showCropped(Bitmap cropped) throws Exception {
        File photo = Photos.png(new File(activity.getCacheDir(), "pick.png"), 40, 30, Color.RED);
        IntentForResult crop = answer(chooseOption(R.id.i_gal), new Intent().setData(Uri.fromFile(photo)));
        ((PhotoFramesApp) activity.getApplication()).setBitmap(cropped);
        answer(crop, new Intent());
    }

    @Test
    public void galleryPhotoIsDecodedAndCropped() throws Exception {
        File photo = Photos.png(new File(activity.getCacheDir(), "pick.png"), 40, 30, Color.RED);
        IntentForResult pick = chooseOption(R.id.i_gal);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertCropStartedWithPhoto(answer(pick, new Intent().setData(Uri.fromFile(photo))), 40, Color.RED);

        // a gallery that answers with a content uri
        MediaProvider.path = Photos.png(new File(activity.getCacheDir(), "media.png"), 50, 20, Color.BLUE).getPath();
        // The content uri is resolved through the provider's single row to media.png, so the crop
        // starts with its 50 by 20 blue picture.
        IntentForResult crop = answer(chooseOption(R.id.i_gal),
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
        assertCropStartedWithPhoto(crop, 50, Color.BLUE);
    }

    @Test
    public void galleryPhotoTheMediaStoreDoesNotKnowIsNotLoaded() {
        MediaProvider.path = null;
        // An empty cursor leaves the uri unresolved, so no crop request follows and answer()
        // returns null.
        assertNull(answer(chooseOption(R.id.i_gal),
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "2"))));
    }

    @Test
    public void cameraPhotoIsDecodedAndCropped() throws Exception {
        ComponentName camera = new ComponentName("test.camera", "test.camera.Capture");
        // An activity with a default-category filter for ACTION_IMAGE_CAPTURE lets the capture
        // intent resolve.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, filter);

        IntentForResult capture = chooseOption(R.id.i_cam);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(15, capture.requestCode);
        // The test writes a 30 by 40 green picture at EXTRA_OUTPUT and answers with null data, so
        // the photo must come from that file.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Photos.png(new File(output.getPath()), 30, 40, Color.GREEN);
        assertCropStartedWithPhoto(answer(capture, null), 30, Color.GREEN);
    }

    @Test
    public void croppedPhotoIsShown() throws Exception {
        Bitmap cropped = Photos.solid(20, 20, Color.GRAY);
        showCropped(cropped);
        // assertSame proves the cropped bitmap is held and displayed as the same instance.
        assertSame(cropped, activity.selectedBitmap);
        assertSame(cropped, Photos.shown(activity.bgImageView));
    }

    @Test
    public void optionsAdjustTheShownPhotoAndKeepTheirValues() throws Exception {
        showCropped(Photos.solid(20, 20, Color.rgb(100, 100, 100)));
        activity.findViewById(R.id.b_options).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar opacity = dialog.findViewById(R.id.seekbar_opacity);
        SeekBar brightness = dialog.findViewById(R.id.seekbar_brightness);
        SeekBar contrast = dialog.findViewById(R.id.contrastr_brightness);
        assertEquals(opacity.getMax(), opacity.getProgress());
        assertEquals(127, brightness.getProgress());
        assertEquals(64, contrast.getProgress());

        // From grey 100: brightness 177, 50 above its 127 start, lifts each channel to 150;
        // contrast 0 then takes 150 to 50; opacity 51 gives alpha 0.2, which is 51/255.
        brightness.setProgress(177);
        assertEquals(Color.rgb(150, 150, 150), Photos.shown(activity.bgImageView).getPixel(5, 5));
        contrast.setProgress(0);
        assertEquals(Color.rgb(50, 50, 50), Photos.shown(activity.bgImageView).getPixel(5, 5));
        opacity.setProgress(51);
        assertEquals(0.2f, activity.bgImageView.getAlpha(), 0.001f);

        // Reopening must show the last positions, so the values outlast the dialog.
        dialog.dismiss();
        activity.findViewById(R.id.b_options).performClick();
        Dialog reopened = ShadowDialog.getLatestDialog();
        assertEquals(51, ((SeekBar) reopened.findViewById(R.id.seekbar_opacity)).getProgress());
        assertEquals(177, ((SeekBar) reopened.findViewById(R.id.seekbar_brightness)).getProgress());
        assertEquals(0, ((SeekBar) reopened.findViewById(R.id.contrastr_brightness)).getProgress());
    }

    @Test
    public void optionsAndSaveWaitForAPhoto() {
        // With no photo chosen, options shows no dialog and save starts no screen.
        activity.findViewById(R.id.b_options).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        activity.findViewById(R.id.b_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void saveDrawsThePhotoAndOpensFinale() throws Exception {
        showCropped(Photos.solid(20, 20, Color.GRAY));
        activity.findViewById(R.id.b_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The saved picture is drawn at imageLayout's size and reaches the finale through the
        // application object; its centre is the grey photo.
        Bitmap drawn = ((PhotoFramesApp) activity.getApplication()).getPhotoBitmap();
        assertEquals(activity.imageLayout.getWidth(), drawn.getWidth());
        assertEquals(activity.imageLayout.getHeight(), drawn.getHeight());
        assertEquals(Color.GRAY, drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));
        assertEquals(FinaleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }
}
