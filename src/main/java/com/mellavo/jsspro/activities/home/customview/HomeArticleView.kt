package com.mellavo.jsspro.activities.home.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.mellavo.jsspro.JssApplication
import com.mellavo.jsspro.R
import com.mellavo.jsspro.http.bean.home.HomeArticleBean
import com.mellavo.jsspro.utils.DateForActivityUtils

/**
 * Home card that shows up to three article entries: the first with an image and title, the second
 * and third with a tag and title. Clicks on each entry are reported by position through
 * OnItemClickCallBack, and an extra activity image is shown or hidden once, at construction, from
 * DateForActivityUtils. setData sizes the card and then fills it.
 */
class HomeArticleView : ConstraintLayout {
    private lateinit var imgActivity: ImageView;
    private lateinit var layout1: ConstraintLayout;
    private lateinit var layout2: ConstraintLayout;
    private lateinit var layout3: ConstraintLayout;
    private lateinit var img1: ImageView;
    private lateinit var tvTitle1:TextView;
    private lateinit var tvTag2: TextView;
    private lateinit var tvTitle2: TextView;
    private lateinit var tvTag3: TextView;
    private lateinit var tvTitle3: TextView;

    /**
     * Optional listener; while it is null, taps on the entries are ignored.
     */
    var onItemClickCallBack: OnItemClickCallBack?= null;

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with this view as root attaches the layout directly, so the lookups below
        // search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.view_home_article_view, this)
        imgActivity = findViewById(R.id.imgActivity)
        layout1 = findViewById(R.id.layout1_article_title)
        layout2 = findViewById(R.id.layout2)
        layout3 = findViewById(R.id.layout3)
        img1 = findViewById(R.id.img1)
        tvTitle1 = findViewById(R.id.tvTitle1)
        tvTag2 = findViewById(R.id.tvTag2)
        tvTitle2 = findViewById(R.id.tvTitle2)
        tvTag3 = findViewById(R.id.tvTag3)
        tvTitle3 = findViewById(R.id.tvTitle3)
        layout1.setOnClickListener{
            // Positions 0, 1 and 2 match the list indexes used by setData, so the listener can
            // index the same list.
            onItemClickCallBack?.onClick(0);
        }
        layout2.setOnClickListener{
            onItemClickCallBack?.onClick(1);
        }
        layout3.setOnClickListener{
            onItemClickCallBack?.onClick(2);
        }


        // The check runs only in the constructor, so the image does not change if the date window
        // opens or closes while the view exists.
        if(DateForActivityUtils.isInActivityDuanwu()){
            imgActivity.visibility = View.VISIBLE;
        }else{
            imgActivity.visibility = View.GONE;
        }

    }

    fun setData(list: List<HomeArticleBean.DataBean.ListBean>){
        // Visibility is set before the data so that entries without data are already hidden; for a
        // list of 5, three entries are shown and items 3 and 4 are ignored.
        generateListSize(list.size);
        generateData(list);
    }

    private fun generateData(list: List<HomeArticleBean.DataBean.ListBean>) {
        if(list.size == 1){
            // Glide is given the application context, so the load follows the application
            // lifecycle rather than this view's.
            Glide.with(JssApplication.app).load(list.get(0).share_pic).into(img1);
            tvTitle1.text = list.get(0).share_name;
        }else if (list.size == 2){
            Glide.with(JssApplication.app).load(list.get(0).share_pic).into(img1);
            tvTitle1.text = list.get(0).share_name;
            tvTag2.text = list.get(1).getShareLabel();
            tvTitle2.text = list.get(1).share_name;
        }else if (list.size >= 3){
            Glide.with(JssApplication.app).load(list.get(0).share_pic).into(img1);
            tvTitle1.text = list.get(0).share_name;
            tvTag2.text = list.get(1).getShareLabel();
            tvTitle2.text = list.get(1).share_name;
            tvTag3.text = list.get(2).getShareLabel();
            tvTitle3.text = list.get(2).share_name;
        }
    }

    private fun generateListSize(size: Int) {
        if(size == 0){
            // For an empty list only the whole card is hidden; the child entries keep their
            // previous visibility and content.
            this.visibility = GONE;
        }else if(size == 1){
            this.visibility = VISIBLE;
            layout1.visibility = VISIBLE;
            layout2.visibility = GONE;
            layout3.visibility = GONE;
        }else if(size == 2){
            this.visibility = VISIBLE;
            layout1.visibility = VISIBLE;
            layout2.visibility = VISIBLE;
            layout3.visibility = GONE;
        }else if(size >= 3){
            this.visibility = VISIBLE;
            layout1.visibility = VISIBLE;
            layout2.visibility = VISIBLE;
            layout3.visibility = VISIBLE;
        }
    }

    /**
     * Reports the tapped entry index, which is always 0, 1 or 2.
     */
    interface OnItemClickCallBack{
        fun onClick(position : Int);
    }
}
