package com.mellavo.jsspro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 抖音分享工具类
 * 提供图片和视频分享功能
 */
public class DouyinShareUtil {
    private static final String TAG = "DouyinShareUtil";
    /**
     * Used both to look up the installed package and, through setPackage, to make every share
     * intent explicit, so only that app can receive it.
     */
    private static final String DOUYIN_PACKAGE_NAME = "com.ss.android.ugc.aweme";
    // The app's own FileProvider (manifest), which hands Douyin content:// Uris it may read.
    private static final String FILE_PROVIDER_AUTHORITY = "com.mellavo.jsspro.provider";
    // 最低支持版本号
    private static final int MIN_SUPPORTED_VERSION = 750;
    
    // 分享内容类型
    public static final int SHARE_TYPE_IMAGE = 1;   // 单张图片
    /**
     * shareToDouyin branches on these values; the odd values 1 and 3 take the single-Uri
     * ACTION_SEND path, and 2 and 4 take the list path.
     */
    public static final int SHARE_TYPE_IMAGES = 2;   // 多张图片
    public static final int SHARE_TYPE_VIDEO = 3;    // 单个视频
    public static final int SHARE_TYPE_VIDEOS = 4;    // 多个视频

    /**
     * 检查抖音是否已安装
     * @param context 上下文
     * @return 是否已安装
     */
    public static boolean isDouyinInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so the catch
            // below is the ordinary "not installed" result, even though it logs at error level.
            PackageInfo packageInfo = pm.getPackageInfo(DOUYIN_PACKAGE_NAME, 0);
            return packageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "抖音未安装", e);
            return false;
        }
    }

    /**
     * 检查抖音版本是否支持分享
     * @param context 上下文
     * @return 是否支持
     */
    public static boolean isDouyinVersionSupported(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // This is a second package lookup, separate from isDouyinInstalled; if the app is gone
            // by now, the catch returns false.
            PackageInfo packageInfo = pm.getPackageInfo(DOUYIN_PACKAGE_NAME, 0);
            int versionCode = packageInfo.versionCode;
            Log.d(TAG, "抖音版本号: " + versionCode);
            return versionCode >= MIN_SUPPORTED_VERSION;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "获取抖音版本失败", e);
            return false;
        }
    }

    /**
     * 分享单张图片到抖音
     * @param activity Activity上下文
     * @param imagePath 图片本地路径
     * @param text 分享文字内容（可选）
     * @return 是否成功调起分享
     */
    public static boolean shareImage(Activity activity, String imagePath, String text) {
        // The environment is checked before the path, so a missing app is reported even when the
        // path is also bad; every early exit logs and returns false.
        if (!checkEnvironment(activity)) {
            return false;
        }

        if (TextUtils.isEmpty(imagePath)) {
            Log.e(TAG, "图片路径为空");
            return false;
        }

        // 检查文件是否存在
        File imageFile = new File(imagePath);
        // exists() only proves the file is there; whether FileProvider can map it is found out
        // later in shareToDouyin, where a failure also becomes false.
        if (!imageFile.exists()) {
            Log.e(TAG, "图片文件不存在: " + imagePath);
            return false;
        }

        // A single path is wrapped in a list so that all four entry points share one intent
        // builder; the video list is passed as null.
        List<String> imagePaths = new ArrayList<>();
        imagePaths.add(imagePath);
        return shareToDouyin(activity, imagePaths, null,text,SHARE_TYPE_IMAGE);
    }

    /**
     * 分享多张图片到抖音
     * @param activity Activity上下文
     * @param imagePaths 图片本地路径列表
     * @param text 分享文字内容（可选）
     * @return 是否成功调起分享
     */
    public static boolean shareImages(Activity activity, List<String> imagePaths, String text) {
        if (!checkEnvironment(activity)) {
            return false;
        }

        if (imagePaths == null || imagePaths.isEmpty()) {
            Log.e(TAG, "图片列表为空");
            return false;
        }

        // 检查所有文件是否存在
        for (String path : imagePaths) {
            // The check stops at the first missing file, so nothing is shared unless every path
            // exists.
            File file = new File(path);
            if (!file.exists()) {
                Log.e(TAG, "图片文件不存在: " + path);
                return false;
            }
        }

        // The paths are copied into a new list before they are handed on to the builder.
        return shareToDouyin(activity, new ArrayList<>(imagePaths), null,text,SHARE_TYPE_IMAGES);
    }

    /**
     * 分享单个视频到抖音
     * @param activity Activity上下文
     * @param videoPath 视频本地路径
     * @param text 分享文字内容（可选）
     * @return 是否成功调起分享
     */
    public static boolean shareVideo(Activity activity, String videoPath, String text) {
        if (!checkEnvironment(activity)) {
            return false;
        }

        if (TextUtils.isEmpty(videoPath)) {
            Log.e(TAG, "视频路径为空");
            return false;
        }

        // 检查文件是否存在
        File videoFile = new File(videoPath);
        if (!videoFile.exists()) {
            Log.e(TAG, "视频文件不存在: " + videoPath);
            return false;
        }

        List<String> videoPaths = new ArrayList<>();
        videoPaths.add(videoPath);
        return shareToDouyin(activity, null, videoPaths,text,SHARE_TYPE_VIDEO);
    }

    /**
     * 分享多个视频到抖音
     * @param activity Activity上下文
     * @param videoPaths 视频本地路径列表
     * @param text 分享文字内容（可选）
     * @return 是否成功调起分享
     */
    public static boolean shareVideos(Activity activity, List<String> videoPaths, String text) {
        if (!checkEnvironment(activity)) {
            return false;
        }

        if (videoPaths == null || videoPaths.isEmpty()) {
            Log.e(TAG, "视频列表为空");
            return false;
        }

        // 检查文件是否存在
        for (String path : videoPaths) {
            File file = new File(path);
            if (!file.exists()) {
                Log.e(TAG, "视频文件不存在: " + path);
                return false;
            }
        }

        return shareToDouyin(activity, null, new ArrayList<>(videoPaths),text,SHARE_TYPE_VIDEOS);
    }

    /**
     * 检查分享环境
     */
    private static boolean checkEnvironment(Context context) {
        // If the app is not installed, the version check is never reached, so only one of the two
        // log messages appears.
        if (!isDouyinInstalled(context)) {
            Log.e(TAG, "抖音未安装，请先安装抖音APP");
            return false;
        }

        if (!isDouyinVersionSupported(context)) {
            Log.e(TAG, "抖音版本过低，请升级到最新版本");
            return false;
        }

        return true;
    }

    /**
     * 调起抖音分享
     * @param imagePaths 图片路径列表（单图或多图）
     * @param videoPaths 视频路径列表（单视频或多视频）
     * @param text 分享文字内容
     * @param shareType 分享类型
     * @return 是否成功调起分享
     */
    private static boolean shareToDouyin(Activity activity, 
                                        List<String> imagePaths, 
                                        List<String> videoPaths, 
                                        String text, 
                                        int shareType) {
        // Any exception becomes false. This covers getUriForFile rejecting a file outside the
        // provider's configured paths and startActivity finding no matching activity in the target
        // package.
        try {
            // 创建分享Intent
            android.content.Intent intent = new android.content.Intent();
            intent.setAction(android.content.Intent.ACTION_SEND);
            // With the package set, Android skips the chooser and delivers the intent straight to
            // that app, or fails if it has no matching activity.
            intent.setPackage(DOUYIN_PACKAGE_NAME);

            // 根据分享类型设置不同的参数
            if (shareType == SHARE_TYPE_IMAGE || shareType == SHARE_TYPE_IMAGES) {
                // 图片分享
                if (imagePaths == null || imagePaths.isEmpty()) {
                    // The public entry points already reject empty lists, so this guard is only
                    // reached by a mismatched call from inside this class.
                    Log.e(TAG, "图片路径为空");
                    return false;
                }

                // For a single image, EXTRA_STREAM holds one Uri under ACTION_SEND; for several,
                // it holds an ArrayList of Uris under ACTION_SEND_MULTIPLE, and receivers read the
                // extra according to the action.
                if (shareType == SHARE_TYPE_IMAGE) {
                    // 单张图片
                    intent.setType("image/*");
                    Uri imageUri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, new File(imagePaths.get(0)));
                    intent.putExtra(android.content.Intent.EXTRA_STREAM, imageUri);
                } else {
                    // 多张图片
                    intent.setAction(android.content.Intent.ACTION_SEND_MULTIPLE);
                    // The action set earlier is replaced here, because a Uri list is only expected
                    // with ACTION_SEND_MULTIPLE.
                    intent.setType("image/*");
                    ArrayList<Uri> imageUris = new ArrayList<>();
                    for (String path : imagePaths) {
                        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, new File(path));
                        imageUris.add(uri);
                    }
                    intent.putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, imageUris);
                }
            } else if (shareType == SHARE_TYPE_VIDEO || shareType == SHARE_TYPE_VIDEOS) {
                // 视频分享
                if (videoPaths == null || videoPaths.isEmpty()) {
                    Log.e(TAG, "视频路径为空");
                    return false;
                }

                if (shareType == SHARE_TYPE_VIDEO) {
                    // 单个视频
                    intent.setType("video/*");
                    Uri videoUri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, new File(videoPaths.get(0)));
                    intent.putExtra(android.content.Intent.EXTRA_STREAM, videoUri);
                } else {
                    // 多个视频
                    intent.setAction(android.content.Intent.ACTION_SEND_MULTIPLE);
                    // ACTION_SEND_MULTIPLE again replaces ACTION_SEND, because EXTRA_STREAM holds
                    // a list here.
                    intent.setType("video/*");
                    ArrayList<Uri> videoUris = new ArrayList<>();
                    for (String path : videoPaths) {
                        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, new File(path));
                        videoUris.add(uri);
                    }
                    intent.putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, videoUris);
                }
            }

            // 添加文字内容
            if (!TextUtils.isEmpty(text)) {
                // The caption is attached under either action; null or empty text adds no extra.
                intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
            }

            // 添加权限标志
            intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);

            // 调起抖音
            activity.startActivity(intent);
            Log.d(TAG, "成功调起抖音分享");
            // true only means that startActivity returned; it says nothing about whether the user
            // finished the post.
            return true;

        } catch (Exception e) {
            Log.e(TAG, "分享到抖音失败", e);
            return false;
        }
    }

    /**
     * 使用官方SDK方式分享
     * 注意：未集成抖音SDK，调用时抛出异常
     */
    public static void shareWithOfficialSDK() {
        throw new UnsupportedOperationException("使用官方SDK需要先集成抖音SDK，请参考 README_DOUYIN.md 文档");
    }

    /**
     * 打开抖音APP（不进行分享）
     * @param context 上下文
     * @return 是否成功打开
     */
    public static boolean openDouyinApp(Context context) {
        // openDouyinApp uses the launcher intent. getLaunchIntentForPackage returns null when the
        // package has no launcher activity, and that case falls through to false.
        if (!isDouyinInstalled(context)) {
            Log.e(TAG, "抖音未安装");
            return false;
        }

        try {
            android.content.Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage(DOUYIN_PACKAGE_NAME);
            if (intent != null) {
                // NEW_TASK is needed because the caller may pass a non-Activity Context, and
                // starting an activity from one of those requires this flag.
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "打开抖音失败", e);
        }
        return false;
    }

    /**
     * 跳转到应用市场下载抖音
     * @param context 上下文
     */
    public static void downloadDouyin(Context context) {
        try {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
            // If no store app handles the market scheme, startActivity throws and the catch opens
            // the web site in a browser instead.
            intent.setData(android.net.Uri.parse("market://details?id=" + DOUYIN_PACKAGE_NAME));
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "打开应用市场失败，尝试使用浏览器", e);
            try {
                android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
                intent.setData(android.net.Uri.parse("https://www.douyin.com/"));
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception ex) {
                // If the browser fallback also fails, the error is only logged; the method reports
                // nothing to the caller.
                Log.e(TAG, "打开浏览器失败", ex);
            }
        }
    }
}
