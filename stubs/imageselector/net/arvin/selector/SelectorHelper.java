// Stand-in for the net.arvin image selector (com.github.arvinljw:PictureSelector, not served): asks
// the system picker for images (several when more than one may be chosen) and hands back what was
// picked, at most the chosen number, as Media.
package net.arvin.selector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import net.arvin.selector.data.Media;
import net.arvin.selector.data.MediaType;
import net.arvin.selector.engines.ImageEngine;

import java.util.ArrayList;
import java.util.List;

public class SelectorHelper {
    static ImageEngine imageEngine;
    private static int lastChooseSize = 1;

    public static void init(ImageEngine engine) {
        imageEngine = engine;
    }

    public static List<Media> getMediaDataFromIntent(Intent data) {
        List<Media> medias = new ArrayList<>();
        if (data == null) return medias;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && medias.size() < lastChooseSize; i++) {
                medias.add(new Media(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            medias.add(new Media(data.getData()));
        }
        return medias;
    }

    /** The system picker hands over the files themselves, never a reduced copy. */
    public static boolean getMediaIsOriginalImage(Intent data) {
        return true;
    }

    public static class Builder {
        private int chooseSize = 1;

        public Builder setChooseSize(int size) {
            chooseSize = size;
            return this;
        }

        public Builder setMediaType(MediaType type) {
            return this;
        }

        public Builder build() {
            return this;
        }

        public void forResult(Activity activity, int requestCode) {
            lastChooseSize = Math.max(chooseSize, 1);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, lastChooseSize > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
