/*
 * Thin wrappers over android.util.Log that log a fixed placeholder text when the message is empty
 * and fall back to the fixed tag mTag.
 */
package com.mellavo.jsspro.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {

    private static String mTag = "jssclub";

    /**
     * With an empty tag this overload logs under mTag at warn level, not error level; with a tag
     * it logs at error level.
     */
    public static void e(String tag, String msg) {
        //msg为空时打印提示字符串；tag为空时使用默认tag以warn级别打印
        if (TextUtils.isEmpty(msg)) {
            if (TextUtils.isEmpty(tag)) {
                Log.w(mTag, "打印的msg为空");
            } else {
                Log.e(tag, "打印的msg为空");
            }
        } else if (TextUtils.isEmpty(tag)) {
            Log.w(mTag, msg);
        } else {
            Log.e(tag, msg);
        }
    }
    public static void w(String msg){
        //如果msg为空或者“”，指定字符串显示
        if (TextUtils.isEmpty(msg)){
            Log.w(mTag,"打印的msg为空");
        } else {
            Log.w(mTag,msg);
        }
    }
    public static void e(String msg){
        if (TextUtils.isEmpty(msg)){
            Log.e(mTag,"打印的msg为空");
        } else {
            Log.e(mTag,msg);
        }
    }
}
