// Stand-in for Umeng share (com.umeng.socialize.bean.SHARE_MEDIA): the platform a share goes to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq");

    /** Package of the platform's app, which must be installed to take the share. */
    public final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }
}
