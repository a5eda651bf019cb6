// Views of layout activity_environment_set, as the Kotlin synthetic plugin would expose them.
// layoutTitle is the included title bar, whose id is layout_title (as ActivityEnvironmentSetBinding
// names it).
package kotlinx.android.synthetic.main.activity_environment_set

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellavo.jsspro.R

val Activity.rv_list: RecyclerView get() = findViewById(R.id.rv_list)
val Activity.layoutTitle: View get() = findViewById(R.id.layout_title)
