package com.dordador.photoframes.beach;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Gallery adapter over FinaleActivity.frameIds; the item and the id are both just the position.
 */
public class ImageAdapter extends BaseAdapter {

    // assign final variables for activity
    final FinaleActivity activity;

    // assign context
    private Context context;

    // constructor
    public ImageAdapter(FinaleActivity pActivity, Context c) {

        activity = pActivity;

        // initialize variables
        context = c;
    }

    @Override
    // return item count
    public int getCount() {
        // The count follows frameIds, so getView's index always stays within it.
        return activity.frameIds.length;
    }

    @Override
    // return item
    public Object getItem(int pos) {
        return pos;
    }

    @Override
    // return item id
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * Creates a fresh ImageView on every call and never reuses convertView.
     */
    @Override
    // implement custom view
    public View getView(int pos, View convertView, ViewGroup parent) {

        // initialzie image view
        ImageView iv = new ImageView(context);
        // set drawable
        iv.setImageResource(activity.frameIds[pos]);
        // set layout params
        iv.setLayoutParams(new Gallery.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // image view background
        iv.setBackgroundResource(background);

        // return view
        return iv;
    }

    // background resource; never assigned, so 0 clears the background
    private int background;

} // end class
