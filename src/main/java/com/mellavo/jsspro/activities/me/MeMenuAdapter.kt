package com.mellavo.jsspro.activities.me

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mellavo.jsspro.R
import com.mellavo.jsspro.http.bean.me.MeMenuItem

/**
 * 个人中心菜单适配器
 */
class MeMenuAdapter(
    private val items: List<MeMenuItem>,
    private val onItemClick: (MeMenuItem) -> Unit
) : RecyclerView.Adapter<MeMenuAdapter.MenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_me_menu, parent, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The list is fixed at construction and nothing here calls notify, so the count never changes
     * for this adapter.
     */
    override fun getItemCount(): Int = items.size

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder and reused on every rebind.
         */
        private val tvMenuItem: TextView = itemView.findViewById(R.id.tvMenuItem)

        fun bind(item: MeMenuItem) {
            tvMenuItem.text = item.text
            
            // 动态加载图标
            loadIcon(item.icon)

            // 点击事件
            tvMenuItem.setOnClickListener {
                // Rebinding replaces the listener, so a recycled view reports the item it is now
                // showing.
                onItemClick(item)
            }
        }

        /**
         * 动态加载图标
         * @param icon 图标资源名称或网络地址
         */
        private fun loadIcon(icon: String) {
            val context = tvMenuItem.context
            // Converts 24dp to pixels; at density 3.0 this gives 72 px.
            val iconSize = (24 * context.resources.displayMetrics.density).toInt()

            // 判断是否是网络地址
            val isNetworkUrl = icon.startsWith("http://") || icon.startsWith("https://")

            if (isNetworkUrl) {
                // 网络图标，使用Glide加载
                Glide.with(context)
                    .load(icon)
                    .override(iconSize, iconSize)
                    .into(object : CustomTarget<android.graphics.drawable.Drawable>() {
                        override fun onResourceReady(resource: android.graphics.drawable.Drawable, transition: Transition<in android.graphics.drawable.Drawable>?) {
                            // Puts the loaded drawable in the top slot, above the text.
                            tvMenuItem.setCompoundDrawablesWithIntrinsicBounds(null, resource, null, null)
                        }

                        // The drawable already set stays on the view when Glide clears the
                        // request.
                        override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
                            // 清除时不处理
                        }
                    })
            } else {
                // 本地图标，使用资源ID加载
                val iconResId = context.resources.getIdentifier(
                    icon,
                    "mipmap",
                    context.packageName
                )

                // getIdentifier returns 0 when no mipmap has that name; the view's existing
                // drawables are then left as they were.
                if (iconResId != 0) {
                    tvMenuItem.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0)
                }
            }
        }
    }
}
