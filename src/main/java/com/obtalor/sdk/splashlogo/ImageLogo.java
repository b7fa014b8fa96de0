/*
 * Splash node that shows one asset image on a white background, centred and scaled down to fit.
 */
package com.obtalor.sdk.splashlogo;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.obtalor.sdk.base.GLog;

import java.io.IOException;
import java.io.InputStream;

/**
 * 显示assets中的一张图片
 */
public class ImageLogo extends AbsLogo {
    private final String image;

    ImageLogo(String image, long time) {
        super(time);
        this.image = image;
    }

    @Override
    protected View createView(Activity activity) {
        ImageView view = new ImageView(activity);
        view.setBackgroundColor(Color.WHITE);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // If the asset is missing or unreadable, the error is only logged and the blank white view
        // is still shown for the full time.
        try (InputStream in = activity.getAssets().open(image)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            GLog.i("logo " + image + " " + e);
        }
        return view;
    }
}
