// Stand-in for the net.arvin selector's image loading hook, implemented by the app.
package net.arvin.selector.engines;

import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(ImageView imageView, Uri uri);
}
