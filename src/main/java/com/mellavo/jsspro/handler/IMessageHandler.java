package com.mellavo.jsspro.handler;

import org.json.JSONObject;

/**
 * 消息处理器接口
 * 定义统一的消息处理规范
 */
public interface IMessageHandler {
    
    /**
     * 处理消息
     * @param type 消息类型
     * @param message 消息内容（JSONObject）
     * @return true 表示消息已处理，false 表示未处理或处理失败
     */
    boolean handleMessage(String type, JSONObject message);
    
    /**
     * 判断是否支持该消息类型
     * @param type 消息类型
     * @return true 表示支持，false 表示不支持
     */
    boolean canHandle(String type);
    
    /**
     * 获取处理器优先级
     * 数字越小优先级越高，用于控制执行顺序
     * @return 优先级值
     */
    default int getPriority() {
        // Handlers that keep this default run after ones with lower values, such as
        // NavigationMessageHandler at 20.
        return 100;
    }
}
