/*
 * Lazy-loaded fragment that only supplies the fragment_index layout; its view setup is empty and
 * it exposes a no-argument factory.
 */
package com.mellavo.jsspro.activities.fragment

import android.view.View
import com.mellavo.jsspro.R
import com.mellavo.jsspro.activities.BaseLazyFragment

class IndexFragment : BaseLazyFragment() {


    companion object {

        @JvmStatic
        fun newInstance() = IndexFragment()
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun initView() {

    }

    override fun setLayoutId(): Int = R.layout.fragment_index

}
