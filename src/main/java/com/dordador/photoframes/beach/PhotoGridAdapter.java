package com.dordador.photoframes.beach;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

/**
 * Grid adapter over image file paths; thumbnails decode in BitmapWorkerTask and are kept in an LRU
 * cache keyed by path.
 */
public class PhotoGridAdapter extends BaseAdapter {

    // inflator for custom layout
    LayoutInflater inflater = null;

    // store context
    Context context;

    // store array of items
    ArrayList<String> items;

    // store variables
    int reqWidth, reqHeight;

    // bitmap memory cache
    private LruCache<String, Bitmap> memoryCache;

    // constructor
    public PhotoGridAdapter(Context context, ArrayList<String> items, int w, int h) {

        // initialize
        this.context = context;

        // store variables
        this.items = items;

        // store requested size
        reqWidth = w;
        reqHeight = h;

        // get max available VM memory, exceeding this amount will throw an
        // OutOfMemory exception. Stores in kilobytes
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // use 1/8th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 8;

        // initialize
        memoryCache = new MemoryCache(this, cacheSize);

    }// end constructor

    // compute the sample size for decoding a bitmap at the requested size
    public static int calculateInSampleSize(BitmapFactory.Options options,
            int reqWidth, int reqHeight) {

        // Raw height and width of image
        final int height = options.outHeight;
        // Example: a 4000×3000 image for 100×100 gives ratios 40 and 30, so 30; the decoder then
        // rounds down to a power of two.
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image within the request on both sides is decoded at full size.
        if((height > reqHeight) || (width > reqWidth)) {

            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) height
                    / (float) reqHeight);
            // If only one side is over, the other ratio can round to 0 (150×40 for 100×100 gives
            // 0); the decoder treats 0 as 1.
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will
            // guarantee a final image with both dimensions larger than or equal
            // to the requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }// end

    /**
     * Two passes, each on its own stream: bounds only, then the real decode. Returns null when the
     * file is unreadable or undecodable, or memory runs out.
     */
    public static Bitmap decodeSampledBitmap(File pFile, int pReqWidth,
            int pReqHeight) {

        // store items
        Bitmap result = null;

        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // Fills only outWidth and outHeight; no pixel memory is allocated.
            options.inJustDecodeBounds = true;

            // decode file to options file
            BitmapFactory.decodeStream(new FileInputStream(pFile), null,
                    options);

            // Calculate inSampleSize
            final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            // Fresh options, so inJustDecodeBounds is false on the second pass.
            decodeOptions.inSampleSize = calculateInSampleSize(options, pReqWidth,
                    pReqHeight);

            // Decode bitmap with inSampleSize set
            result = BitmapFactory.decodeStream(new FileInputStream(pFile),
                    null, decodeOptions);

        } catch(Exception e) {

        } catch(OutOfMemoryError e) {

        }

        // return resulting bitmap
        return result;
    }

    /**
     * Returns the task attached through an AsyncDrawable, or null when the view shows anything
     * else or the task was collected.
     */
    private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if(imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if(drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getWorkerTask();
            }
        }
        return null;
    }

    /**
     * True means a new load should start; a running task for a different path is cancelled first.
     */
    public static boolean cancelPotentialWork(String path, ImageView imageView) {
        final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

        if(bitmapWorkerTask != null) {
            final String bitmapData = bitmapWorkerTask.path;
            // If bitmapData is not yet set or it differs from the new data
            if(bitmapData != path) {
                // Cancel previous task
                bitmapWorkerTask.cancel(true);
            } else {
                // The same work is already in progress
                return false;
            }
        }
        // No task associated with the ImageView, or an existing task was
        // cancelled
        return true;
    }

    public Bitmap getBitmapFromMemCache(String key) {
        return memoryCache.get(key);
    }

    public void addBitmapToMemCache(String key, Bitmap bitmap) {

        // Only the first bitmap for a path is kept; later ones for that key are dropped.
        if(getBitmapFromMemCache(key) == null) {
            memoryCache.put(key, bitmap);
        }
    }

    public void loadBitmap(String path, ImageView imageView) {
        if(cancelPotentialWork(path, imageView)) {
            final BitmapWorkerTask task = new BitmapWorkerTask(this, imageView);
            // The blank image shows until the task posts its result.
            imageView.setImageResource(R.drawable.ic_blank);

            // From Honeycomb on, execute runs tasks one at a time on a shared serial executor.
            task.execute(path);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Recycled cells reuse the holder from their tag; every call, recycled or not, starts a load
     * for this position's path.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // store view
        View vi = convertView;

        // store holder
        ViewHolder vh;

        // check if view is null
        if(convertView == null) {
            // initailize inflator
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            vi = inflater.inflate(R.layout.grid_single, parent, false);

            // initialize
            vh = new ViewHolder(this);

            // get image view
            vh.imageView = (ImageView) vi.findViewById(R.id.grid_image);

            // The tag carries the holder so recycled views skip findViewById.
            vi.setTag(vh);
        } else {

            // get holder from vi
            vh = (ViewHolder) vi.getTag();
        }

        // build view
        loadBitmap(items.get(position), vh.imageView);

        return vi;
    }// end getview

}// end
