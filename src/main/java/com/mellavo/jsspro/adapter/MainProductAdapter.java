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
import com.mellavo.jsspro.bean.MainProduct;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.StringUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 首页商品列表适配器
 */
public class MainProductAdapter extends android.widget.BaseAdapter {
    /**
     * Receives the product whose heart icon is tapped. It must be set through setOnLoveClick
     * before any tap, since onClick calls it without a null check.
     */
    private OnLoveClick onLoveClick;

    public void setOnLoveClick(OnLoveClick onLoveClick) {
        this.onLoveClick = onLoveClick;
    }

    private Context mContext;
    private List<MainProduct> mList;

    /**
     * Holds the caller's list itself, so getCount and getView read its current contents.
     */
    public MainProductAdapter(Context mContext, List<MainProduct> mList){
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id no longer points to the same product after the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its views are looked up only when nothing is recycled.
        // Otherwise the holder comes from the tag, and every view below is rebound so no state
        // from the previous item remains.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_mainproduct, parent,false);
            viewHolder.productTitle = (TextView) convertView.findViewById(R.id.productTitle);
            viewHolder.productCompany = (TextView) convertView.findViewById(R.id.productCompany);
            viewHolder.subTitle = (TextView) convertView.findViewById(R.id.subTitle);
            viewHolder.rateTxt = (TextView) convertView.findViewById(R.id.rateTxt);
            viewHolder.originalPriceTxt = (TextView) convertView.findViewById(R.id.originalPriceTxt);
            viewHolder.originalPriceTxt2 = (TextView) convertView.findViewById(R.id.originalPriceTxt2);
            viewHolder.salesInfo = (TextView) convertView.findViewById(R.id.salesInfo);
            viewHolder.productPic = (ImageView) convertView.findViewById(R.id.productPic);
            viewHolder.priceLayout = convertView.findViewById(R.id.priceLayout);
            viewHolder.adLayout = convertView.findViewById(R.id.adLayout);
            viewHolder.ivLoveImage = (ImageView) convertView.findViewById(R.id.ivLoveImage);
            viewHolder.tvTag = (TextView)convertView.findViewById(R.id.tvTag);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

          MainProduct mainProduct = mList.get(position);

        String rawTitle = StringUtils.toDBC(mainProduct.getLocal_product_name()).trim();
        viewHolder.productTitle.setText(rawTitle);
        String tag = mainProduct.getShort_name();
        // INVISIBLE keeps the tag's space, so rows line up whether or not a tag exists.
        if(TextUtils.isEmpty(tag)){
          viewHolder.tvTag.setVisibility(View.INVISIBLE);

        }else{
            viewHolder.tvTag.setVisibility(View.VISIBLE);
            viewHolder.tvTag.setText(tag);
        }

        // Only an is_favorite of exactly 1 shows the filled heart, and any other value shows the
        // empty one. The icon is set as the view's background, not its image.
        if(mainProduct.getIs_favorite()==1){
            viewHolder.ivLoveImage.setBackgroundResource(R.mipmap.ic_home_love);

        }else{
            viewHolder.ivLoveImage.setBackgroundResource(R.mipmap.ic_home_no_love);
        }

        // A new listener replaces the recycled row's old one on every bind, so a tap always
        // reports the product now shown in that row.
        viewHolder.ivLoveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoveClick.clickLove(mainProduct);
            }
        });
        String subTitle =  mainProduct.getList_subtitle();
        if (TextUtils.isEmpty(subTitle)) {
            // The subtitle also keeps its space when empty, so row height does not jump between
            // items.
            viewHolder.subTitle.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.subTitle.setVisibility(View.VISIBLE);
            viewHolder.subTitle.setText(subTitle);
        }

        // A null price is treated as an empty string, so the empty check below hides the price
        // layout for both.
        String priceStr = mainProduct.getCurrent_price() == null ? "" : mainProduct.getCurrent_price();
        // The amount keeps only digits and dots, and unitPrice keeps only CJK ideographs. For
        // example "8.8元" shows "8.8" and "元".
        Pattern p = Pattern.compile("[^0-9.]");
        Matcher m = p.matcher(priceStr);
        // A null price leaves unitPrice null, but the empty priceStr hides the layout before it is
        // used.
        String unitPrice = mainProduct.getCurrent_price();
        if(!TextUtils.isEmpty(unitPrice))
           unitPrice = unitPrice.replaceAll("[^\\u4E00-\\u9FA5]", "");      // 汉字单位

        if (TextUtils.isEmpty(priceStr)) {
            viewHolder.priceLayout.setVisibility(View.GONE);
        } else {
            viewHolder.priceLayout.setVisibility(View.VISIBLE);
            viewHolder.originalPriceTxt.setText(m.replaceAll("").trim());
            viewHolder.originalPriceTxt2.setText(unitPrice+"");
        }

        //销量信息
        viewHolder.salesInfo.setText("已售" + mainProduct.getProduct_sales_volume() + "份");

        String headPic = mainProduct.getShare_img();

        String ajustedPicUrl = "";

        if (headPic != null && !headPic.startsWith("http")) {
            ajustedPicUrl = "http:" + headPic;
        } else {
            ajustedPicUrl = headPic;
        }

        // Loads through the application object, with the default image for both loading and
        // failure and no transition on recycled rows.
        Glide.with(JssApplication.app)
                .load(ajustedPicUrl)
                .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image))
                .into(viewHolder.productPic);


        // Unlike the search list, the flag defaults to true here, so the award shows unless
        // isShowAd has been stored as false. The text shown is the award field.
        if ((Boolean) SpUtil.get("isShowAd", true)) {

            if(!TextUtils.isEmpty(mainProduct.getAward())) {
                viewHolder.adLayout.setVisibility(View.VISIBLE);
                viewHolder.rateTxt.setText(mainProduct.getAward());

            }else{
                viewHolder.adLayout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.adLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches a row's child views so they are found once per inflated row.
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
        private ImageView ivLoveImage;


        private View priceLayout;
        private View adLayout;
    }

    /**
     * Implemented by whoever handles a heart tap and receives the tapped product.
     */
    public interface OnLoveClick{
        void  clickLove(MainProduct mainProduct);
    }

}
