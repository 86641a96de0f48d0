// Stand-in for the component framework's Image: a picture from the app's assets.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

public class Image extends AndroidViewComponent {
    private final ImageView imageView;

    public Image(ComponentContainer container) {
        super(container, new ImageView(container.$form()));
        imageView = (ImageView) view;
    }

    public void Picture(String asset) throws IOException {
        // Assets only, and a missing one throws; App Inventor's Image also loads files and URLs.
        try (InputStream in = form.getAssets().open(asset)) {
            imageView.setImageDrawable(Drawable.createFromStream(in, asset));
        }
    }

    /** Whether the picture is stretched to the view's size. */
    public void ScalePictureToFit(boolean scale) {
        imageView.setScaleType(scale ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
    }
}
