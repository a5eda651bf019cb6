/*
 * Lazy-loaded fragment that only supplies the fragment_index3 layout; its click handler and view
 * setup do nothing.
 */
package com.mellavo.jsspro.activities.fragment

import android.view.View
import com.mellavo.jsspro.R
import com.mellavo.jsspro.activities.BaseLazyFragment

class Index3Fragment : BaseLazyFragment() {


    companion object {

        @JvmStatic
        fun newInstance() = Index3Fragment()
    }

    override fun onClick(v: View?) {}

    override fun initView() {

    }

    override fun setLayoutId(): Int = R.layout.fragment_index3

}
