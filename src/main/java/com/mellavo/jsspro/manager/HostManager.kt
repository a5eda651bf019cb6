package com.mellavo.jsspro.manager

import com.mellavo.jsspro.utils.SpUtil

object HostManager {

    /**
     * Returns the host saved under SpUtil "host" (EnvironmentSetActivity) when one is saved,
     * else the host passed in.
     */
    fun changeHost(originHost: String): String {
        val saved = SpUtil.get("host", "") as? String
        return if (saved.isNullOrEmpty()) originHost else saved
    }
}
