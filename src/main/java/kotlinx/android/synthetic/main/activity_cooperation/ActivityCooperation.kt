// Views of layout activity_cooperation (and its included title bar), as the Kotlin synthetic plugin
// would expose them.
package kotlinx.android.synthetic.main.activity_cooperation

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellavo.jsspro.R

val Activity.rvList: RecyclerView get() = findViewById(R.id.rvList)
val Activity.titleTxt: TextView get() = findViewById(R.id.titleTxt)
val Activity.backImg: ImageView get() = findViewById(R.id.backImg)
