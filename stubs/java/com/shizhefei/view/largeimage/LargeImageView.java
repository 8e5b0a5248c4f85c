// Stand-in for the LargeImageView library: shows an image file whole, fitted to the view,
// decoded no larger than the screen needs.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

public class LargeImageView extends ImageView {

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(FileBitmapDecoderFactory factory) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = getWidth() > 0 ? getWidth() : dm.widthPixels;
        int h = getHeight() > 0 ? getHeight() : dm.heightPixels;
        setImageBitmap(factory.decode(Math.max(1, w), Math.max(1, h)));
    }
}
