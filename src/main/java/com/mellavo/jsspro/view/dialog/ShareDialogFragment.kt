/*
 * A bottom-anchored share sheet that sends a page to WeChat (chat or Moments), WeCom or QQ, shows
 * a server-made QR code, or copies the link. The caller passes everything through the arguments
 * bundle built by newInstance. onCreateView inflates the layout and finds the buttons, then
 * onViewCreated runs initData, which reads the bundle and stored login data, sets button
 * visibility and wires the click handlers. For WeChat, type 0 downloads a thumbnail and asks for
 * confirmation before sending a link card, while type 1 fetches JSON holding the full image and
 * sends it directly. WeCom and QQ link shares report the share through requestShareAddPoint.
 */
package com.mellavo.jsspro.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.mellavo.jsspro.JssApplication
import com.mellavo.jsspro.R
import com.mellavo.jsspro.activities.common.WebX5Activity
import com.mellavo.jsspro.config.API
import com.mellavo.jsspro.dialog.PermissionTipDialog
import com.mellavo.jsspro.http.bean.LoginBean
import com.mellavo.jsspro.utils.ImageUtils
import com.mellavo.jsspro.utils.LogUtils
import com.mellavo.jsspro.utils.Sign
import com.mellavo.jsspro.utils.SpUtil
import com.mellavo.jsspro.utils.StringUtils
import com.mellavo.jsspro.utils.UIUtils
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.WWMediaLink
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.BitmapCallback
import com.zhy.http.okhttp.callback.StringCallback
import java.io.ByteArrayOutputStream
import java.io.IOException
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

/**
 * Create it through newInstance. With no arguments, initData falls back to empty strings, share
 * type 0 and visible QR and copy-link buttons.
 */
class ShareDialogFragment : DialogFragment() {


    //分享布局
    //微信
    private var btmBtnWeixin: Button? = null

    //微信圈
    private var btmBtnWeixinQuan: Button? = null

    //二维码
    private var btmBtnQRCode: Button? = null

    //复制链接
    private var btmBtnLink: Button? = null

    //分享到企业微信
    private var btmBtnCompanny: Button? = null
    private var iv_share_close: ImageView? = null

    private var rootView: View? = null

    private var mIWXAPI: IWXAPI? = null
    private var mTencent: Tencent? = null

    /**
     * Rebuilt from scratch on each share2Qq call, so no values carry over from an earlier QQ
     * share.
     */
    private var params: Bundle? = null


    /**
     * 0 shares a link card and 1 shares a full image. Any other value makes share2weixin and
     * shareToQQ do nothing, because neither branch matches.
     */
    private var shareType = 0
    private var showImgDialog: Dialog? = null
    //分享数据
    private var share_title = ""
    private var share_desc = ""
    private var share_link = ""
    private var share_img = ""
    private var user_qrurl = ""
    /**
     * When true, the QR and copy-link buttons are set to GONE in initData.
     */
    private var hideQrcodeAndCopyLink = false
    //分享图片链接

    private var bitmapUrl: String? = ""

    //分享到企业微信

    private var APPID = ""
    /**
     * Filled from the stored login data only when show_pro_share is 1. The WeCom click does
     * nothing while APPID or AGENTID is empty.
     */
    private var AGENTID = ""

    /**
     * Its null check in initData gates the whole login-data lookup, so the WeCom setup runs at
     * most once per fragment instance.
     */
    private var iwwapi: IWWAPI? = null
    /**
     * Passed to registerApp. It stays empty if the login data has no schema.
     */
    private var SCHEMA = ""


    /**
     * Bundle keys the caller must use when building the arguments for newInstance. The key strings
     * must match exactly what initData reads.
     */
    companion object {
        const val SHARE_TITLE = "SHARE_TITLE"
        const val SHARE_DESC = "SHARE_DESC"
        const val SHARE_LINK = "SHARE_LINK"
        const val SHARE_IMG = "SHARE_IMG"
        const val SHARE_TYPE = "SHARE_TYPE"
        const val UESR_QR_URL = "UESR_QR_URL"
        const val HIDE_CODE_COPY = "HIDE_CODE_COPY"
        const val BITMAP_URL = "BITMAP_URL"
        /**
         * Thumbnails are scaled to exactly 150 by 150 whatever the source shape, so a 600x300
         * image is stretched to a square.
         */
        private const val THUMB_SIZE = 150
        private const val APP_ID = "WX_APP_ID_PLACEHOLDER"

        /**
         * Attaching the bundle as arguments lets it survive fragment recreation, and initData
         * reads it from there.
         */
        fun newInstance(bundle: Bundle): ShareDialogFragment {
            return ShareDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * While attached, the dialog uses the MyDialog style, is pinned to the bottom of the screen
     * and closes on an outside touch. Without an activity it falls back to the default dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (activity != null) {
            Dialog(activity!!, R.style.MyDialog).apply {
                setCanceledOnTouchOutside(true)
                val window = window
                val layoutParams = window?.attributes
                layoutParams?.gravity = Gravity.BOTTOM
                // The gravity change is written back through the window attributes so that it
                // takes effect.
                this.window?.attributes = layoutParams
            }
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    /**
     * The view is inflated without attaching it to the container, and initView runs before
     * initData, so every button field is set before initData changes its visibility.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = LayoutInflater.from(activity).inflate(R.layout.menu_bottom_shared, container, false)?.also {
            initView(it)
        }
        return rootView
    }

    /**
     * initData runs here and not in onCreate, because it changes visibility and sets listeners on
     * views that exist only after onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // The width is set after super.onStart, once the dialog window exists. The sheet
                // then spans the full screen width, and its height wraps the content.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    /**
     * Every dismiss goes through dismissAllowingStateLoss, so closing from a network or
     * confirmation callback after the state is saved does not throw IllegalStateException.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    private fun initView(view: View) {
        btmBtnWeixin = view.findViewById(R.id.btmBtnWeixin)
        btmBtnWeixinQuan = view.findViewById(R.id.btmBtnWeixinQuan)
        btmBtnQRCode = view.findViewById(R.id.btmBtnQRCode)
        btmBtnLink = view.findViewById(R.id.btmBtnLinkShare)
        btmBtnCompanny = view.findViewById(R.id.btmBtnCompanny)
        iv_share_close = view.findViewById(R.id.iv_share_close)
        // The WeCom button starts hidden; initData shows it when show_pro_share is 1.
        btmBtnCompanny?.visibility = View.GONE


    }


    /**
     * The bundle values are re-read each time the view is created. Values missing from a present
     * bundle come back as null, false or 0, which the elvis fallbacks turn into the same defaults.
     */
    private fun initData() {
        /**
         *分享数据
         */
        share_title = arguments?.getString(SHARE_TITLE) ?: ""
        share_desc = arguments?.getString(SHARE_DESC) ?: ""
        share_link = arguments?.getString(SHARE_LINK) ?: ""
        share_img = arguments?.getString(SHARE_IMG) ?: ""
        user_qrurl = arguments?.getString(UESR_QR_URL) ?: ""
        //是否隐藏二维码跟复制连接
        hideQrcodeAndCopyLink = arguments?.getBoolean(HIDE_CODE_COPY) ?: false
        //分享类型  0默认普通分享  1图片分享
        shareType = arguments?.getInt(SHARE_TYPE) ?: 0
        bitmapUrl = arguments?.getString(BITMAP_URL) ?: ""

        if (iwwapi == null) {
            // SpUtil.get returns an untyped value, so the login JSON is used only when it comes
            // back as a non-empty String.
            val loginData = SpUtil.get("loginData", "")
            if (loginData is String) {
                if (!TextUtils.isEmpty(loginData)) {
                    // Gson maps the stored JSON to LoginBean. Each nested field is null-checked in
                    // turn, and the WeCom fields are copied only when show_pro_share equals 1.
                    val loginBean = JssApplication.gson.fromJson(loginData, LoginBean::class.java)
                    loginBean?.run {
                        data?.run {
                            show_pro_share?.run {
                                if (show_pro_share == 1) {
                                    corpId?.run {
                                        APPID = this
                                    }
                                    agentId.toString().run {
                                        AGENTID = this
                                    }
                                    schema?.run {
                                        SCHEMA = this
                                        LogUtils.w("SCHEMA:$SCHEMA")
                                    }
                                    //分享到企业微信
                                    iwwapi = WWAPIFactory.createWWAPI(activity)
                                    // The app is registered with the schema read just above. If
                                    // schema was null, SCHEMA is still empty here.
                                    iwwapi?.registerApp(SCHEMA)
                                    btmBtnCompanny?.visibility = View.VISIBLE

                                }
                            }
                        }
                    }


                }
            }
        }


        // The QR button and the copy-link button are always shown or hidden together.
        if (!hideQrcodeAndCopyLink) {
            btmBtnQRCode?.visibility = View.VISIBLE
            btmBtnLink?.visibility = View.VISIBLE
        } else {
            btmBtnQRCode?.visibility = View.GONE
            btmBtnLink?.visibility = View.GONE
        }
        //微信
        if (mIWXAPI == null) {
            // The WeChat API is created once and registered with APP_ID before any sendReq call
            // made later in toWx or shareBitmap.
            mIWXAPI = WXAPIFactory.createWXAPI(activity, APP_ID, false)
            mIWXAPI!!.registerApp(APP_ID)
        }

        //QQ
        if (mTencent == null) {
            // This instance is the one that share2Qq uses for its link share.
            mTencent = Tencent.createInstance("QQ_APP_ID_PLACEHOLDER", activity)
        }

        btmBtnWeixin?.setOnClickListener {
            // The flag becomes req.scene when sent: 0 for a chat and 1 for Moments.
            share2weixin(0)
        }
        btmBtnWeixinQuan?.setOnClickListener {
            share2weixin(1)
        }
        btmBtnQRCode?.setOnClickListener {
            showQRImageDialog()
            // The QR dialog is a separate Dialog on the host context, so it stays open after this
            // sheet is dismissed.
            dismiss()
        }

        iv_share_close?.setOnClickListener {
            dismiss()
        }

        btmBtnCompanny?.setOnClickListener {
            LogUtils.w("开始分享到企业微信")
            // Both WeCom ids must be present. The share point is requested right after
            // sendMessage, without waiting for any WeCom result.
            if (!TextUtils.isEmpty(APPID) && !TextUtils.isEmpty(AGENTID)) {
                val link = WWMediaLink()
                link.thumbUrl = share_img
                link.webpageUrl = share_link
                link.title = share_title
                link.description = share_desc

                link.appPkg = UIUtils.getPackageName()
                link.appName = "晶算师企业版"
                link.appId = APPID
                link.agentId = AGENTID


                iwwapi?.sendMessage(link)
                requestShareAddPoint()
            }
        }

        //复制链接按钮
        btmBtnLink?.setOnClickListener {
            // The sheet closes first. The link is then copied as plain text through
            // ClipboardManager.setText, and the toast uses the activity.
            dismiss()
            activity?.let {
                val cm = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 将文本内容放到系统剪贴板里。
                cm.setText(share_link)
                showToastShort("已复制链接到剪切板")
            }
        }


    }

    /**
     * The parameter named context is the message text. The toast itself takes the host activity as
     * its context.
     */
    private fun showToastShort(context: String) {
        Toast.makeText(activity, context, Toast.LENGTH_SHORT).show()
    }

    private fun showToastLong(context: String) {
        Toast.makeText(activity, context, Toast.LENGTH_LONG).show()
    }

    /**
     * @param flag (0:分享到微信好友，1：分享到微信朋友圈)
     */
    private fun share2weixin(flag: Int) {
        // For type 0, a non-empty share_img is downloaded as a small thumbnail first. With no
        // image, the link card goes to the confirmation dialog without a thumbnail.
        if (shareType == 0) {
            //跟下面的图片不一样 这个是小图片并且有标题
            if (share_img.isNotEmpty()) {
                requestBitmap(share_img, flag)
            } else {
                //没有图片时直接分享网页
                shartBitmapWithWx(null, flag)
            }
        } else if (shareType == 1) {
            //全图片的
            try {
                // bitmapUrl points to a JSON endpoint, not to the image. The picture comes back
                // inside the response and is decoded in requestDataforShareImage.
                bitmapUrl?.run {
                    requestDataforShareImage(this, flag, "wechat")
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Mirrors share2weixin for QQ. A link share goes through the Tencent SDK, and an image share
     * fetches the JSON payload with target "QQ", so the Umeng path is used.
     */
    private fun shareToQQ() {
        if (shareType == 0) {
            share2Qq()
        } else if (shareType == 1) {
            try {
                bitmapUrl?.run {
                    requestDataforShareImage(this, 0, "QQ")
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 分享给QQ好友
     */
    private fun share2Qq() {

        // Builds a default-type QQ share: title, summary, target link, image URL and app name. The
        // app name falls back to a fixed string when the resources are unreachable.
        mTencent?.run {
            params = Bundle()
            params!!.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
            params!!.putString(QQShare.SHARE_TO_QQ_TITLE, share_title)
            params!!.putString(QQShare.SHARE_TO_QQ_SUMMARY, share_desc)
            params!!.putString(QQShare.SHARE_TO_QQ_TARGET_URL, share_link)
            params!!.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, share_img)
            params!!.putString(
                QQShare.SHARE_TO_QQ_APP_NAME,
                activity?.resources?.getString(R.string.app_name)
                    ?: "晶算师"
            )
            params!!.putString(QQShare.SHARE_TO_QQ_EXT_INT, "其他附加功能")
            // The share point is requested only from onComplete. Errors show the SDK's code,
            // message and detail in a long toast.
            mTencent!!.shareToQQ(activity as Activity?, params, object : IUiListener {
                override fun onComplete(response: Any) {
                    requestShareAddPoint()
                    showToastShort("分享成功")
                }

                override fun onError(uiError: UiError) {
                    showToastLong(
                        "分享失败, code:" + uiError.errorCode + ", msg:"
                                + uiError.errorMessage + ", detail:"
                                + uiError.errorDetail
                    )
                }

                override fun onCancel() {
                    showToastShort("分享已取消")
                }

                override fun onWarning(i: Int) {

                }
            })
        }
    }

    /**
     * Reports a share to API.shareintegral with access set to 1 and content fields taken from
     * WebX5Activity's static values, where null becomes an empty string. The map is signed by
     * Sign.getSign before sending, and no callback is attached.
     */
    private fun requestShareAddPoint() {
        val params = HashMap<String, String>()
        params["access"] = "1"
        params["access_content"] = WebX5Activity.access_content ?: ""
        params["content_id"] = WebX5Activity.content_id ?: ""
        params["content_url"] = WebX5Activity.shareImgurl ?: ""
        val sign: Map<String, String> = Sign.getSign(params)

        OkHttpUtils.get().url(API.shareintegral)
            .params(sign)
            .build()
            .execute(null)
    }

    /**
     * Shares a bitmap to QQ through Umeng's ShareAction. Only a successful result shows a toast,
     * and this path does not request a share point.
     */
    private fun share2Qq2(mBitmap: Bitmap?) {
        ShareAction(activity as Activity?)
            .setPlatform(SHARE_MEDIA.QQ)
            .setCallback(object : UMShareListener {
                override fun onCancel(share_media: SHARE_MEDIA) {

                }

                override fun onResult(share_media: SHARE_MEDIA) {
                    showToastShort("分享成功啦")
                }

                override fun onStart(share_media: SHARE_MEDIA) {
                }

                override fun onError(
                    share_media: SHARE_MEDIA,
                    throwable: Throwable
                ) {

                }
            }).withMedia(UMImage(activity, mBitmap))
            .share()
    }


    /**
     * 显示二维码dialog
     */
    private fun showQRImageDialog() {
        // The dialog is created once and reused. setContentView runs on every call, so each
        // opening gets a fresh layout and a new QR request.
        if (showImgDialog == null) {
            showImgDialog = Dialog(requireContext(), R.style.ShowImageDialog)
        }
        showImgDialog?.run {
            setContentView(R.layout.dialog_show_image)
            show()
            // The views are looked up after show() on the freshly set content view.
            val txt_dialogTitle: TextView? = findViewById(R.id.dialogTitle)
            val img_close = findViewById<ImageView>(R.id.closeBtn)
            val img_qrcode = findViewById<ImageView>(R.id.qrCodeImg)
            txt_dialogTitle?.setText("微信扫描二维码跟我联系")
            // The share link is sent to the server, which returns the QR image to show.
            requestDataforCenterqrcode(img_qrcode, share_link)
            img_close.setOnClickListener {
                this.dismiss()
            }
        }
    }

    /**
     * The link goes as the qrcodeUrl query parameter, and BitmapCallback decodes the response into
     * the ImageView. A failure only shows a toast.
     */
    private fun requestDataforCenterqrcode(img: ImageView, qrcodeUrl: String) {
        val params = mutableMapOf<String, String>()
        params["qrcodeUrl"] = qrcodeUrl
        OkHttpUtils.get().url(API.shareqrcode)
            .params(params)
            .build()
            .execute(object : BitmapCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    showToastShort("二维码获取失败，请稍后再试")
                }

                override fun onResponse(response: Bitmap, id: Int) {
                    img.setImageBitmap(response)
                }
            })
    }

    private fun buildTransaction(type: String?): String {
        // Prefixes the current epoch milliseconds with the type, so "img" gives "img" followed by
        // the millisecond count. A null type gives just the number.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    private fun bmpToByteArray(bmp: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        try {
            // The bitmap is compressed at JPEG quality 100. Closing a ByteArrayOutputStream has no
            // effect, so toByteArray still returns the written bytes.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
            output.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return output.toByteArray()
    }

    /**
     * Downloads the thumbnail. The return inside mIWXAPI.run leaves onResponse itself, because run
     * is inline, so no confirmation dialog appears when WeChat is not installed.
     */
    private fun requestBitmap(mUrl: String, flag: Int) {
        OkHttpUtils.get()
            .url(mUrl)
            .build()
            .execute(object : BitmapCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    showToastShort("图片加载失败")
                }

                override fun onResponse(response: Bitmap, id: Int) {

                    mIWXAPI?.run {
                        if (!this.isWXAppInstalled) {
                            Toast.makeText(
                                activity,
                                resources.getString(R.string.weixin_noinstall),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    }

                    shartBitmapWithWx(response, flag)

                }
            })
    }

    /**
     * The WeChat jump waits for the user to confirm in PermissionTipDialog. On confirm the message
     * is sent and this sheet closes, and nothing is shown once the fragment has lost its context.
     */
    private fun shartBitmapWithWx(bitmap: Bitmap?, flag: Int) {
        //分享微信弹窗
        context?.let {
            val dialog = PermissionTipDialog.newInstance("即将打开微信APP，是否确认跳转？")
            dialog.setConfirmCallBack {
                toWx(bitmap, flag)
                dismissDialog()
            }
            dialog.show(requireActivity().supportFragmentManager, "PermissionTipDialog")
        }
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    /**
     * Sends a link card whose URL, title and description come from the bundle. The thumbnail, when
     * present, is scaled to THUMB_SIZE square. The scene is taken as-is from the flag.
     */
    private fun toWx(bitmap: Bitmap?, flag: Int) {
        //初始化一个WXWebpageObject对象
        val webpage = WXWebpageObject()
        webpage.webpageUrl = share_link
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)
        msg.title = share_title //标题
        msg.description = share_desc //描述
        if (bitmap != null) { //缩略图
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true))
        }
        //构造一个Req
        val req = SendMessageToWX.Req()
        // A millisecond timestamp is used to identify the request, with no prefix, unlike
        // buildTransaction.
        req.transaction = System.currentTimeMillis().toString() //transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = flag
        //scene参数则表示发送信息到微信的哪一个功能中，如：0代表发送给联系人，1代表发送到朋友圈，2代表发送到收藏，例如：req.scene = SendMessageToWX.Req.WXSceneTimeline;
        //调用api接口发送数据到微信
        mIWXAPI?.sendReq(req)
    }

    /**
     * Expects JSON whose "status" must be 0 and whose "data" holds an object with an "image"
     * string. ImageUtils.stringtoBitmap decodes that string, and the bitmap goes to QQ when target
     * is "QQ" and to WeChat otherwise.
     */
    private fun requestDataforShareImage(mUrl: String, flag: Int, target: String) {
        OkHttpUtils.get()
            .url(mUrl)
            .build()
            .execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    showToastShort("图片加载失败")
                }

                override fun onResponse(response: String, id: Int) {

                    if (!StringUtils.isEmpty(response)) {
                        var obj: JSONObject?

                        try {
                            obj = JSONObject(response)
                            val status = obj.optInt("status")
                            if (status == 0) {
                                // optString turns a nested object into its JSON text, so the
                                // second JSONObject parse works whether "data" is an object or a
                                // string.
                                val data = obj.optString("data")
                                val imgs = JSONObject(data)
                                val bitmapUrl = imgs.optString("image")
                                val bitmap = ImageUtils.stringtoBitmap(bitmapUrl)
                                if (target == "QQ") {
                                    share2Qq2(bitmap)
                                } else {
                                    shareBitmap(bitmap, flag)
                                }
                            } else {
                                // A non-zero status shows the server's statusInfo text. An empty
                                // response or a JSON parse error only leaves a stack trace.
                                val statusInfo = obj.optString("statusInfo")
                                showToastLong(statusInfo)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    /**
     * Sends a full image to WeChat, but only if the app is installed, with the flag as the scene.
     */
    private fun shareBitmap(mBitmap: Bitmap?, flag: Int) {
        mIWXAPI?.run {
            if (!this.isWXAppInstalled) {
                Toast.makeText(
                    activity,
                    resources.getString(R.string.weixin_noinstall),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

        }

        if (mBitmap != null) {
            val imgObj = WXImageObject(mBitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            val thumbBmp =
                Bitmap.createScaledBitmap(mBitmap, THUMB_SIZE, THUMB_SIZE, true)
            // The recycle must stay after the image object and the thumbnail are built, because
            // createScaledBitmap on a recycled bitmap throws.
            mBitmap.recycle()
            // The thumbnail is passed as JPEG bytes built by bmpToByteArray.
            msg.thumbData = bmpToByteArray(thumbBmp)
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("img")
            req.message = msg
            req.scene = flag
            mIWXAPI?.sendReq(req)
        } else {
            // A failed decode in requestDataforShareImage reaches this branch and shows the
            // share_biemap_error string.
            Toast.makeText(
                activity,
                resources.getString(R.string.share_biemap_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


}
