/*
 * Binds a list of ShopProduct entries to rows of a list widget. Each row is inflated from
 * item_list_minishop once, and its child views are cached in a ViewHolder stored as the row's tag.
 * Each getView call reads one product and sets the title, subtitle, price, sales count, image and
 * an optional reward label. Every visibility is set again on each pass, so a recycled row never
 * keeps state from the product it showed before. Whether the reward label may appear is read from
 * the persisted isShowAd flag through SpUtil on every bind.
 */
package com.mellavo.jsspro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.bean.ShopProduct;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.StringUtils;

import java.util.List;

public class MiniShopAdapter extends android.widget.BaseAdapter {
    private Context mContext;
    /**
     * Stored by reference, not copied, so getCount and getView always read the caller's current
     * list contents.
     */
    private List<ShopProduct> mList;

    public MiniShopAdapter(Context mContext, List<ShopProduct> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the item id, so an id follows the position rather than a
        // particular product when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // convertView is null when the list has no recycled row to offer. In that case the layout
        // is inflated with attachToRoot false so the parent adds it itself, and the new holder is
        // saved in the tag for later reuse.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_minishop, parent, false);
            viewHolder.adLayoutTxt = (TextView) convertView.findViewById(R.id.adLayoutTxt);
            viewHolder.subTitle = (TextView) convertView.findViewById(R.id.subTitle);
            viewHolder.productPic = (ImageView) convertView.findViewById(R.id.productPic);
            viewHolder.productTitle = (TextView) convertView.findViewById(R.id.productTitle);
            viewHolder.originalPriceTxt = (TextView) convertView.findViewById(R.id.originalPriceTxt);
            viewHolder.priceLayout = convertView.findViewById(R.id.priceLayout);
            viewHolder.adLayoutLayout = convertView.findViewById(R.id.adLayoutLayout);
            viewHolder.salesInfo = (TextView) convertView.findViewById(R.id.salesInfo);
            viewHolder.view_kongbai = convertView.findViewById(R.id.view_kongbai);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The subtitle length picks the spacer's visibility. Over 14 characters (for example 15)
        // removes it with GONE. An empty subtitle keeps its space with INVISIBLE. Anything from 1
        // to 14 characters shows it.
        String list_subtitle = mList.get(position).getList_subtitle();
        if (list_subtitle.length() > 14) {
            viewHolder.view_kongbai.setVisibility(View.GONE);
        } else if (list_subtitle.length() == 0) {
            viewHolder.view_kongbai.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.view_kongbai.setVisibility(View.VISIBLE);
        }

        // The name passes through StringUtils.toDBC before trimming. A non-empty brand is appended
        // in 【】 brackets, so the name "Tea" with the brand "X" becomes "Tea【X】".
        String local_product_name = StringUtils.toDBC(mList.get(position).getLocal_product_name()).trim();
        String company_short_name = mList.get(position).getCompany_short_name();

        if (!StringUtils.isEmpty(company_short_name)) {
            String brand = "【" + company_short_name + "】";
            local_product_name += brand;
        }
        viewHolder.productTitle.setText(local_product_name);

        viewHolder.subTitle.setText(mList.get(position).getList_subtitle());

        // A null price is mapped to an empty string so one isEmpty check covers both cases. With
        // no price, the whole price layout is hidden rather than left showing blank text.
        String current_price = mList.get(position).getCurrent_price() == null ? "" : mList.get(position).getCurrent_price();
        if (TextUtils.isEmpty(current_price)) {
            viewHolder.priceLayout.setVisibility(View.GONE);
        } else {
            viewHolder.priceLayout.setVisibility(View.VISIBLE);
            viewHolder.originalPriceTxt.setText(current_price);
        }

        viewHolder.salesInfo.setText("销量 " + mList.get(position).getProduct_sales_volume());

        String share_img = mList.get(position).getShare_img();
        if (!share_img.startsWith("http")) {
            share_img = "http:" + share_img;
        }
        // Glide is bound to the application object, not mContext, so the load is not tied to one
        // screen's lifecycle. The same drawable serves as both placeholder and error image.
        // dontAnimate avoids a fade when a recycled row swaps images.
        Glide.with(JssApplication.app).load(share_img)
                .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.ic_pic_weidian)
                        .error(R.drawable.ic_pic_weidian)).into(viewHolder.productPic);

        // The reward label and its layout show only when the flag is true and show_rate is
        // non-empty. Both other paths hide them again, which resets rows reused from a product
        // that had a reward.
        if ((boolean) SpUtil.get("isShowAd", false)) {
            if (!StringUtils.isEmpty(mList.get(position).getShow_rate())) {
                viewHolder.adLayoutTxt.setVisibility(View.VISIBLE);
                viewHolder.adLayoutLayout.setVisibility(View.VISIBLE);
                viewHolder.adLayoutTxt.setText("下单奖励 " + mList.get(position).getShow_rate());
            } else {
                viewHolder.adLayoutTxt.setVisibility(View.GONE);
                viewHolder.adLayoutLayout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.adLayoutTxt.setVisibility(View.GONE);
            viewHolder.adLayoutLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches child views so findViewById runs only when a row is first inflated, not on every
     * scroll.
     */
    class ViewHolder {
        private TextView adLayoutTxt;
        private TextView subTitle;
        private ImageView productPic;
        private TextView productTitle;
        private TextView originalPriceTxt;
        private TextView salesInfo;
        private View priceLayout;
        private View adLayoutLayout;
        private View view_kongbai;
    }
}
