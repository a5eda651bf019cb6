/*
 * Shows four intro pages in a swipeable pager and records that the intro has been shown.
 * setLayoutId sets the window's pixel format and dithering before returning the layout. initView
 * writes "guide_data" as true, then attaches a FragmentStatePagerAdapter over a fixed list of four
 * fragment instances. jumpActivity picks the next screen from the stored "isLogin" flag, then
 * finishes this activity.
 */
package com.mellavo.jsspro.activities

import android.content.Intent
import android.graphics.PixelFormat
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.mellavo.jsspro.MainActivity
import com.mellavo.jsspro.R
import com.mellavo.jsspro.activities.fragment.Index2Fragment
import com.mellavo.jsspro.activities.fragment.Index3Fragment
import com.mellavo.jsspro.activities.fragment.Index4Fragment
import com.mellavo.jsspro.activities.fragment.IndexFragment
import com.mellavo.jsspro.activities.login.LoginActivity
import com.mellavo.jsspro.utils.SpUtil
import kotlinx.android.synthetic.main.activity_guide.*

class GuideActivity : BaseActivity() {
    private var currentState = 0

    override fun setLayoutId(): Int {
        window.setFormat(PixelFormat.RGBA_8888)
        window.addFlags(WindowManager.LayoutParams.FLAG_DITHER)
        return R.layout.activity_guide
    }

    override fun initView() {

        // Written as soon as the view is set up, before any page is swiped.
        SpUtil.put("guide_data", true)
        val mList:MutableList<Fragment> = ArrayList()
        mList.add(IndexFragment())
        mList.add(Index2Fragment())
        mList.add(Index3Fragment())
        mList.add(Index4Fragment())

        viewpager2.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return mList.size
            }

            override fun getItem(position: Int): Fragment {

                // Returns the prebuilt instances from mList rather than creating new fragments.
                return mList[position]
            }
        }
    }


    private fun jumpActivity() {
        val intent:Intent
        // Compared with == true, so a missing or non-boolean value leads to the login screen.
        intent = if (SpUtil.get("isLogin", false) == true) {
            Intent(this, MainActivity::class.java)
        } else {
            Intent(this, LoginActivity::class.java)
        }
        startActivity(intent)
        // Finishing removes the guide from the back stack, so Back does not return to it.
        finish()
    }

    override fun onClick(v: View?) {
    }
}
