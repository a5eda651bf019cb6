/*
 * Binds the title text, back image and notice list of a MsgTypeActivity from a view tree, by
 * default the activity window's decor view, and nulls them again on unbind.
 */
package com.mellavo.jsspro.activities.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;

public class MsgTypeActivity_ViewBinding implements Unbinder {
  private MsgTypeActivity target;

  public MsgTypeActivity_ViewBinding(MsgTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgTypeActivity_ViewBinding(MsgTypeActivity target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.msgList = Utils.findRequiredViewAsType(source, R.id.msgList, "field 'msgList'", ListView.class);
  }

  @Override
  public void unbind() {
    MsgTypeActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.backImg = null;
    target.msgList = null;
  }
}
