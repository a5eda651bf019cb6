/*
 * Extension functions on UserFragment that build and drive the personal-center menu grid.
 * setupMenuRecyclerView finds rvMeMenu in the fragment's view, lays it out in four columns and
 * fills it from MeMenuDataHelper. The adapter's clicks go to handleMenuItemClick, which records an
 * analytics event and then opens a web page, an activity or the invite dialog, depending on the
 * item's type and action.
 */
package com.mellavo.jsspro.activities.me

import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.mellavo.jsspro.R
import com.mellavo.jsspro.activities.common.WebX5Activity
import com.mellavo.jsspro.http.bean.home.HomeUserIncomeBean
import com.mellavo.jsspro.http.bean.me.MeMenuItem
import com.mellavo.jsspro.utils.umeng.UmengTrackUtils

// 扩展函数，用于初始化菜单
fun UserFragment.setupMenuRecyclerView(
    agentCode: String,
    isVip: Boolean = false,
    wechatWork: HomeUserIncomeBean.DataBean.WechatWorkBean? = null
) {
    // Nothing happens if the fragment has no view yet or the layout lacks rvMeMenu.
    val rvMeMenu = view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMeMenu)
    rvMeMenu?.let {
        // With nine items, four columns give rows of 4, 4 and 1.
        it.layoutManager = GridLayoutManager(activity, 4)
        val menuItems = MeMenuDataHelper.getMenuItems(agentCode, isVip, wechatWork)
        val adapter = MeMenuAdapter(menuItems) { menuItem ->
            handleMenuItemClick(menuItem)
        }
        it.adapter = adapter
    }
}

// 处理菜单项点击事件
fun UserFragment.handleMenuItemClick(item: MeMenuItem) {
    // A detached fragment has no activity, so the click is ignored without tracking.
    val context = activity ?: return
    
    // 统计事件
    if (item.umengEvent.isNotEmpty()) {
        UmengTrackUtils.onTrackEvent(context, item.umengEvent)
    }
    
    // 处理不同类型的菜单点击
    when (item.type) {
        "url" -> {
            startActivity(WebX5Activity.getInstance(context, item.url))
        }
        "activity" -> {
            // Actions other than those listed fall through silently.
            when (item.action) {
                "question" -> {
                    val intent = Intent(context, QuestionActivity::class.java)
                    startActivity(intent)
                }
            }
        }
        "dialog" -> {
            when (item.action) {
                "invite" -> {
                    // 调用邀请Dialog（通过反射调用私有方法）
                    try {
                        // Looks up a no-argument method named Dialog_Invite declared on
                        // UserFragment itself. If it is renamed or takes parameters, a
                        // NoSuchMethodException is caught below and no dialog appears.
                        val method = UserFragment::class.java.getDeclaredMethod("Dialog_Invite")
                        // Needed because the method is private.
                        method.isAccessible = true
                        method.invoke(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
