/*
 * Fills cooperation rows for a list kept in BaseAdapter, supplying ItemCooperationBinding as each
 * row's view binding and drawing each item from its is_default flag and its type and code. A tap
 * on the choose area reports the item through getCallBack, and only for items whose is_default is
 * "1".
 */
package com.mellavo.jsspro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.mellavo.jsspro.R
import com.mellavo.jsspro.bean.CooperationBean
import com.mellavo.jsspro.databinding.ItemCooperationBinding

class CooperationAdapter(val context: Context) :
    BaseAdapter<CooperationBean.DataBean>() {

    override fun onCreateViewBinding(viewType: Int): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding {
        return ItemCooperationBinding::inflate
    }

    /**
     * Set directly or through setCallBack; while null, taps are ignored.
     */
    var getCallBack: ((CooperationBean.DataBean) -> Unit)? = null
    fun setCallBack(callBack: (CooperationBean.DataBean) -> Unit) {
        getCallBack = callBack
    }

    /**
     * The cast holds because onCreateViewBinding returns ItemCooperationBinding's inflater for
     * every view type.
     */
    override fun onItemView(holder: ViewBindHolder, position: Int, item: CooperationBean.DataBean) {
        (holder.binding as ItemCooperationBinding).apply {
            // Any value other than "1", including null, takes the else branch.
            if (item.is_default == "1") {
                ivIcon.setImageResource(R.mipmap.ic_user_operation_unchoose)
                tvDesc.text = "默认"
                tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_9A9D9E))
            } else {
                ivIcon.setImageResource(R.mipmap.ic_user_operation_choose)
                tvDesc.text = "已设默认"
                tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_37C2BC))
            }
            // A null part becomes empty, so a null type_str with code "A1" shows "-A1".
            tvName.text = "${item.type_str ?: ""}-${item.cooperation_code ?: ""}"
            llChoose.setOnClickListener {
                // Rows whose is_default is anything but "1" still get a listener, but tapping them
                // does nothing.
                if (item.is_default == "1") getCallBack?.invoke(item)
            }
        }
    }

}
