package com.dordador.photoframes.beach;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;

/**
 * choose a photo and adjust it
 */
public class StartPhotoActivity extends Activity {

    // request code of the gallery pick
    static final int GALLERY_REQUEST = 25;

    /**
     * The request codes used below (25 gallery, 15 camera, 35 crop) must stay distinct.
     */
    PhotoFramesApp app;

    // photo shown and the layout around it, which is saved
    Bitmap selectedBitmap;
    ImageView bgImageView;
    View imageLayout;

    // opacity, brightness and contrast bars of the options dialog
    SeekBar opacitySeekBar, brightnessSeekBar, contrastSeekBar;

    // path of the chosen photo
    String imagePath;

    @SuppressWarnings("deprecation")
    ProgressDialog loadingDialog;

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_photo);
        app = (PhotoFramesApp) getApplication();

        bgImageView = (ImageView) findViewById(R.id.bg_image);
        imageLayout = findViewById(R.id.image_layout);

        findViewById(R.id.b_choose).setOnClickListener(new ChoosePhotoClickListener(this));
        findViewById(R.id.b_options).setOnClickListener(new OptionsClickListener(this));
        findViewById(R.id.b_save).setOnClickListener(new SaveImageClickListener(this));
        findViewById(R.id.b_close).setOnClickListener(new CloseClickListener(this));

        adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new PhotoAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());
    }

    // a new file for the camera to write
    File createImageFile() throws IOException {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        // Goes in the root of Pictures, not the saved folder, so camera shots never appear in the
        // saved grid. createTempFile makes each name unique.
        File image = File.createTempFile("camera_", ".jpg", folder);
        // The camera's target path is kept in imagePath.
        imagePath = image.getAbsolutePath();
        return image;
    }

    // the photo decoded at about the screen's size
    Bitmap getDecodedBitmap(String path) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Decoded down to about the screen's size, not at full resolution.
        return PhotoGridAdapter.decodeSampledBitmap(new File(path), dm.widthPixels, dm.heightPixels);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, since data may then be null.
        if(resultCode != RESULT_OK) {
            return;
        }

        if(requestCode == GALLERY_REQUEST) {
            // A successful gallery pick is expected to carry a uri in data.
            imagePath = getPath(data.getData());
            // With no path found, nothing is loaded and the shown photo stays.
            if(imagePath != null) {
                new LoadPhotoTask(this).execute();
            }
        } else if(requestCode == 15) {
            // camera
            new ReloadPhotoTask(this).execute();
        } else if(requestCode == 35) {
            // crop
            selectedBitmap = app.getBitmap();
            // The crop's result is taken from the app, not from the intent.
            bgImageView.setImageBitmap(selectedBitmap);
        }
    }

    // path of a picked image: a file uri's path, or the media store's one (null if it has none)
    private String getPath(Uri uri) {
        // File uris carry the path directly; other uris go through the media store's DATA column.
        if("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = getContentResolver().query(uri,
                new String[] { MediaStore.Images.Media.DATA }, null, null, null);
        if(cursor == null) {
            return null;
        }
        // Only the first row's single column is read. An empty cursor gives null, and the cursor
        // is closed in both cases.
        String path = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return path;
    }
}// end class
