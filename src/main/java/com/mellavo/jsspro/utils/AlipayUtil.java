/*
 * Wraps the Alipay SDK's PayTask so that a signed order string is paid on a background thread and
 * the outcome reaches the caller on the main thread. pay validates the activity and order, then
 * starts a thread that calls payV2. handlePayResult maps the returned resultStatus to one of four
 * message codes and sends it to mHandler. The handler, bound to the main looper, turns each code
 * into the matching OnPayListener callback. Set the listener before calling pay, and call release
 * when the screen goes away.
 */
package com.mellavo.jsspro.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayUtil {

    private static final String TAG = "AlipayUtil";
    /**
     * Internal codes sent from the worker thread to mHandler; they only need to be distinct from
     * one another.
     */
    private static final int MSG_PAY_SUCCESS = 1;
    private static final int MSG_PAY_CANCEL = 2;
    private static final int MSG_PAY_FAILED = 3;
    private static final int MSG_PAY_PROCESSING = 4;

    // 支付结果状态码
    private static final String STATUS_SUCCESS = "9000";      // 支付成功
    private static final String STATUS_PROCESSING = "8000";   // 支付处理中
    private static final String STATUS_FAILED = "4000";       // 支付失败
    private static final String STATUS_CANCEL = "6001";       // 用户取消
    private static final String STATUS_NETWORK_ERROR = "6002"; // 网络错误
    private static final String STATUS_REPEAT = "5000";       // 重复请求
    private static final String STATUS_UNKNOWN = "6004";      // 未知状态

    /**
     * release clears both fields, which is why pay and getAlipayVersion check mActivity and the
     * handler checks mPayListener before using them.
     */
    private Activity mActivity;
    private OnPayListener mPayListener;

    public interface OnPayListener {
        /**
         * 支付成功
         */
        void onPaySuccess(String resultInfo);

        /**
         * 用户取消支付
         */
        void onPayCancel();

        /**
         * 支付失败
         */
        void onPayFailed(String errorInfo);

        /**
         * 支付处理中（需要查询订单状态）
         */
        default void onPayProcessing(String resultInfo) {
        }
    }


    /**
     * 构造方法
     *
     * @param activity Activity 用于支付的Activity
     */
    public AlipayUtil(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 设置支付结果监听器
     *
     * @param listener OnPayListener 支付监听器
     */
    public void setPayListener(OnPayListener listener) {
        this.mPayListener = listener;
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo 服务端返回的加签后的订单字符串
     *                  格式示例：app_id=YOUR_APP_ID&method=alipay.trade.app.pay&charset=UTF-8&sign=xxx&timestamp=xxx&version=1.0&...
     */
    public void pay(final String orderInfo) {
        // Validation failures call the listener directly on the caller's thread, unlike SDK
        // outcomes, which are delivered through mHandler.
        if (mActivity == null) {
            Log.e(TAG, "Activity is null");
            if (mPayListener != null) {
                mPayListener.onPayFailed("Activity已销毁");
            }
            return;
        }

        if (TextUtils.isEmpty(orderInfo)) {
            Log.e(TAG, "orderInfo is empty");
            if (mPayListener != null) {
                mPayListener.onPayFailed("订单信息为空");
            }
            return;
        }

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // An exception from PayTask, or from logging a null result, becomes a failure
                // message, so the listener still receives an outcome.
                try {
                    // 构造PayTask对象
                    PayTask alipay = new PayTask(mActivity);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Log.i(TAG, "支付结果: " + result.toString());

                    // 处理支付结果
                    handlePayResult(result);

                } catch (Exception e) {
                    Log.e(TAG, "支付异常: " + e.getMessage());
                    e.printStackTrace();

                    // obtainMessage takes a pooled Message bound to mHandler, and sendMessage
                    // queues it on the main looper, so listener code runs on the UI thread.
                    Message msg = mHandler.obtainMessage();
                    msg.what = MSG_PAY_FAILED;
                    msg.obj = "支付异常: " + e.getMessage();
                    mHandler.sendMessage(msg);
                }
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // No reference to the thread is kept, so a payment in progress cannot be stopped; results
        // that arrive after release are discarded because mPayListener is then null.
        payThread.start();
    }

    /**
     * 处理支付结果
     *
     * @param result Map<String, String> 支付结果
     */
    private void handlePayResult(Map<String, String> result) {
        // A null or empty map is reported as a failure before any key lookup.
        if (result == null || result.isEmpty()) {
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_PAY_FAILED;
            msg.obj = "支付结果为空";
            mHandler.sendMessage(msg);
            return;
        }

        // 获取支付结果状态
        String resultStatus = result.get("resultStatus");
        String resultInfo = result.get("result");
        String memo = result.get("memo");

        Log.i(TAG, "resultStatus: " + resultStatus);
        Log.i(TAG, "result: " + resultInfo);
        Log.i(TAG, "memo: " + memo);

        Message msg = mHandler.obtainMessage();

        // 根据支付结果状态码进行处理
        switch (resultStatus) {
            // Only success and processing pass the SDK's result string on; cancel sends no
            // payload, and failures send readable text.
            case STATUS_SUCCESS:
                // 支付成功
                msg.what = MSG_PAY_SUCCESS;
                msg.obj = resultInfo;
                break;
            case STATUS_PROCESSING:
                // 支付处理中
                msg.what = MSG_PAY_PROCESSING;
                msg.obj = resultInfo;
                Log.w(TAG, "支付结果未知，建议查询订单状态");
                break;
            case STATUS_CANCEL:
                // 用户取消支付
                msg.what = MSG_PAY_CANCEL;
                Log.i(TAG, "用户取消支付");
                break;
            case STATUS_FAILED:
                // 支付失败
                msg.what = MSG_PAY_FAILED;
                // For example, a failed status with an empty memo sends the fixed failure text,
                // while a non-empty memo is sent as it stands.
                msg.obj = TextUtils.isEmpty(memo) ? "支付失败" : memo;
                break;
            case STATUS_NETWORK_ERROR:
                // 网络错误
                msg.what = MSG_PAY_FAILED;
                msg.obj = "网络连接错误，请检查网络";
                break;
            case STATUS_REPEAT:
                // 重复请求
                msg.what = MSG_PAY_FAILED;
                msg.obj = "重复请求";
                break;
            case STATUS_UNKNOWN:
                // 支付结果未知，按处理中回调
                msg.what = MSG_PAY_PROCESSING;
                msg.obj = resultInfo;
                Log.w(TAG, "支付结果未知，建议查询订单状态");
                break;
            default:
                // 其他未知错误
                msg.what = MSG_PAY_FAILED;
                msg.obj = "未知状态: " + resultStatus;
                break;
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Handler处理支付结果回调
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main thread. Messages are dropped while no listener is set. msg.obj is cast
        // to String, which matches every value the worker side stores, and it is not read for a
        // cancel.
        @Override
        public void handleMessage(Message msg) {
            if (mPayListener == null) {
                return;
            }

            switch (msg.what) {
                case MSG_PAY_SUCCESS:
                    // 支付成功
                    String successInfo = (String) msg.obj;
                    mPayListener.onPaySuccess(successInfo);
                    break;
                case MSG_PAY_CANCEL:
                    // 用户取消支付
                    mPayListener.onPayCancel();
                    break;
                case MSG_PAY_FAILED:
                    // 支付失败
                    String errorInfo = (String) msg.obj;
                    mPayListener.onPayFailed(errorInfo);
                    break;
                case MSG_PAY_PROCESSING:
                    // 支付处理中
                    String processingInfo = (String) msg.obj;
                    // onPayProcessing has an empty default body, so a listener that does not
                    // override it ignores both processing and unknown outcomes.
                    mPayListener.onPayProcessing(processingInfo);
                    break;
            }
        }
    };


    /**
     * 释放资源
     */
    public void release() {
        if (mHandler != null) {
            // A null token removes every pending message, so results queued but not yet handled
            // never reach a listener.
            mHandler.removeCallbacksAndMessages(null);
        }
        mActivity = null;
        mPayListener = null;
    }

    /**
     * 获取SDK版本号
     *
     * @return String SDK版本号
     */
    public String getAlipayVersion() {
        if (mActivity == null) {
            return "";
        }
        // A new PayTask is built on each call, and it needs the stored activity; after release
        // this returns an empty string instead.
        PayTask alipay = new PayTask(mActivity);
        return alipay.getVersion();
    }
}
