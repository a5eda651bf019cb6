/*
 * Shows one filter row for each inner list of filterList. A row whose first bean is TYPE_TITLE
 * becomes a title. One whose first bean is TYPE_CHILD or TYPE_ALL becomes a three-column grid
 * driven by ChildFilterTabAdapter, and anything else becomes an empty placeholder. Clicks in a
 * grid change isSelected on the TabFilterBean objects in place, so selections stay in filterList
 * across rebinds. After each click the whole filterList is rescanned to rebuild sortId,
 * selectedLabelId and fitInfo, which are kept as public fields.
 */
package com.mellavo.jsspro.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavo.jsspro.R
import com.mellavo.jsspro.bean.TabFilterBean
import com.mellavo.jsspro.utils.LogUtils

class MainFilterTabAdapter(
    private val context: Context,
    private val filterList: ArrayList<ArrayList<TabFilterBean>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Comma-joined ids of the selected beans from row index 1; it starts empty and is rebuilt
     * after every child click.
     */
    var selectedLabelId: String? = ""
    /**
     * Comma-joined ids of the selected beans from row index 3, or "0" after a click that leaves
     * none selected there.
     */
    var fitInfo: String? = ""
    /**
     * Id of the selected sort bean (label_type "0"). It keeps its previous value, initially "0",
     * when no sort bean is selected.
     */
    var sortId: String? = "0"

    companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_CHILD = 1

        // 专门用于标题的 ViewHolder
        class MainTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        }

        // 专门用于子标签的 ViewHolder
        class ChildFilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val recyclerChild: RecyclerView = view.findViewById(R.id.recyclerChild)
        }

        // 空 ViewHolder
        class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    /**
     * The type is chosen from the row's first bean only. An empty row or an unrecognised
     * selectType yields -1, which onCreateViewHolder sends to its else branch to inflate the empty
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        val itemList = filterList[position]
        return when {
            itemList.size <= 0 -> -1
            itemList[0].selectType == "TYPE_TITLE" -> VIEW_TYPE_TITLE
            itemList[0].selectType == "TYPE_CHILD" || itemList[0].selectType == "TYPE_ALL" -> {
                VIEW_TYPE_CHILD
            }

            else -> -1
        }
    }

    override fun getItemCount() = filterList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_main_filter_title, parent, false)
                MainTitleViewHolder(view)
            }

            VIEW_TYPE_CHILD -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_main_filter_child, parent, false)
                ChildFilterViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_main_filter_empty, parent, false)
                EmptyViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(
        viewholder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val itemList = filterList[position]
        when (viewholder) {
            is MainTitleViewHolder -> {
                if (itemList.size > 0) {
                    viewholder.tvTitle.text = itemList[0].label_name
                }
            }

            is ChildFilterViewHolder -> {
                // Declared before assignment so the listener built inside apply can refer to the
                // adapter it is attached to; it is non-null by the time any click arrives.
                var childFilterTabAdapter: ChildFilterTabAdapter? = null
                childFilterTabAdapter = ChildFilterTabAdapter(context, itemList).apply {
                    this.childItemClickListener = object : ChildFilterTabAdapter.ChildItemClickListener{
                        override fun onChildItemClick(childPosition: Int) {
                            if (itemList[childPosition].selectType == "TYPE_CHILD") {
                                // label_type "0" marks sort options, which act as a single-choice
                                // group. Clicking the selected one changes nothing; clicking
                                // another clears every sort option in this row and selects the
                                // clicked one.
                                if ("0" == itemList[childPosition].label_type) {
                                    //排序select只能单选
                                    if (itemList[childPosition].isSelected){
                                        //保持当前排序规则
                                    }else{
                                        //点击排序,切换排序规则
                                        itemList.filter { it.label_type == "0" }
                                            .forEach { bean -> bean.isSelected = false }
                                        itemList[childPosition].isSelected = true
                                    }
                                } else {
                                    // Other label types toggle freely. Afterwards each TYPE_ALL
                                    // bean of the same label_type is selected only when no bean of
                                    // that type is selected: deselecting the last chosen option A
                                    // re-selects All, and selecting A clears All.
                                    itemList[childPosition].isSelected =
                                        !itemList[childPosition].isSelected

                                    itemList.filter {
                                        it.label_type == itemList[childPosition].label_type && it.selectType == "TYPE_ALL"
                                    }.forEach { bean ->
                                        val job =
                                            itemList.find { it.label_type == itemList[childPosition].label_type && it.isSelected }
                                        bean.isSelected = job == null
                                    }
                                }
                            } else if (itemList[childPosition].selectType == "TYPE_ALL") {
                                // Clicking an unselected All clears every bean of its label_type,
                                // children included, then selects only All. Clicking an already
                                // selected All does nothing.
                                if (!itemList[childPosition].isSelected) {
                                    //全部不选时点击全部,只设置本身为true即可
                                    //防止多选判断逻辑出现问题影响其下的标签，所以清除本级标签下的所有选择项
                                    itemList.filter { it.label_type == itemList[childPosition].label_type }.forEach { bean -> bean.isSelected = false }
                                    itemList[childPosition].isSelected = true
                                }
                            }
                            // Redraws only this row's grid; the outer adapter is not notified.
                            childFilterTabAdapter?.notifyDataSetChanged()

                        /*在父filterList 历遍每一个单独列表 获取 全部标签里的选中项
                        * 然后记录到单独变量*/
                        //获取选中的主页排序规则
                        filterList.forEach { list ->
                            val sort = list.find { bean ->
                                bean.label_type == "0" && bean.isSelected
                            }
                            // Every row is scanned, so if several rows hold a selected sort bean
                            // the last one wins; when none is selected, sortId is left unchanged.
                            sort?.let {
                                sortId = it.id
                            }
                        }
                        //获取选中的标签和职位要求
                        selectedLabelId = ""
                        // Both strings restart empty so the scan below rebuilds them from the
                        // current selections instead of appending to old ones.
                        fitInfo = ""
                        // Only rows at index 1 and 3 feed these strings. Each selected non-sort
                        // bean with a non-empty id, TYPE_ALL beans included, adds a leading comma,
                        // so ids 5 and 8 in row 1 give ",5,8".
                        filterList.forEachIndexed { index, list ->
                            //index = 1 是标签 index = 3 是职位要求
                            list.filter { it.label_type != "0" && it.isSelected }.forEach { it ->
                                if (!TextUtils.isEmpty(it.id)) {
                                    when (index) {
                                        1 -> selectedLabelId += ",${it.id}"
                                        3 ->  fitInfo += ",${it.id}"
                                    }
                                }
                            }
                        }
                                //职位要求全部不选 为0
                        if (TextUtils.isEmpty(fitInfo)){
                            // Applied before the comma stripping, so a fitInfo with no ids becomes
                            // "0", while selectedLabelId stays empty.
                            fitInfo = "0"
                        }
                        if (selectedLabelId?.startsWith(",") == true){
                            // Drops the single leading comma, turning ",5,8" into "5,8".
                            selectedLabelId = selectedLabelId!!.substring(1,selectedLabelId!!.length)
                        }
                        if (fitInfo?.startsWith(",") == true){
                            fitInfo = fitInfo!!.substring(1,fitInfo!!.length)
                        }
                        LogUtils.e("sortId:${sortId}")
                        LogUtils.e("fitInfo:${fitInfo}")
                        LogUtils.e("selectedLabelId:${selectedLabelId}")
                        }
                    }
                }

                // A new GridLayoutManager and a new child adapter are made on every bind, with
                // three columns per row.
                viewholder.recyclerChild.layoutManager = GridLayoutManager(context, 3)
                viewholder.recyclerChild.adapter = childFilterTabAdapter
            }
        }
    }
}
