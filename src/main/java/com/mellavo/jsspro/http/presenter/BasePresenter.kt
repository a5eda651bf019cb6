/*
 * Implements SubcriberManager's parameter hooks by joining public parameters shared by every
 * request with per-request ones that subclasses supply. getPublicParams parses the stored user
 * JSON again on each call, so a login change reaches the next request.
 */
package com.mellavo.jsspro.http.presenter

import android.content.Context
import android.text.TextUtils

import com.mellavo.jsspro.JssApplication
import com.mellavo.jsspro.bean.UserData
import com.mellavo.jsspro.http.SubcriberManager
import com.mellavo.jsspro.http.bean.BaseResponseBean
import com.mellavo.jsspro.utils.AppUtil

abstract class BasePresenter(protected var mContext: Context) : SubcriberManager {

    /**
     * 如果有其它非公共参数，请复写此方法
     */
    override fun getParams(baseResponseInfo: BaseResponseBean): MutableMap<String, String> {
        // Default gives a fresh empty map, so callers may add entries to it.
        return HashMap()
    }

    override fun getPublicParams(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        val userData = JssApplication.gson.fromJson(AppUtil.getUserString(), UserData::class.java)
        // access_token is sent only when a user parses from storage and its token is non-empty.
        if (userData != null && !TextUtils.isEmpty(userData.access_token)) {
            params["access_token"] = userData.access_token
        }
        params["client_type"] = "android"
        params["is_pro"] = "1"
        params["app_type"] = "JEE"
        params["client_version"] = AppUtil.getVerName(mContext)
        return params
    }

    protected abstract fun getParams(vararg param: String): MutableMap<String, String>
}
