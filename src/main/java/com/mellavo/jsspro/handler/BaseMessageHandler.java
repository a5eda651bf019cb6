/*
 * Base for message handlers tied to an Activity. canHandle matches a type exactly against the
 * strings given to the constructor. handleMessage checks that the Activity is still alive before
 * delegating to the subclass's onHandleMessage. An exception from the subclass is caught, printed,
 * shown as a short toast and reported as false. The toast helpers post to the UI thread, so they
 * can be called from any thread.
 */
package com.mellavo.jsspro.handler;

import android.app.Activity;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 消息处理器基类
 * 提供通用功能和工具方法
 */
public abstract class BaseMessageHandler implements IMessageHandler {
    
    /**
     * Held weakly so a registered handler does not keep its Activity alive; getActivity returns
     * null once it has been collected.
     */
    protected WeakReference<Activity> activityRef;
    private String[] supportedTypes;
    
    /**
     * 构造函数
     * @param activity Activity 引用
     * @param supportedTypes 支持的消息类型列表
     */
    public BaseMessageHandler(Activity activity, String... supportedTypes) {
        this.activityRef = new WeakReference<>(activity);
        this.supportedTypes = supportedTypes;
    }
    
    @Override
    public boolean canHandle(String type) {
        // A null type or a handler built with no type array matches nothing; matching is exact and
        // case-sensitive.
        if (type == null || supportedTypes == null) {
            return false;
        }
        for (String supportedType : supportedTypes) {
            if (supportedType.equals(type)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean handleMessage(String type, JSONObject message) {
        Activity activity = getActivity();
        // A collected or finishing Activity drops the message with false, and onHandleMessage is
        // not called.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        
        try {
            return onHandleMessage(type, message);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("处理消息异常: " + e.getMessage());
            return false;
        }
    }
    
    /**
     * 子类实现具体的消息处理逻辑
     * @param type 消息类型
     * @param message 消息内容
     * @return true 表示处理成功，false 表示处理失败
     */
    protected abstract boolean onHandleMessage(String type, JSONObject message);
    
    /**
     * 获取 Activity 引用
     * @return Activity 对象，如果已被回收则返回 null
     */
    protected Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }
    
    /**
     * 显示 Toast 提示
     * @param message 提示消息
     */
    protected void showToast(String message) {
        Activity activity = getActivity();
        if (activity != null) {
            // Posting through runOnUiThread lets background callers show toasts, and the captured
            // local activity stays valid inside the lambda.
            activity.runOnUiThread(() -> 
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            );
        }
    }
    
    /**
     * 显示长 Toast 提示
     * @param message 提示消息
     */
    protected void showLongToast(String message) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> 
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            );
        }
    }
}
