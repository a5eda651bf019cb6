package com.mellavo.jsspro.activities.home

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellavo.jsspro.R
import com.mellavo.jsspro.http.bean.InsuranceItemBean
import com.mellavo.jsspro.view.CircleProgressView

/**
 * RecyclerView adapter that shows insurance items as a circular progress, a title and a count. The
 * host fills it with setData and may force a fixed item width with setItemWidth, each of which
 * triggers a full rebind.
 */
class HomeInsuranceAdapter(
    var context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data = ArrayList<InsuranceItemBean>()

    /**
     * -1 means no width has been set, so items keep their inflated layout width and content
     * gravity.
     */
    private var itemWidth: Int = -1

    fun setData(allData: List<InsuranceItemBean>) {
        // The list is replaced, not merged, so items from an earlier call never remain.
        data.clear()
        data.addAll(allData)
        notifyDataSetChanged()
    }

    /**
     * 更新item宽度
     */
    fun setItemWidth(width: Int) {
        // An unchanged width is skipped, so repeated calls with the same value cause no rebind.
        if (itemWidth != width) {
            itemWidth = width
            notifyDataSetChanged()
        }
    }

    class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // 圆圈进度
        val circleProgress: CircleProgressView
        // 标题
        val tvTitle: TextView
        // 数量
        val tvCount: TextView

        init {
            circleProgress = view.findViewById(R.id.circleProgress)
            tvTitle = view.findViewById(R.id.tvTitle)
            tvCount = view.findViewById(R.id.tvCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_insurance, parent, false)
        return ContentViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ContentViewHolder.
        val contentHolder = holder as ContentViewHolder
        val bean = data.get(position)
        if (itemWidth > 0) {
            val itemLayoutParams = contentHolder.itemView.layoutParams
            itemLayoutParams.width  = itemWidth
            contentHolder.itemView.layoutParams = itemLayoutParams
            val layoutParams = contentHolder.itemView.findViewById<LinearLayout>(R.id.llContent).layoutParams
            val contentLayoutParams = layoutParams as? FrameLayout.LayoutParams
            contentLayoutParams?.let {
                // The content is pushed toward the outer edges: with 3 items, position 0 gets
                // START, position 1 CENTER and position 2 END. The single-item case is checked
                // first, so a lone item is centred, not start-aligned.
                it.gravity = when {
                    data.size == 1 -> {
                        Gravity.CENTER
                    }
                    position == 0 -> {
                        Gravity.START or Gravity.CENTER_VERTICAL
                    }
                    position == data.size - 1 -> {
                        Gravity.END or Gravity.CENTER_VERTICAL
                    }
                    else -> {
                        Gravity.CENTER
                    }
                }
                contentHolder.itemView.findViewById<LinearLayout>(R.id.llContent).layoutParams = it
            }
        }
        // A gradient is used only when both colours are non-zero; if either is 0 the single
        // colorRes is used instead.
        if (bean.startColor != 0 && bean.endColor != 0) {
            contentHolder.circleProgress.setProgressWithGradient(bean.progress, bean.startColor, bean.endColor)
        } else {
            contentHolder.circleProgress.setProgress(bean.progress, bean.colorRes)
        }
        contentHolder.tvTitle.text = bean.title
        // The count is converted to a String because passing an Int to setText would be read as a
        // string resource id.
        contentHolder.tvCount.text = bean.count.toString()
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
