/*
 * Holds a map image and shows a progress bar in its place while the image loads. showProgress
 * switches between the two views, setImageView puts the bitmap in, and recycle drops the image
 * view's bitmap reference so the row can be reused without holding the old map.
 */
package com.sellarel.jlimomapprototype.adapter.summary;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.IRecyclable;
import com.sellarel.jlimomapprototype.R;

public class RSMapView extends RelativeLayout implements IRecyclable {

    private ProgressBar progressBar;
    private ImageView imageView;

    public RSMapView(Context context) {
        super(context);
        init();
    }

    public RSMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RSMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout container = (RelativeLayout) inflater.inflate(R.layout.rs_map_image_layout, this);
        progressBar = container.findViewById(R.id.rs_map_progress);
        imageView = container.findViewById(R.id.rs_map_image);
    }


    /**
     * Sets image view.
     *
     * @param bmp Map bitmap.
     */
    public void setImageView(Bitmap bmp) {
        imageView.setImageBitmap(bmp);
    }


    /**
     * Shows progressbar while the map image is loading.
     *
     * @param show True to show progressbar
     */
    public void showProgress(boolean show) {
        // Both visibilities are set on every call, so exactly one of the image and the progress
        // bar is visible afterwards.
        imageView.setVisibility((show)?GONE:VISIBLE);
        progressBar.setVisibility((show)?VISIBLE:GONE);
    }


    @Override
    public void recycle() {
        // findViewById returns null when the layout lacks the id, so the check keeps recycle from
        // throwing in that case.
        if(imageView != null){
            imageView.setImageBitmap(null);
        }
    }

}
