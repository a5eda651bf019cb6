/*
 * Lazy-loaded page whose only control is the open button: tapping it sends the user to the main
 * screen if a stored login flag is true, otherwise to the entrance splash screen.
 */
package com.mellavo.jsspro.activities.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.mellavo.jsspro.MainActivity
import com.mellavo.jsspro.R
import com.mellavo.jsspro.activities.BaseLazyFragment
import com.mellavo.jsspro.activities.login.EntranceSplashActivity
import com.mellavo.jsspro.utils.SpUtil

class Index4Fragment : BaseLazyFragment() {

    private lateinit var ivOpenBtn: ImageView

    companion object {
        @JvmStatic
        fun newInstance() = Index4Fragment()
    }

    override fun onClick(v: View?) {}

    override fun initView() {
        // The button is looked up through findActivityViewById, not a plain findViewById on this
        // fragment's view.
        ivOpenBtn = findActivityViewById(R.id.ivOpenBtn)
        ivOpenBtn.setOnClickListener {
            jumpActivity()
        }
    }

    private fun jumpActivity() {
        var intent: Intent? = null
        // The stored flag defaults to false, and the comparison with true also routes a null
        // result to the splash screen.
        intent = if (SpUtil.get("isLogin", false) == true) {
            Intent(activity, MainActivity::class.java)
        } else {
            Intent(activity, EntranceSplashActivity::class.java)
        }
        startActivity(intent)
        // Finishing the host activity means Back from the next screen does not return to these
        // index pages.
        activity?.finish()
    }

    override fun setLayoutId(): Int = R.layout.fragment_index4
}
