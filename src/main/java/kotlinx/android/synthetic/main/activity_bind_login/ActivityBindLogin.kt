// The view accessors the Kotlin Android Extensions plugin would generate for activity_bind_login.
package kotlinx.android.synthetic.main.activity_bind_login

import android.app.Activity
import android.widget.TextView
import com.mellavo.jsspro.R
import com.mellavo.jsspro.view.ClearEditText

val Activity.codeEdt: ClearEditText get() = findViewById(R.id.codeEdt)
val Activity.getCodeBtn: TextView get() = findViewById(R.id.getCodeBtn)
val Activity.okBtn: TextView get() = findViewById(R.id.okBtn)
val Activity.phoneNumberEdt: ClearEditText get() = findViewById(R.id.phoneNumberEdt)
val Activity.tvFromPhone: TextView get() = findViewById(R.id.tvFromPhone)
