/*
 * Full-screen, top-anchored permission prompt built from arguments that newInstance fills with a
 * title, a description and an optional app name. onViewCreated looks up the app's icon and label
 * through PackageManager, shows the icon when one is found, and writes a title of the form
 * name请求"title" above the description. The back key and a failed show both end by calling the
 * listener with false, and touching outside does not close the dialog. The listener starts as a
 * no-op, so setOnClickListener is optional.
 */
package com.mellavo.jsspro.dialog

import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.mellavo.jsspro.R

class PermissionV2Dialog : DialogFragment() {
    /**
     * Every call to it in this class passes false.
     */
    private var listener: (isCloseClick :Boolean) -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FragmentPopDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        // Only the release of back is consumed; returning true there stops the dialog's own back
        // handling, so close() both dismisses and notifies the listener.
        dialog.setOnKeyListener { _, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP){
                    close()
                    true
            }else
                false
        }

        val window = dialog.window
        if (window != null) {
            // Zero padding plus MATCH_PARENT width and height let the layout fill the window from
            // the top.
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.gravity = Gravity.TOP
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_permission_v2, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mLine1 = view.findViewById<View>(R.id.v_line1)
        val textTitle = view.findViewById<TextView>(R.id.text_title_permission)
        val imgPermission = view.findViewById<ImageView>(R.id.image_permission)
        val textContent = view.findViewById<TextView>(R.id.text_desc_permission)
        // Defaults kept when the package lookup fails: no icon and an empty label.
        var appName = ""
        var icon: Drawable? = null
        try {
            val pm = view.context.packageManager
            val info = pm.getApplicationInfo(view.context.packageName, 0)
            icon = view.resources.getDrawable(info.icon)
            appName = pm.getApplicationLabel(info).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        arguments?.let {
            // The image and v_line1 are made visible only when an icon was found; otherwise they
            // keep the visibility set in the layout.
            if (icon != null) {
                imgPermission.setImageDrawable(icon)
                imgPermission.visibility = View.VISIBLE
                mLine1.visibility = View.VISIBLE
            }
            val temp = it.getString(PERMISSION_APP_NAME)
            // An empty or missing app name argument falls back to the package label, e.g. label
            // Demo and title 相机 give Demo请求"相机".
            val name = if (temp.isNullOrEmpty()) appName else temp
            textTitle.text = name+"请求\""+it.getString(PERMISSION_TITLE)+"\""
            textContent.text = it.getString(PERMISSION_DESC)
        }
    }

    fun setOnClickListener(block:(isCloseClick: Boolean) -> Unit){
        listener = block
    }

    private fun close(){
        // dismissAllowingStateLoss keeps a back press that comes after state is saved from
        // throwing.
        dismissAllowingStateLoss()
        listener.invoke(false)
    }

    companion object {
        private const val PERMISSION_TITLE = "permission_title"
        private const val PERMISSION_DESC = "permission_desc"
        private const val PERMISSION_APP_NAME = "permission_app_name"

        @JvmStatic
        fun newInstance(
            title: String,
            desc: String,
            appName: String = ""
        ): PermissionV2Dialog {
            val dialog = PermissionV2Dialog()
            val bundle = Bundle()
            bundle.putString(PERMISSION_TITLE, title)
            bundle.putString(PERMISSION_DESC, desc)
            // appName defaults to empty, which onViewCreated replaces with the package label.
            bundle.putString(PERMISSION_APP_NAME, appName)
            dialog.arguments = bundle
            return dialog
        }
    }

    fun show(manager: FragmentManager) {
        try {
            show(manager, this::class.java.simpleName)
        }catch (e:Exception){
            e.printStackTrace()
            listener.invoke(false)
        }
    }
}
