package com.mellavo.jsspro.utils.umeng

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * 友盟事件统计工具类
 */
object UmengTrackUtils {
    /**
     * 自定义事件统计
     *
     * 提供三种不同类型的自定义事件统计，请根据实际情况选择：
     *
     * 1. 只统计触发次数[onTrackEvent]
     *
     * 2.	统计事件的触发次数以及某个属性被触发的次数。[onTrackEvent]
     *
     * 3.	统计事件按map中各属性分组的触发次数[onTrackEvent]
     *
     * @param context
     * @param eventID    对于同一个eventID的事件，SDK 会自动统计触发的次数
     */
    fun onTrackEvent(context: Context, eventID: String) {
        MobclickAgent.onEvent(context, eventID)
    }

    /**
     * @param context    当前的Context
     * @param eventID    事件ID
     * @param label      对于同一个eventID的事件，SDK 会自动统计触发次数并展现一个event_occurred报表<br></br>
     * 为更进一步分类事件，还可为该eventID添加label参数。为不同的label推送以及展现相应的统计报表。<br></br>
     * 这样不仅能看到该事件的总触发次数，还能看到以该label属性的触发次数<br></br>
     * A用户触发了3次，B用户触发了5次，目标受众是X地区的触发了6次<br></br>
     */
    fun onTrackEvent(context: Context, eventID: String, label: String) {
        // Counts the same eventID total as the single-argument form, plus a count per label value.
        MobclickAgent.onEvent(context, eventID, label)
    }

    /**
     * @param context  当前的Context
     * @param eventID  事件ID
     * @param map      对于同一个eventID的事件，SDK 会自动根据map.keys进行分组统计,map.vlues代表该参数的次数<br></br>
     * 如map的参数如下：<br></br>
     * user_amt:30      次数50<br></br>
     * user_type：会员   次数1<br></br>
     * product：示例商品  次数 30<br></br>
     * channel：网站    次数30<br></br>
     * map为空时只统计触发次数
     */
    fun onTrackEvent(context: Context, eventID: String, map: Map<String, String>) {
        // An empty map falls back to the plain count call, so the event still registers without
        // property grouping.
        if (map.isEmpty()) {
            MobclickAgent.onEvent(context, eventID)
        } else {
            // A Map<String, String> fits the SDK's map-of-objects parameter directly, so every
            // value is sent as text.
            MobclickAgent.onEventObject(context, eventID, map)
        }
    }
}
