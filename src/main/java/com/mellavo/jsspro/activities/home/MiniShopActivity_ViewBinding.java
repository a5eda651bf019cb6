/*
 * Fills the view fields of a MiniShopActivity from a view tree and empties them on unbind. The
 * two-argument constructor does every lookup at once. The one-argument form uses the activity
 * window's decor view as that tree, so the layout must already be set when it runs. unbind must
 * follow binding and succeeds only once. It nulls each of the 34 fields set in the constructor,
 * dropping the activity's references to those views.
 */
package com.mellavo.jsspro.activities.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.view.StickyScrollView;

public class MiniShopActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and then uses that null to reject a repeated
   * call.
   */
  private MiniShopActivity target;

  public MiniShopActivity_ViewBinding(MiniShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id makes the Utils call throw, and the quoted description
   * names the field in the message. The typed calls also cast to the given class, so a view of
   * another type throws as well.
   */
  public MiniShopActivity_ViewBinding(MiniShopActivity target, View source) {
    this.target = target;

    // Bound as the app's own StickyScrollView, so the layout must use that class at this id.
    target.meScrollView = Utils.findRequiredViewAsType(source, R.id.meScrollView, "field 'meScrollView'", StickyScrollView.class);
    // This is the androidx Toolbar, not the platform android.widget.Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", LinearLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    // Untyped lookup: mFloatLayout, like titleBar, loginLayout, styleLayout and sortLayout below,
    // is assigned a plain View.
    target.mFloatLayout = Utils.findRequiredView(source, R.id.floatLayout, "field 'mFloatLayout'");
    target.topLayoutToolBar = Utils.findRequiredViewAsType(source, R.id.topLayoutToolBar, "field 'topLayoutToolBar'", LinearLayout.class);
    target.midlLayoutToolBar = Utils.findRequiredViewAsType(source, R.id.midlLayoutToolBar, "field 'midlLayoutToolBar'", LinearLayout.class);
    target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", LinearLayout.class);
    target.mShopListEmpty = Utils.findRequiredViewAsType(source, R.id.mShopListEmpty, "field 'mShopListEmpty'", LinearLayout.class);
    target.mShopList = Utils.findRequiredViewAsType(source, R.id.mShopList, "field 'mShopList'", ListView.class);
    target.listEmptyInfo = Utils.findRequiredViewAsType(source, R.id.listEmptyInfo, "field 'listEmptyInfo'", TextView.class);
    target.loginWeixinBtn = Utils.findRequiredViewAsType(source, R.id.loginWeixinBtn, "field 'loginWeixinBtn'", Button.class);
    target.scanBtn = Utils.findRequiredViewAsType(source, R.id.scanBtn, "field 'scanBtn'", Button.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", Button.class);
    target.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleProBar = Utils.findRequiredViewAsType(source, R.id.titleProBar, "field 'titleProBar'", ProgressBar.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.nameTxt, "field 'nameTxt'", TextView.class);
    target.numberTxt = Utils.findRequiredViewAsType(source, R.id.numberTxt, "field 'numberTxt'", TextView.class);
    target.funcImg = Utils.findRequiredViewAsType(source, R.id.funcImg, "field 'funcImg'", ImageView.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.avatarImg, "field 'avatarImg'", ImageView.class);
    target.loginLayout = Utils.findRequiredView(source, R.id.loginLayout, "field 'loginLayout'");
    // Field names and ids need not match: title_style and title_sort fill mTitle_style and
    // mTitle_sort, just as title_txt and back_img fill titleTxt and backImg.
    target.mTitle_style = Utils.findRequiredViewAsType(source, R.id.title_style, "field 'mTitle_style'", TextView.class);
    target.mTitle_sort = Utils.findRequiredViewAsType(source, R.id.title_sort, "field 'mTitle_sort'", TextView.class);
    target.img_style = Utils.findRequiredViewAsType(source, R.id.img_style, "field 'img_style'", ImageView.class);
    target.img_sort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'img_sort'", ImageView.class);
    target.styleLayout = Utils.findRequiredView(source, R.id.styleLayout, "field 'styleLayout'");
    target.sortLayout = Utils.findRequiredView(source, R.id.sortLayout, "field 'sortLayout'");
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.shop_imagelogo = Utils.findRequiredViewAsType(source, R.id.shop_imagelogo, "field 'shop_imagelogo'", ImageView.class);
    target.shop_textviewname = Utils.findRequiredViewAsType(source, R.id.shop_textviewname, "field 'shop_textviewname'", TextView.class);
    target.shop_textviewqianm = Utils.findRequiredViewAsType(source, R.id.shop_textviewqianm, "field 'shop_textviewqianm'", TextView.class);
    target.image_weixin = Utils.findRequiredViewAsType(source, R.id.image_weixin, "field 'image_weixin'", ImageView.class);
    target.image_dianhua = Utils.findRequiredViewAsType(source, R.id.image_dianhua, "field 'image_dianhua'", ImageView.class);
    target.image_chaxun = Utils.findRequiredViewAsType(source, R.id.image_chaxun, "field 'image_chaxun'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the fields can still be cleared after this.target is nulled.
    MiniShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound. A field added to the constructor needs
    // a matching line here, or unbind will stop releasing every bound view.
    target.meScrollView = null;
    target.toolbar = null;
    target.image_view = null;
    target.titleTxt = null;
    target.mFloatLayout = null;
    target.topLayoutToolBar = null;
    target.midlLayoutToolBar = null;
    target.rlayout = null;
    target.mShopListEmpty = null;
    target.mShopList = null;
    target.listEmptyInfo = null;
    target.loginWeixinBtn = null;
    target.scanBtn = null;
    target.searchBtn = null;
    target.titleBar = null;
    target.titleProBar = null;
    target.nameTxt = null;
    target.numberTxt = null;
    target.funcImg = null;
    target.avatarImg = null;
    target.loginLayout = null;
    target.mTitle_style = null;
    target.mTitle_sort = null;
    target.img_style = null;
    target.img_sort = null;
    target.styleLayout = null;
    target.sortLayout = null;
    target.backImg = null;
    target.shop_imagelogo = null;
    target.shop_textviewname = null;
    target.shop_textviewqianm = null;
    target.image_weixin = null;
    target.image_dianhua = null;
    target.image_chaxun = null;
  }
}
