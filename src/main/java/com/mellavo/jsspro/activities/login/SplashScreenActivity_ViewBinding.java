/*
 * Butter Knife view binder for SplashScreenActivity: a constructor looks up each bound view by id
 * under the given root and assigns it to the activity's field, and unbind later nulls those fields
 * so the activity no longer holds its views. A binder can be unbound once; a second call throws
 * IllegalStateException.
 */
package com.mellavo.jsspro.activities.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavo.jsspro.R;
import com.dueeeke.videoplayer.player.VideoView;

public class SplashScreenActivity_ViewBinding implements Unbinder {
    private SplashScreenActivity target;

    public SplashScreenActivity_ViewBinding(SplashScreenActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a renamed id fails at bind time.
        target.versionTxt = Utils.findRequiredViewAsType(source, R.id.versionTxt, "field 'versionTxt'", TextView.class);
        target.urlTxt = Utils.findRequiredViewAsType(source, R.id.urlTxt, "field 'urlTxt'", TextView.class);
        target.skipBtn = Utils.findRequiredViewAsType(source, R.id.skipBtn, "field 'skipBtn'", Button.class);
        target.appscreen = Utils.findRequiredViewAsType(source, R.id.appscreen, "field 'appscreen'", ImageView.class);
        target.vv_video = Utils.findRequiredViewAsType(source, R.id.vv_video, "field 'vv_video'", VideoView.class);
        // v_cover is only needed as a plain View, so no cast is made.
        target.v_cover = Utils.findRequiredView(source, R.id.v_cover, "field 'v_cover'");
        target.rl_in = Utils.findRequiredViewAsType(source, R.id.rl_in, "field 'rl_in'", RelativeLayout.class);
        target.rl_out = Utils.findRequiredViewAsType(source, R.id.rl_out, "field 'rl_out'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SplashScreenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, which is what makes a second unbind throw.
        this.target = null;

        target.versionTxt = null;
        target.urlTxt = null;
        target.skipBtn = null;
        target.appscreen = null;
        target.vv_video = null;
        target.v_cover = null;
        target.rl_in = null;
        target.rl_out = null;
    }
}
