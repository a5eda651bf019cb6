/*
 * Shows string tab titles as a row, styling the entry at selectPosition with larger bold text and
 * a visible check icon. Taps only report the tapped position through the optional callback and do
 * not change the selection. The caller must call setChoosePosition to move the highlight.
 */
package com.mellavo.jsspro.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mellavo.jsspro.JssApplication
import com.mellavo.jsspro.databinding.TabTeamBinding
import com.mellavo.jsspro.utils.DensityUtils
import com.mellavo.jsspro.utils.UIUtils

class TeamTitleAdapter : BaseAdapter<String>() {
    var selectPosition: Int = 0
    /**
     * Stays null until setCallBack is called, and taps do nothing while it is null.
     */
    var getCallBack:((Int)->Unit)?=null
    fun setCallBack(callBack:(Int)->Unit){
        getCallBack=callBack
    }
    override fun onCreateViewBinding(viewType: Int): (
        LayoutInflater, ViewGroup, Boolean
    ) -> ViewBinding {
        return TabTeamBinding::inflate
    }

    override fun onItemView(holder: ViewBindHolder, position: Int, item: String) {
        with(holder.binding as TabTeamBinding){
            tvTabTitle.text = item
            if (selectPosition == position) {
                tvTabTitle.isSelected = true
                tvTabTitle.textSize=16F
                tvTabTitle.setTypeface(null, Typeface.BOLD);
                ivTabCheck.visibility = View.VISIBLE

            } else {
                // Both branches set every styled property so that a recycled row never keeps the
                // look of a previously selected row.
                tvTabTitle.isSelected = false
                tvTabTitle.setTypeface(null, Typeface.NORMAL);
                tvTabTitle.textSize=14F
                ivTabCheck.visibility = View.GONE
            }
            // Each tab takes a quarter of the screen width minus 24dp of padding
            var params: RecyclerView.LayoutParams = clRoot.getLayoutParams() as RecyclerView.LayoutParams
            // For a 1080px screen at density 3, 24dp is 72px, so each tab is (1080 - 72) / 4 =
            // 252px.
            params.width = ((UIUtils.getScreenWidth(JssApplication.app) - DensityUtils.dp2px(JssApplication.app, 24)) / 4)
            clRoot.setLayoutParams(params)

            root.setOnClickListener {
                // The position is captured when the row is bound.
                getCallBack?.invoke(position)
            }
        }
    }

    fun setChoosePosition(position: Int) {
        selectPosition = position
        // A full refresh is needed so that the previously highlighted row is rebound and reverts
        // to normal style.
        notifyDataSetChanged()
    }


}
