package com.mellavo.jsspro.utils

import android.graphics.Bitmap

object BitmapUtils {

    /**
     * 图片裁剪
     * @param bitmap 原图
     * @param x x坐标
     * @param y y坐标
     * @param width 宽度
     * @param height 高度
     */
    fun cutBitmap(bitmap: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap {
        // The rectangle must fit inside bitmap, or createBitmap throws IllegalArgumentException.
        return Bitmap.createBitmap(bitmap, x, y, width, height)
    }
}
