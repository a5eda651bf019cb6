// The view accessors the Kotlin Android Extensions plugin would generate for activity_bind_login.
package kotlinx.android.synthetic.main.activity_bind_login

import android.app.Activity
import android.widget.TextView
import com.mellavo.jsspro.R
import android.widget.EditText

val Activity.codeEdt get() = findViewById<EditText>(R.id.codeEdt)
val Activity.getCodeBtn get() = findViewById<TextView>(R.id.getCodeBtn)
val Activity.okBtn get() = findViewById<TextView>(R.id.okBtn)
val Activity.phoneNumberEdt get() = findViewById<EditText>(R.id.phoneNumberEdt)
val Activity.tvFromPhone get() = findViewById<TextView>(R.id.tvFromPhone)
