// Stand-in for the net.arvin selector's picked item: the content Uri of one picked file.
package net.arvin.selector.data;

import android.net.Uri;

public class Media {
    private final Uri uri;

    public Media(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
