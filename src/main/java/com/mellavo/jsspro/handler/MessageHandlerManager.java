/*
 * Dispatches JSON messages to registered handlers. The string form parses the text, reads its
 * "type" field and passes both to the typed form. The typed form sorts handlers by priority when
 * needed, then gives the message to the first handler whose canHandle accepts the type. Sorting is
 * lazy: adding or clearing marks the list unsorted, and the next dispatch or printHandlers call
 * sorts it once.
 */
package com.mellavo.jsspro.handler;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息处理器管理器
 * 负责管理和调度所有消息处理器
 */
public class MessageHandlerManager {
    private static final String TAG = "MessageHandlerManager";
    
    private List<IMessageHandler> handlers;
    /**
     * True only while handlers is in ascending priority order; addHandler and clearHandlers reset
     * it so the next dispatch re-sorts.
     */
    private boolean isSorted = false;
    
    public MessageHandlerManager() {
        handlers = new ArrayList<>();
    }
    
    /**
     * 注册消息处理器
     * @param handler 消息处理器
     */
    public void addHandler(IMessageHandler handler) {
        if (handler != null) {
            handlers.add(handler);
            // A null handler is ignored, but the same handler added twice is stored twice.
            isSorted = false;
        }
    }
    
    /**
     * 移除消息处理器
     * @param handler 消息处理器
     */
    public void removeHandler(IMessageHandler handler) {
        // Removing an element leaves the rest in order, so isSorted does not need resetting.
        handlers.remove(handler);
    }
    
    /**
     * 清空所有处理器
     */
    public void clearHandlers() {
        handlers.clear();
        isSorted = false;
    }
    
    /**
     * 处理消息
     * @param jsonMsg JSON 格式的消息字符串
     * @return true 表示消息已处理，false 表示未处理
     */
    public boolean handleMessage(String jsonMsg) {
        if (TextUtils.isEmpty(jsonMsg)) {
            Log.w(TAG, "消息为空");
            return false;
        }
        
        try {
            JSONObject message = new JSONObject(jsonMsg);
            // optString returns an empty string for a missing key and converts non-string values,
            // so {"url":"x"} is rejected below while {"type":5} dispatches as "5".
            String type = message.optString("type");
            
            if (TextUtils.isEmpty(type)) {
                Log.w(TAG, "消息类型为空");
                return false;
            }
            
            return handleMessage(type, message);
            
        } catch (JSONException e) {
            Log.e(TAG, "JSON解析失败: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * 处理消息
     * @param type 消息类型
     * @param message 消息内容（JSONObject）
     * @return true 表示消息已处理，false 表示未处理
     */
    public boolean handleMessage(String type, JSONObject message) {
        if (TextUtils.isEmpty(type)) {
            Log.w(TAG, "消息类型为空");
            return false;
        }
        
        // 按优先级排序处理器
        ensureSorted();
        
        // 遍历所有处理器，找到能处理该消息的处理器
        for (IMessageHandler handler : handlers) {
            if (handler.canHandle(type)) {
                Log.d(TAG, "找到处理器: " + handler.getClass().getSimpleName() 
                    + " 处理消息类型: " + type);
                
                boolean handled = handler.handleMessage(type, message);
                if (handled) {
                    Log.d(TAG, "消息处理成功");
                } else {
                    Log.w(TAG, "消息处理失败");
                }
                
                return handled;
            }
        }
        
        Log.w(TAG, "未找到能处理消息类型的处理器: " + type);
        return false;
    }
    
    /**
     * 确保处理器已排序
     */
    private void ensureSorted() {
        if (!isSorted && !handlers.isEmpty()) {
            Collections.sort(handlers, new Comparator<IMessageHandler>() {
                @Override
                public int compare(IMessageHandler h1, IMessageHandler h2) {
                    // Ascending priority puts the smallest number first; Collections.sort is
                    // stable, so equal priorities keep their registration order.
                    return Integer.compare(h1.getPriority(), h2.getPriority());
                }
            });
            isSorted = true;
            Log.d(TAG, "处理器已按优先级排序，共 " + handlers.size() + " 个处理器");
        }
    }
    
    /**
     * 获取已注册的处理器数量
     * @return 处理器数量
     */
    public int getHandlerCount() {
        return handlers.size();
    }
    
    /**
     * 检查是否支持指定的消息类型
     * @param type 消息类型
     * @return true 表示支持，false 表示不支持
     */
    public boolean hasHandlerForType(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        
        // Does not sort first, because order cannot change whether any handler accepts the type.
        for (IMessageHandler handler : handlers) {
            if (handler.canHandle(type)) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * 打印所有已注册的处理器信息（用于调试）
     */
    public void printHandlers() {
        // Sorting first makes the printed list match dispatch order; positions are printed from 1.
        ensureSorted();
        Log.d(TAG, "========== 已注册的消息处理器 ==========");
        for (int i = 0; i < handlers.size(); i++) {
            IMessageHandler handler = handlers.get(i);
            Log.d(TAG, String.format("[%d] %s (优先级: %d)", 
                i + 1, 
                handler.getClass().getSimpleName(),
                handler.getPriority()));
        }
        Log.d(TAG, "=======================================");
    }
}
