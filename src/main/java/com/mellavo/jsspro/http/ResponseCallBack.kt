package com.mellavo.jsspro.http

/**
 * 网络请求回调
 */

interface ResponseCallBack<in T> {

    /**
     * 请求开始
     */
    fun onHttpStart()

    /**
     * @param bean 请求成功后调用
     */
    fun onHttpNext(bean: T)


    /**
     * 请求完成后调用
     */
    fun onHttpComplete()

    /**
     * 失败后调用
     * @param message 错误提示
     */
    fun onHttpError(message: String)

    /**
     * 未知主机 或者未连接网络
     */
    fun onUnknownHostException()

    /**
     * 链接错误
     */
    fun onConnectionError()

    /**
     * 未抓取到的异常
     */
    fun onHttpException()

    /**
     * 解析Json有问题
     */
    fun onParseException()

    /**
     * Takes no message, unlike onHttpError, so any text shown comes from the implementation.
     */
    fun onShowError()
}
