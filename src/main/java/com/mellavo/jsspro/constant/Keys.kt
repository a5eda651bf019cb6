/*
 * Holds shared string key constants in a companion object, read as Keys.URL and the like;
 * ORDERSTATUS is the only value written in upper case.
 */
package com.mellavo.jsspro.constant

class Keys {
    companion object {
        //url
        const val URL = "url"

        //value
        const val VALUE = "value"

        //uid
        const val UID = "uid"

        //订单状态
        const val ORDERSTATUS = "ORDER_STATUS"

        //分类的id
        const val CATEGORYID = "category_id"

        //金额
        const val MONEY = "money"


        const val JUMPFROM = "jump_from"

        const val SUPPLYURL = "supply_url"
    }
}
