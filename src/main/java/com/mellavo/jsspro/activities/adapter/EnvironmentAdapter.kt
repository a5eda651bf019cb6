/*
 * Shows each EnvBean as a list row, filling the description, the URL and a checked or unchecked
 * icon taken from the item's selected flag.
 */
package com.mellavo.jsspro.activities.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mellavo.jsspro.R
import com.mellavo.jsspro.bean.EnvBean
import com.mellavo.jsspro.databinding.ItemEnvriomentBinding

class EnvironmentAdapter : RecycleViewBaseAdapter<EnvBean>() {

    override fun onCreateViewBinding(viewType: Int): Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> {
        return ItemEnvriomentBinding::inflate
    }

    override fun onItemView(holder: ViewBindHolder, position: Int, item: EnvBean) {

        // The cast holds only because onCreateViewBinding always returns
        // ItemEnvriomentBinding::inflate.
        val binding = holder.binding as ItemEnvriomentBinding
        binding.tvDes.text = item.desName
        binding.tvHttp.text = item.desUrl
        // Both branches set the icon, so a recycled row never keeps the previous item's state.
        binding.ivState.setImageResource(if (item.selected) R.mipmap.ic_env_check else R.mipmap.ic_env_uncheck)
    }
}
