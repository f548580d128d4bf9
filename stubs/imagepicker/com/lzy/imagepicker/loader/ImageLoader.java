// Stand-in for ImagePicker's ImageLoader (com.lzy.imagepicker.loader), a library no registry serves:
// the app's way of drawing a local picture into an ImageView (the picker's grid uses displayImage).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
