/*
 * Builds the ordered list of items for the personal-center menu grid. Seven fixed entries always
 * come first. A VIP entry follows when isVip is true, and a WeChat Work entry comes last when that
 * data is present with status 1, so the list holds 7, 8 or 9 items. The type value of each item
 * picks the branch in handleMenuItemClick. "url" items carry a url, while "activity" and "dialog"
 * items carry an action that the handler matches by name.
 */
package com.mellavo.jsspro.activities.me

import com.mellavo.jsspro.config.API
import com.mellavo.jsspro.http.bean.home.HomeUserIncomeBean
import com.mellavo.jsspro.http.bean.me.MeMenuItem

/**
 * 个人中心菜单数据工具类
 */
object MeMenuDataHelper {

    /**
     * 获取菜单列表
     * @param agentCode 代理人代码（用于拼接URL）
     * @param isVip 是否VIP
     * @param wechatWork 企业微信数据（如果有）
     * @return 菜单项列表
     */
    fun getMenuItems(
        agentCode: String,
        isVip: Boolean = false,
        wechatWork: HomeUserIncomeBean.DataBean.WechatWorkBean? = null
    ): List<MeMenuItem> {
        // Insertion order is display order in the grid.
        val menuItems = mutableListOf<MeMenuItem>()

        // 基础菜单（固定）
        val baseMenuItems = listOf(
            MeMenuItem(
                icon = "ic_my_kehugl",
                text = "客户管理",
                type = "url",
                url = API.urlCustomerManage + "?agentCode=" + agentCode,
                umengEvent = "MY-CustomerManage"
            ),
            MeMenuItem(
                icon = "ic_my_kehulb",
                text = "客户列表",
                type = "url",
                url = API.urlCustomerList + "?agentCode=" + agentCode,
                umengEvent = "MY-CustomerList"
            ),
            MeMenuItem(
                icon = "ic_my_jingli",
                text = "奖励攻略",
                type = "url",
                url = API.rewardRule,
                umengEvent = "MY-Reward-strategy"
            ),
            MeMenuItem(
                icon = "ic_my_lipei",
                text = "理赔流程",
                type = "url",
                url = API.htmlLipei,
                umengEvent = "MY-Claims-process-2"
            ),
            MeMenuItem(
                icon = "ic_my_wenti",
                text = "常见问题",
                type = "activity",
                action = "question",
                umengEvent = "MY-common-problem"
            ),
            MeMenuItem(
                icon = "ic_my_jsj",
                text = "晶算家",
                type = "url",
                url = API.shareMini,
                umengEvent = "MY-tiny-program"
            ),
            MeMenuItem(
                icon = "ic_my_yaoqing",
                text = "邀请小伙伴",
                type = "dialog",
                action = "invite",
                umengEvent = "MY-invitati-partneron"
            )
        )

        menuItems.addAll(baseMenuItems)

        // VIP福利菜单
        if (isVip) {
            // An empty umengEvent makes the click handler skip tracking for this item.
            menuItems.add(
                MeMenuItem(
                    icon = "vip_me_logo",
                    text = "VIP福利",
                    type = "url",
                    url = API.urlVip,
                    umengEvent = ""
                )
            )
        }

        // 企业微信菜单（如果有企微数据）
        if (wechatWork != null && wechatWork.status == 1) {
            // Fields are copied from the server data as given. Its icon may be a URL or a mipmap
            // name, and a type other than url, activity or dialog does nothing when tapped.
            menuItems.add(
                MeMenuItem(
                    icon = wechatWork.icon,
                    text = wechatWork.text,
                    type = wechatWork.type,
                    url = wechatWork.url,
                    umengEvent = ""
                )
            )
        }

        // The mutable list is returned typed as a read-only List.
        return menuItems
    }
}
