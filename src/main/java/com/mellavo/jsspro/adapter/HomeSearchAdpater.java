/*
 * Shows search-result products as rows in an Android list, one row per entry of the list given to
 * the constructor. Each row is inflated once and its child views are cached in a ViewHolder stored
 * as the view's tag, so later calls only bind data to them. getView fills the title, tag,
 * subtitle, a price split into an amount and a Chinese unit, the sales text and a picture loaded
 * through Glide. The reward rate appears only when the saved isShowAd flag is true.
 */
package com.mellavo.jsspro.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.bean.HomeSearchBean;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.StringUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeSearchAdpater extends android.widget.BaseAdapter {
    Context mcontext;
    List<HomeSearchBean.DataBean> mlist;
    /**
     * Keeps the caller's list reference rather than a copy, so count, items and positions follow
     * whatever that list holds when the list asks for them.
     */
    public HomeSearchAdpater(List<HomeSearchBean.DataBean> mlist,Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflation and view lookups happen only when no recycled row is offered. A reused row
        // gets its holder back from the tag, so every visibility and text below is set in both
        // branches of each check to clear what an earlier item left behind.
        if(convertView==null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_list_mainproduct, parent, false);
            viewHolder.productTitle = (TextView) convertView.findViewById(R.id.productTitle);
            viewHolder.productCompany = (TextView) convertView.findViewById(R.id.productCompany);
            viewHolder.subTitle = (TextView) convertView.findViewById(R.id.subTitle);
            viewHolder.rateTxt = (TextView) convertView.findViewById(R.id.rateTxt);
            viewHolder.originalPriceTxt = (TextView) convertView.findViewById(R.id.originalPriceTxt);
            viewHolder.originalPriceTxt2 = (TextView) convertView.findViewById(R.id.originalPriceTxt2);
            // The condensed bold font is loaded from assets for each newly inflated row and stays
            // on that row when it is recycled.
            viewHolder.originalPriceTxt.setTypeface(Typeface.createFromAsset(mcontext.getAssets(),"fonts/Helvetica Neue Condensed Bold.ttf"));
            viewHolder.originalPriceTxt2.setTypeface(Typeface.createFromAsset(mcontext.getAssets(),"fonts/Helvetica Neue Condensed Bold.ttf"));
            viewHolder.salesInfo = (TextView) convertView.findViewById(R.id.salesInfo);
            viewHolder.productPic = (ImageView) convertView.findViewById(R.id.productPic);
            viewHolder.priceLayout = convertView.findViewById(R.id.priceLayout);
            viewHolder.adLayout = convertView.findViewById(R.id.adLayout);
            viewHolder.view_kongbai = convertView.findViewById(R.id.view_kongbai);
            viewHolder.tvTag = (TextView)convertView.findViewById(R.id.tvTag);
            viewHolder.rl_bg = (RelativeLayout)convertView.findViewById(R.id.rl_bg);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HomeSearchBean.DataBean productItem = mlist.get(position);

        String rawTitle = StringUtils.toDBC(productItem.getLocal_product_name()).trim();
        viewHolder.productTitle.setText(rawTitle);
        String tag = productItem.getShort_name();
        // A null or empty short name removes the tag with GONE, so the title line closes up around
        // it.
        if(TextUtils.isEmpty(tag)){
            viewHolder.tvTag.setVisibility(View.GONE);

        }else{
            viewHolder.tvTag.setVisibility(View.VISIBLE);
            viewHolder.tvTag.setText(tag);
        }

        String subTitle = productItem.getList_subtitle();
        if (TextUtils.isEmpty(subTitle)) {
            viewHolder.subTitle.setVisibility(View.GONE);
        } else {
            viewHolder.subTitle.setVisibility(View.VISIBLE);
            viewHolder.subTitle.setText(subTitle);
        }

        // A null price is treated as an empty string, so the empty check below hides the
        // price layout for both.
        String priceStr = productItem.getCurrent_price() == null ? "" : productItem.getCurrent_price();
        // The price is split two ways: this pattern strips everything but digits and dots to give
        // the amount, while unitPrice keeps only CJK ideographs. For example "12.5元/份" gives
        // "12.5" and "元份".
        Pattern p = Pattern.compile("[^0-9.]");
        Matcher m = p.matcher(priceStr);
        // unitPrice is read from the bean again, so it stays null when the price is null. That
        // value never reaches setText, because an empty priceStr hides the layout first.
        String unitPrice = productItem.getCurrent_price();
        if(!TextUtils.isEmpty(unitPrice))
            unitPrice = unitPrice.replaceAll("[^\\u4E00-\\u9FA5]", "");      // 汉字单位
        if (TextUtils.isEmpty(priceStr)) {
            viewHolder.priceLayout.setVisibility(View.GONE);
        } else {
            viewHolder.priceLayout.setVisibility(View.VISIBLE);
            viewHolder.originalPriceTxt.setText(m.replaceAll("").trim());
            // A price with no ideographs, such as "99", shows an empty unit.
            viewHolder.originalPriceTxt2.setText(unitPrice+"");
        }

        //销量信息
        viewHolder.salesInfo.setText("销量 " + productItem.getProduct_sales_volume());

        String headPic = productItem.getShare_img();

        String ajustedPicUrl = "";

        // A URL that does not start with "http", such as "//host/a.jpg", gets "http:" prepended.
        // "https" URLs also match the prefix and pass unchanged, and a null URL goes to Glide as
        // null.
        if (headPic != null && !headPic.startsWith("http")) {
            ajustedPicUrl = "http:" + headPic;
        } else {
            ajustedPicUrl = headPic;
        }

        // The request is tied to the application object rather than to this adapter's context. The
        // default image covers both loading and failure, and dontAnimate skips the transition when
        // a recycled row changes picture.
        Glide.with(JssApplication.app)
                .load(ajustedPicUrl)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .dontAnimate())
                .into(viewHolder.productPic);


        // The flag defaults to false here, so the rate stays hidden until isShowAd has been saved
        // as true. The cast expects SpUtil to return a Boolean for this key.
        if ((Boolean) SpUtil.get("isShowAd", false)) {

            if(!StringUtils.isEmpty(productItem.getShow_rate())) {
                viewHolder.adLayout.setVisibility(View.VISIBLE);
                viewHolder.rateTxt.setText(productItem.getShow_rate());

            }else{
                viewHolder.adLayout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.adLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row.
     */
    class ViewHolder  {
        private TextView productTitle;
        private TextView productCompany;
        private TextView subTitle;
        private TextView rateTxt;
        private TextView originalPriceTxt;
        private TextView originalPriceTxt2;
        private TextView salesInfo;
        private ImageView productPic;
        private TextView tvTag;
        private RelativeLayout rl_bg;


        private View priceLayout;
        private View adLayout;
        private View view_kongbai;
    }
}
