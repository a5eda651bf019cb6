/*
 * Shows a share screen with two tappable images: the back image closes the activity, and the
 * function image shares a WeChat mini-program card. The share handler builds the mini-program
 * object, wraps it in a media message with a title, description and thumbnail, then sends a
 * request through the API object stored on JssApplication. That shared mWxApi must be initialised
 * before the user taps.
 */
package com.mellavo.jsspro.activities.me;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

public class ShareActivity extends Activity {
    ImageView funcImg;
    ImageView backimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fenxiang);
        funcImg = findViewById(R.id.funcImg);
        backimage = findViewById(R.id.backImg);
        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        funcImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "https://m.sample-shop.example/team/index/index"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                miniProgramObj.path = "/pages/index/index";            //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = "有人@你，快来样例应用看看你浪费了多少保险福利。";                    // 小程序消息title
                msg.description = "欢迎进入样例应用";               // 小程序消息desc

                // The thumbnail bitmap is decoded from the share drawable again on every tap.
                msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.drawable.share));

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The WeChat SDK returns the transaction string in its response, so a response
                // handler can match the response to this request.
                req.transaction = "webpage";
                req.message = msg;
                req.scene = 0;

                // The boolean result of sendReq is not checked.
                JssApplication.mWxApi.sendReq(req);
            }
        });
    }
}
