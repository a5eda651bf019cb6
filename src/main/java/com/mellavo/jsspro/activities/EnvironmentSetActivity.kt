/*
 * Shows a list of three server environments and lets the user switch between them. initView sets
 * up a white status bar and the title bar, builds the list with getEnvList, and binds it to the
 * adapter. getEnvList marks the entry whose URL equals the stored "host" preference. A tap clears
 * user info, resets the "isShowAd" and "isLogin" flags, writes the chosen URL as "host", then
 * relaunches the app one second later. The "host" key in SpUtil is the state shared between
 * reading on load and writing on tap.
 */
package com.mellavo.jsspro.activities

import android.annotation.TargetApi
import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.mellavo.jsspro.R
import com.mellavo.jsspro.activities.adapter.EnvironmentAdapter
import com.mellavo.jsspro.activities.adapter.RecycleViewBaseAdapter
import com.mellavo.jsspro.bean.EnvBean
import com.mellavo.jsspro.utils.AppUtil
import com.mellavo.jsspro.utils.SpUtil
import com.gyf.barlibrary.ImmersionBar
import kotlinx.android.synthetic.main.activity_environment_set.*

//环境设置
class EnvironmentSetActivity : BaseActivity(){

    // Created empty with the activity; its data is added in initView before it is set on rv_list.
    private val environmentAdapter = EnvironmentAdapter()

    override fun setLayoutId(): Int {
        return  R.layout.activity_environment_set
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()

        // Assigns systemUiVisibility outright, so any flags already on the decor view are replaced
        // by the ones chosen here.
        setAndroidNativeLightStatusBar(this, true)
        layoutTitle.findViewById<TextView>(R.id.titleTxt).text = "切换环境"
        layoutTitle.findViewById<ImageView>(R.id.backImg).visibility = View.VISIBLE
        layoutTitle.findViewById<ImageView>(R.id.backImg).setOnClickListener {
            finish()

        }

        // Kept as a local that the click listener captures, so an item position indexes the same
        // list the adapter shows.
        val environmentList = getEnvList()
        environmentAdapter.addData(environmentList)
        rv_list.adapter = environmentAdapter

        environmentAdapter.setOnItemClickListener(object :
            RecycleViewBaseAdapter.OnItemClickListener {
            override fun onItemClick(holder: RecycleViewBaseAdapter.ViewBindHolder, position: Int) {

                // Clears the user and login state before the new host is stored, so the relaunched
                // app starts logged out.
                AppUtil.clearUserInfo()
                SpUtil.put("isShowAd",false)
                SpUtil.put("isLogin",false)
                SpUtil.put("host", environmentList[position].desUrl)

                // Waits 1000 ms on a Handler bound to the current thread's looper before
                // relaunching.
                Handler().postDelayed({ AppUtil.relaunchApp(this@EnvironmentSetActivity,true)},1000)
            }

        })
    }

    /**
     * 设置状态栏布局及图标深浅色
     */
    @TargetApi(19)
    private fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        // With dark true, LIGHT_STATUS_BAR requests dark icons on the white bar; with false, that
        // flag is dropped and LAYOUT_STABLE is used.
        if (dark) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }


    // Builds a new list on each call, in the fixed order in which the rows appear.
    private fun getEnvList(): ArrayList<EnvBean> {
        val envList = ArrayList<EnvBean>()
        val product = EnvBean( "正式环境", "https://m.app.example")
        val gray = EnvBean("灰度环境", "https://test.app.example")
        val debug = EnvBean( "测试环境", "https://m.staging.example")

        envList.add(product)
        envList.add(gray)
        envList.add(debug)

        // With no stored host, the fallback equals the third entry's URL, so the third row starts
        // selected.
        val currentEnv = SpUtil.get("host", "https://m.staging.example") as String
        envList.forEach{
            // Sets selected on every entry; if the stored host matches none of them, no row is
            // selected.
            it.selected = it.desUrl == currentEnv
        }

        return envList
    }


    // Clicks are handled by the adapter listener, so this override does nothing.
    override fun onClick(v: View?) {
    }


}
