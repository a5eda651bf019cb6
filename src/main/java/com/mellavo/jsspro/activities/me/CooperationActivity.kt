/*
 * Shows the user's cooperation entries and lets them pick one as the default. initView starts a
 * fetch through CooperationPresenter, and getCooperationSuccess loads the results into the shared
 * adapter. It also installs a tap callback that asks CooperationChangePresenter to make the tapped
 * entry's id the default. On success the list is fetched again so it shows the new default; on
 * failure a toast shows the server's status text. initData sets up the status bar and title bar,
 * and the back button returns RESULT_OK.
 */
package com.mellavo.jsspro.activities.me

import android.app.Activity
import android.view.View

import com.mellavo.jsspro.R
import com.mellavo.jsspro.activities.BaseActivity
import com.mellavo.jsspro.adapter.CooperationAdapter
import com.mellavo.jsspro.bean.CooperationBean
import com.mellavo.jsspro.http.bean.BaseResponseBean
import com.mellavo.jsspro.http.presenter.me.CooperationChangePresenter
import com.mellavo.jsspro.http.presenter.me.CooperationPresenter
import com.mellavo.jsspro.utils.T
import com.gyf.barlibrary.ImmersionBar
import kotlinx.android.synthetic.main.activity_cooperation.*

class CooperationActivity : BaseActivity(), CooperationPresenter.OnCooperationListener
    ,CooperationChangePresenter.OnCooperationChangeListener{
    override fun setLayoutId(): Int {
        return R.layout.activity_cooperation
    }

    override fun initView() {
        postData()
    }

    override fun onClick(v: View?) {

    }

    // Created once with the activity and reused on every refresh; each successful fetch replaces
    // its data and assigns it to rvList again.
    val adapter = CooperationAdapter(this)
    // Each call builds a new presenter and calls getCooperationList(); results come back
    // through getCooperationSuccess.
    private fun postData() {
        var presenter = CooperationPresenter(this)
        presenter.setOnCooperationListener(this)
        presenter.getCooperationList()
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).init()
        // Runs after ImmersionBar so the light-status-bar flag makes the icons draw dark on the
        // white bar.
        setAndroidNativeLightStatusBar(this, true)
        titleTxt.text = "默认合作代码"
        titleTxt.visibility = View.VISIBLE
        backImg.visibility = View.VISIBLE
        backImg.setOnClickListener{
            // Hands back the intent that started this activity, unchanged, with RESULT_OK.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    // Assigning systemUiVisibility replaces every earlier flag rather than adding to it. With dark
    // true the icons turn dark and the layout extends under the bar; with false the light flag is
    // dropped and LAYOUT_STABLE is set instead.
    private fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val window = activity.window
        val decorView = window.decorView
        if (dark) {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    override fun getCooperationSuccess(cooperationBean: CooperationBean?) {
        // A null response or null data is passed straight to setNewData.
        adapter.setNewData(cooperationBean?.data)
        // Each success replaces the callback. Each tap builds a fresh presenter that sends the
        // tapped entry's id.
        adapter.setCallBack { dataBean ->
            run {
                var presenter = CooperationChangePresenter(this)
                presenter.setOnCooperationChangeListener(this)
                presenter.setCooperationDefault(dataBean.id)
            }
        }
        rvList.adapter = adapter
    }

    override fun getCooperationChangeSuccess(baseResponseBean: BaseResponseBean?) {
        // Re-fetches so the list reflects the default the server now holds.
        postData()
    }

    override fun getCooperationChangeError(baseResponseBean: BaseResponseBean?) {
        T.showToast(this,baseResponseBean?.statusInfo,1)
    }
}
