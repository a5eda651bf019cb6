/*
 * Binds the views of a ByWebViewActivity to its fields by looking each one up by id under a root
 * view and checking its type, then clears those fields again in unbind. The one-argument
 * constructor uses the activity's window decor view as that root. A binding can be unbound only
 * once.
 */
package com.mellavo.jsspro.activities.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;

public class ByWebViewActivity_ViewBinding implements Unbinder {
  private ByWebViewActivity target;
  
  public ByWebViewActivity_ViewBinding(ByWebViewActivity target) 
  {
    // Searching from the decor view covers the whole window, so the activity's layout must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ByWebViewActivity_ViewBinding(ByWebViewActivity target, View source) 
  {
    this.target = target;
    // findRequiredViewAsType throws if the view is missing or has a different type, with the
    // quoted field description in the message.
    target.titleTxt = ((TextView)Utils.findRequiredViewAsType(source, 2131231538, "field 'titleTxt'", TextView.class));
	  target.funcBtn = ((TextView)Utils.findRequiredViewAsType(source, R.id.funcBtn, "field 'funcBtn'", TextView.class));
	  target.funcImg = ((ImageView)Utils.findRequiredViewAsType(source, R.id.funcImg, "field 'funcImg'", ImageView.class));
	  target.funcimg_2 = ((ImageView)Utils.findRequiredViewAsType(source, R.id.funcimg_2, "field 'funcimg_2'", ImageView.class));
	  target.closeBtn = ((TextView)Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", TextView.class));
	  target.error_show = ((TextView)Utils.findRequiredViewAsType(source, R.id.error_show, "field 'error_show'", TextView.class));
	  target.backImg = ((ImageView)Utils.findRequiredViewAsType(source, 2131230805, "field 'backImg'", ImageView.class));
  }

  public void unbind() {
    ByWebViewActivity target = this.target;
    // A second unbind call throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the activity, even before
    // its fields are cleared.
    this.target = null;
    target.titleTxt = null;
	  target.funcBtn = null;
	  target.funcImg = null;
	  target.funcimg_2 = null;
	  target.closeBtn = null;
	  target.error_show = null;
	  target.backImg = null;
  }
}
