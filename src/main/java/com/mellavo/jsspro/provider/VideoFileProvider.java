/*
 * Extends the AndroidX FileProvider so that content URIs for common video files report a video
 * MIME type chosen from the path's extension, compared case-insensitively. An unknown extension, a
 * null path, or a path with no usable extension falls back to FileProvider's own type lookup.
 */
package com.mellavo.jsspro.provider;

import android.net.Uri;

import androidx.core.content.FileProvider;

public class VideoFileProvider extends FileProvider {

    @Override
    public String getType(Uri uri) {
        String path = uri.getPath();

        if (path != null) {
            String extension = getFileExtension(path);
            if (extension != null) {
                switch (extension.toLowerCase()) {
                    case "mp4":
                        return "video/mp4";
                    case "avi":
                        return "video/x-msvideo";
                    case "mov":
                        return "video/quicktime";
                    case "3gp":
                        return "video/3gpp";
                    case "mkv":
                        return "video/x-matroska";
                    case "webm":
                        return "video/webm";
                }
            }
        }

        return super.getType(uri);
    }

    private String getFileExtension(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }

        int lastDot = path.lastIndexOf('.');
        // Requires a dot followed by at least one character, so "clip.MP4" yields "MP4", while
        // "clip." and "clip" both yield null.
        if (lastDot >= 0 && lastDot < path.length() - 1) {
            return path.substring(lastDot + 1);
        }

        return null;
    }
}
