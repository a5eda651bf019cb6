package com.mellavo.jsspro.view;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * The app's name for Glide's circle crop.
 */
public class GlideCircleTransform extends CircleCrop {
}
