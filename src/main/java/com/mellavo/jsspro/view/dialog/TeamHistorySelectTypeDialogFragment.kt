/*
 * Shows a dialog anchored to the bottom of the screen with two choices, team and my invite.
 * Tapping either choice closes the dialog and passes that label's text to SelectTypeCallBack.
 * onCreateDialog builds the styled dialog, onCreateView inflates the layout and binds the two
 * TextViews, onViewCreated attaches the click listeners, and onStart stretches the window to full
 * width. The callback is a plain field, so it is null again after the framework recreates the
 * fragment.
 */
package com.mellavo.jsspro.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.mellavo.jsspro.R

class TeamHistorySelectTypeDialogFragment : DialogFragment(){

    private var tvTeam: TextView? = null
    private var tvMyInvite: TextView? = null

    private var rootView : View? = null

    var selectTypeCallBack : SelectTypeCallBack? = null

    companion object{
        fun newInstance(): TeamHistorySelectTypeDialogFragment {
            return TeamHistorySelectTypeDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no host activity, the default dialog from super is used, without the custom style
        // or bottom gravity.
        activity?.let {
            val dialog = Dialog(it, R.style.MyDialog)
            dialog.setCanceledOnTouchOutside(true)
            // The window attributes are read, changed and assigned back so that the bottom gravity
            // takes effect.
            val params = dialog.window?.attributes
            params?.gravity = Gravity.BOTTOM
            dialog.window?.attributes = params
            return dialog
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses attachToRoot false because DialogFragment places the returned view in the dialog
        // itself.
        rootView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_fragment_team_history_select_type, container, false)

        initView(rootView!!)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Full width with height wrapping the content, applied in onStart because the dialog's
        // window exists by then.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    private fun initView(view: View) {
        tvTeam = view.findViewById(R.id.tvTeam)
        tvMyInvite = view.findViewById(R.id.tvMyInvite)
    }

    private fun initData() {
        tvTeam?.setOnClickListener {
            // Dismisses first, then reports the label text, or an empty string if the text is
            // null.
            dismiss()
            selectTypeCallBack?.onSelectTeam(tvTeam?.text?.toString() ?: "")
        }
        tvMyInvite?.setOnClickListener {
            dismiss()
            selectTypeCallBack?.onSelectMyInvite(tvMyInvite?.text?.toString() ?: "")
        }
    }

    override fun dismiss() {
        // Avoids the exception plain dismissal throws once the host's state has been saved.
        super.dismissAllowingStateLoss()
    }

    interface SelectTypeCallBack{
        fun onSelectTeam(name : String )
        fun onSelectMyInvite(name : String)
    }
}
