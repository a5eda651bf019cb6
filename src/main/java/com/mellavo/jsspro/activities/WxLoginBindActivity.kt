/*
 * Binds a phone number to the login identified by the "wxKey" intent extra. The phone number comes
 * either from the "phone" extra or from the user's typed input. The user requests an SMS code, and
 * that code, the phone number and wxKey are then sent through LoginPresenter. If the SMS endpoint
 * answers status 101, an image-captcha dialog opens first; a correct captcha re-requests the SMS
 * code, while a wrong one reloads the image. Text watchers set up in initData enable the get-code
 * and confirm buttons by text length, and checkBtn must run before bind because it fills the two
 * strings that bind sends. On success, the "from" extra decides whether the screen returns a
 * result to its caller or stores the login and opens MainActivity.
 */
package com.mellavo.jsspro.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.mellavo.jsspro.JssApplication
import com.mellavo.jsspro.MainActivity
import com.mellavo.jsspro.R
import com.mellavo.jsspro.activities.me.SettingsActivity
import com.mellavo.jsspro.bean.event.BusEvent
import com.mellavo.jsspro.config.API
import com.mellavo.jsspro.http.bean.LoginBean
import com.mellavo.jsspro.http.presenter.LoginPresenter
import com.mellavo.jsspro.manager.LoginTipDialog
import com.mellavo.jsspro.manager.PhoneManager
import com.mellavo.jsspro.utils.AppUtil
import com.mellavo.jsspro.utils.DesensitizationUtil
import com.mellavo.jsspro.utils.Sign
import com.mellavo.jsspro.utils.SpUtil
import com.mellavo.jsspro.utils.StringUtils
import com.mellavo.jsspro.view.CountDownTimerUtils
import com.gyf.barlibrary.ImmersionBar
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.builder.GetBuilder
import com.zhy.http.okhttp.builder.PostFormBuilder
import com.zhy.http.okhttp.callback.BitmapCallback
import com.zhy.http.okhttp.callback.StringCallback

import kotlinx.android.synthetic.main.activity_bind_login.*

import okhttp3.Call

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class WxLoginBindActivity : BaseActivity(), LoginPresenter.OnLoginListener {
    /**
     * Set by checkBtn from either the passed phone or the formatted typed text, and read only by
     * bind, so it is stale until checkBtn has run.
     */
    private var phoneNumberEdtStr: String? = null
    private var codeEdtStr: String? = null
    var validateBtn: TextView? = null
    /**
     * Created in initView on getCodeBtn with a 60000 ms total and 1000 ms ticks, started only
     * after an SMS request returns status 0, and cancelled in onDestroy.
     */
    private var mCountDownTimer: CountDownTimerUtils? = null
    private var dialogCodeImg: ImageView? = null
    private var codeImgEdt: EditText? = null
    /**
     * Created lazily and then reused; each call to needImgCodeDialog inflates a fresh layout into
     * it and rebinds dialogCodeImg, codeImgEdt and validateBtn to the new views.
     */
    private var showImgcodeDialog: Dialog? = null
    private var codeImgEdtStr: String? = null
    private var wxKey: String = ""
    /**
     * A value of 1 makes a successful login return result 12345 to the caller instead of storing
     * data and opening MainActivity; it defaults to 0 when the extra is absent.
     */
    private var from = 0
    /**
     * When non-empty, this number replaces the input field for both the SMS request and the bind;
     * it is an empty string when the extra is missing.
     */
    private var phone: String = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_bind_login
    }

    override fun initView() {
        mCountDownTimer = CountDownTimerUtils(getCodeBtn, 60000, 1000)
        wxKey = intent.getStringExtra("wxKey") ?: ""
        from = intent.getIntExtra("from", 0)
        phone = intent.getStringExtra("phone") ?: ""

        // A passed phone hides the input, so the phoneNumberEdt watcher never fires; getCodeBtn is
        // therefore enabled here directly.
        if (phone.isNotEmpty()){
            phoneNumberEdt.visibility = View.GONE
            tvFromPhone.visibility = View.VISIBLE
            tvFromPhone.text = DesensitizationUtil.applyMobile(phone)
            getCodeBtn.isEnabled = true
        }else{
            phoneNumberEdt.visibility = View.VISIBLE
            tvFromPhone.visibility = View.GONE
        }

        // checkBtn both validates the input and fills phoneNumberEdtStr and codeEdtStr, so bind is
        // reached only with those strings set.
        okBtn!!.setOnClickListener { if (checkBtn()) bind() }
        getCodeBtn.setOnClickListener {
            if (getCodeBtn.isEnabled) requestDataforSmscode()
        }

        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Requests an SMS code with signed parameters. Status 0 focuses the code field and starts the
     * countdown, status 101 opens the image-captcha dialog, and any other status shows statusInfo.
     * An empty body is ignored, and malformed JSON only prints a stack trace.
     */
    private fun requestDataforSmscode() {
        val paramsMap: java.util.HashMap<String, String> =
            java.util.HashMap<String, String>()
        // This local variable shadows the field: the typed number is formatted by
        // PhoneManager.formatEmpty only when no phone was passed in.
        var phone: String = ""
        if (TextUtils.isEmpty(this.phone))
            phone = PhoneManager.formatEmpty(phoneNumberEdt.text.toString().trim().toString())
        else
            phone = this.phone
        paramsMap["mobile"] = phone
        paramsMap["type"] = "authCode"
        paramsMap["flag"] = "bindmobile"
        val params = Sign.getSign(paramsMap)
        (OkHttpUtils.post().url(API.ajaxsmscode) as PostFormBuilder).params(params).build()
            .execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    showToastShort("验证码获取失败，请稍后再试")
                }

                override fun onResponse(response: String?, id: Int) {
                    if (!StringUtils.isEmpty(response)) {
                        val result = response
                        try {
                            val `object` = JSONObject(result)
                            if (`object`.optInt("status") == 0) {
                                codeEdt.requestFocus()
                                if (mCountDownTimer != null) {
                                    mCountDownTimer!!.start()
                                }
                            } else if (`object`.optInt("status") == 101) {
                                needImgCodeDialog()
                            } else showToastLong(`object`.optString("statusInfo"))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    /**
     * 需要图片验证码
     */
    private fun needImgCodeDialog() {
        // The dialog cannot be cancelled with back or an outside touch, so it closes only through
        // closeBtn, a successful validation or onDestroy.
        if (showImgcodeDialog == null) {
            showImgcodeDialog = Dialog(mContext, R.style.ShowImageDialog)
        }
        val dialogView: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_tips_imgcode, null)
        val closeBtn: ImageView = dialogView.findViewById(R.id.closeBtn)
        val refreshBtn: Button = dialogView.findViewById(R.id.refreshBtn)
        dialogCodeImg = dialogView.findViewById(R.id.codeImg)
        validateBtn = dialogView.findViewById(R.id.validateBtn)
        codeImgEdt = dialogView.findViewById(R.id.codeImgEdt)
        showImgcodeDialog!!.setCancelable(false)
        validateBtn?.setEnabled(false)
        showImgcodeDialog!!.setContentView(dialogView)
        // The dialog is not shown once the activity is finishing, because a finishing activity can
        // no longer host a window.
        if (!isFinishing) showImgcodeDialog!!.show()
        codeImgEdt?.addTextChangedListener(object : TextWatcher {
            private var temp: CharSequence? = null //监听前的文本
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
                temp = s
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // The validate button turns active at full alpha only when the text length is
                // exactly 4. For example, 3 or 5 characters disable it and dim it to alpha 0.3.
                if (temp!!.length == 4) {
                    validateBtn?.setEnabled(true)
                    validateBtn?.setAlpha(1f)
                } else {
                    validateBtn?.setEnabled(false)
                    validateBtn?.setAlpha(0.3f)
                }
            }
        })
        closeBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showImgcodeDialog!!.dismiss()
            }
        })
        validateBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clicks arriving within 500 ms of the previous one are dropped, so one tap does
                // not send two validations.
                if (AppUtil.isFastDoubleClick(500)) {
                    return
                }
                // The predicate trim removes spaces and control characters from both ends before
                // the emptiness check.
                codeImgEdtStr = codeImgEdt?.text.toString().trim({ it <= ' ' })
                if (TextUtils.isEmpty(codeImgEdtStr)) {
                    showToastLong("请输入验证码")
                } else {
                    requestDataforValidate()
                }
            }
        })
        // Refreshing fetches a new image, clears the typed answer and disables validation until 4
        // characters are entered again.
        refreshBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                requestDataforGetCaptcha()
                codeImgEdt?.setText("")
                validateBtn?.setEnabled(false)
            }
        })
        // A new image is loaded each time the dialog opens, so the answer always matches the
        // picture on screen.
        requestDataforGetCaptcha()
    }

    /**
     * Errors are ignored here, which leaves the previous image in place when a reload fails.
     */
    private fun requestDataforGetCaptcha() {
        val paramsMap: MutableMap<String, String> =
            java.util.HashMap<String, String>()
        paramsMap["flag"] = "bindmobile"

        (OkHttpUtils.get().url(API.captcha) as GetBuilder).params(paramsMap).build().execute(object : BitmapCallback() {
            override fun onResponse(response: Bitmap, id: Int) {
                dialogCodeImg!!.setImageBitmap(response)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
            }
        })
    }

    /**
     * Re-reads the answer and posts it with the "bindmobile" flag. Status 0 repeats the SMS
     * request and then closes the dialog; any other status shows the message, reloads the image,
     * clears the input and disables validation. This matches the server's check to the image
     * currently shown.
     */
    private fun requestDataforValidate() {
        codeImgEdtStr = codeImgEdt!!.text.toString().trim({ it <= ' ' })
        val paramsMap: java.util.HashMap<String, String> =
            java.util.HashMap<String, String>()
        paramsMap["flag"] = "bindmobile"
        paramsMap["code"] = if (codeImgEdtStr == null) "" else codeImgEdtStr.toString()
        val params = Sign.getSign(paramsMap)
        (OkHttpUtils.post().url(API.validate) as PostFormBuilder).params(params).build()
            .execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    showToastShort("验证失败，请稍后再试")
                }
                override fun onResponse(response: String, id: Int) {
                    if (!StringUtils.isEmpty(response)) {
                        val result = response
                        try {
                            val `object` = JSONObject(result)
                            if (`object`.optInt("status") == 0) {
                                requestDataforSmscode()
                                showImgcodeDialog!!.dismiss()
                            } else {
                                showToastLong(`object`.optString("statusInfo"))
                                requestDataforGetCaptcha()
                                codeImgEdt!!.setText("")
                                validateBtn!!.setEnabled(false)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    /**
     * A new presenter is created on every confirm, with this activity as the listener for
     * getLoginSuccess and getLoginFail.
     */
    private fun bind() {
        val presenter =
            LoginPresenter(this)
        presenter.setOnLoginListener(this)
        presenter.login(phoneNumberEdtStr, codeEdtStr, wxKey)
    }

    /**
     * Returns true only when there is a phone, passed or typed, and a non-empty code. The length
     * rules live in the watchers that enable the buttons.
     */
    private fun checkBtn(): Boolean {

        phoneNumberEdtStr = if (TextUtils.isEmpty(this.phone))
            PhoneManager.formatEmpty(phoneNumberEdt.text.toString().trim().toString())
        else
            this.phone
        codeEdtStr = codeEdt.text.toString().trim()
        if (TextUtils.isEmpty(this.phone) && TextUtils.isEmpty(phoneNumberEdtStr)) {
            showToastShort("手机号码不能为空")
            return false
        }
        if (TextUtils.isEmpty(codeEdtStr)) {
            showToastShort("请输入验证码")
            return false
        }

        return true
    }

    override fun initData() {
        // Reformats typed digits through PhoneManager.format and moves the cursor to the end, so
        // typing continues after any characters the formatting inserted.
        phoneNumberEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // setText below fires this watcher again. Returning early when the text equals
                // PhoneManager.last is what keeps the reformatting from repeating.
                if (PhoneManager.last == s.toString()) {
                    return
                }
                try {
                    if (!TextUtils.isEmpty(s.toString())) {
                        val manager = PhoneManager
                        phoneNumberEdt.setText(manager.format(s!!))
                        val textLength: Int = phoneNumberEdt.text?.length ?: 0
                        phoneNumberEdt.setSelection(textLength)
                    }
                } catch (e: Exception) {
                }
            }

            // Enables getCodeBtn only when the displayed text, including whatever the formatting
            // adds, is exactly 13 characters long; 12 or 14 characters keep it disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                getCodeBtn.isEnabled =
                    s != null && s.length == 13
            }
        })
        codeEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The confirm button becomes active only at exactly 6 code characters, and any
                // other length dims it to alpha 0.3.
                if (s != null && s.length == 6) {
                    okBtn.isEnabled = true
                    okBtn.alpha = 1f
                } else {
                    okBtn.isEnabled = false
                    okBtn.alpha = 0.3f
                }
            }

        })
    }

    override fun onClick(p0: View?) {
    }

    override fun getLoginSuccess(loginBean: LoginBean?) {
        // When from is 1, the result 12345 is returned and the screen finishes without writing any
        // login data.
        if (from == 1) {
            setResult(12345, Intent(this, SettingsActivity::class.java))
            finish()
        } else {
            // Stores the user data, the login flag, the ad flag (true only when show_award is 1)
            // and the full login bean as JSON, and only then posts the event and opens
            // MainActivity.
            AppUtil.saveUserString(JssApplication.gson.toJson(loginBean!!.getData()))
            SpUtil.put("isLogin", true)
            SpUtil.put("isShowAd", loginBean.getData().show_award == 1)
            SpUtil.put("loginData", JssApplication.gson.toJson(loginBean))
            val eventLifeSpanBean = BusEvent()
            // This event is posted with type 2 and isLogin set to true.
            eventLifeSpanBean.type = 2
            eventLifeSpanBean.isLogin = true
            EventBus.getDefault().post(eventLifeSpanBean)
            startActivity(MainActivity.getInstance(mContext))
            finish()
        }
    }

    override fun getLoginFail(loginBean: LoginBean?) {
        // The message shown is the bean's statusInfo, which is null when the bean itself is null.
        LoginTipDialog.showDialog(this, loginBean?.statusInfo)
    }

    /**
     * Stopping the countdown and dismissing the captcha dialog here keeps neither of them alive
     * past the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer?.cancel()
        showImgcodeDialog?.dismiss()
    }

}
