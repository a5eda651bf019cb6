/*
 * Declares two builders of mutable string parameter maps, one taking a BaseResponseBean.
 */
package com.mellavo.jsspro.http

import com.mellavo.jsspro.http.bean.BaseResponseBean

/**
 * 订阅管理
 */

interface SubcriberManager {
    fun getParams(baseResponseInfo: BaseResponseBean): MutableMap<String, String>
    fun getPublicParams(): MutableMap<String, String>
}
