/*
 * Bottom dialog fragment that receives share title, image URL, link, description and copy text
 * through its arguments bundle and turns four row taps into share actions. Callers build it with
 * newInstance, which packs the strings; initListener reads them back, substituting empty strings,
 * and wires the rows. The friend row first loads the image as a bitmap with Glide and shares only
 * after that load succeeds. The message and scan rows run callbacks that must be set through the
 * setters before a tap; an unset callback is skipped and the dialog still closes.
 */
package com.mellavo.jsspro.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mellavo.jsspro.R
import com.mellavo.jsspro.databinding.DialogShareWithMessageBinding
import com.mellavo.jsspro.utils.ShareUtil
import com.mellavo.jsspro.utils.viewBind

/**
 * Bottom share dialog: share to a WeChat friend, message, scan or copy the content.
 */
class ShareWithMessageDialog : BaseSimpleDialogFragment() {

    override val gravity: Int
        get() = Gravity.BOTTOM

    override val layoutId: Int
        get() = R.layout.dialog_share_with_message

    /**
     * Run by the message row just before dismissal; while null, tapping that row only closes the
     * dialog.
     */
    private var messageCallBack: (() -> Unit)? = null

    private var scanCallBack: (() -> Unit)? = null

    fun setScanCallBack(callBack: () -> Unit) {
        this.scanCallBack = callBack
    }

    fun setMessageCallBack(callBack: () -> Unit) {
        this.messageCallBack = callBack
    }

    private val binding by viewBind(DialogShareWithMessageBinding::bind)

    companion object {
        // Keys written by newInstance and read back in initListener; changing one side alone makes
        // that value arrive empty.
        const val SHARETITLE = "SHARETITLE"
        const val SHAREIMAGEURL = "SHAREIMAGEURL"
        const val SHAREURL = "SHAREURL"
        const val SHAREDESC = "SHAREDESC"
        const val COPYCONTENT = "COPYCONTENT"

        fun newInstance(
            shareTitle: String,
            shareImageUrl: String,
            shareUrl: String,
            shareDesc: String,
            copyContent: String
        ): ShareWithMessageDialog {
            val args = Bundle()
            args.putString(SHARETITLE, shareTitle)
            args.putString(SHAREIMAGEURL, shareImageUrl)
            args.putString(SHAREURL, shareUrl)
            args.putString(SHAREDESC, shareDesc)
            args.putString(COPYCONTENT, copyContent)

            val fragment = ShareWithMessageDialog()
            // Fragment arguments are restored when the framework recreates the fragment, which
            // plain fields would not be.
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because DialogFragment reads its style later, when it builds the dialog.
        setStyle(STYLE_NORMAL, R.style.FragmentDialogStyleFullWithAni)
    }

    override fun initListener() {

        // A missing arguments bundle or key becomes an empty string, so the share calls below
        // never receive null.
        var shareTitle = arguments?.getString(SHARETITLE) ?: ""
        var shareImageUrl = arguments?.getString(SHAREIMAGEURL) ?: ""
        var shareUrl = arguments?.getString(SHAREURL) ?: ""
        var shareDesc = arguments?.getString(SHAREDESC) ?: ""
        var copyContent = arguments?.getString(COPYCONTENT) ?: ""


        binding.ivShareClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.llFriend.setOnClickListener {
            // Glide.with(this) ties the request to this fragment's lifecycle, so it is cleared
            // when the fragment is destroyed.
            Glide.with(this)
                .asBitmap()
                .load(shareImageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    // On failure only a short toast is shown, skipped if the fragment is detached,
                    // and the dialog stays open.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        val ctx = context ?: return
                        Toast.makeText(ctx, "图片加载失败", Toast.LENGTH_SHORT).show()
                    }
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The dialog closes only on a successful load; the bitmap is then shared
                        // with the title, description and link.
                        dismissAllowingStateLoss()
                        ShareUtil().shareWxFriend(
                            requireContext(),
                            shareTitle,
                            shareDesc,
                            resource,
                            shareUrl
                        )
                    }
                })
        }

        binding.llMessage.setOnClickListener {
            messageCallBack?.invoke()
            dismissAllowingStateLoss()
        }

        binding.llScan.setOnClickListener {
            scanCallBack?.invoke()
            dismissAllowingStateLoss()
        }

        binding.llCopy.setOnClickListener {
            // Copies copyContent, which can differ from shareUrl.
            ShareUtil().copyUrl(requireContext(), copyContent)
            dismissAllowingStateLoss()
        }

    }


}
