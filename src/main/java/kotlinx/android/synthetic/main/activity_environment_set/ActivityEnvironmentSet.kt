// Views of layout activity_environment_set, as the Kotlin synthetic plugin would expose them.
// layoutTitle is the included title bar, whose id is layout_title (as ActivityEnvironmentSetBinding
// names it). Its lookups return non-null views, as they did against the SDK stubs the plugin was
// used with (this build's android.jar marks View.findViewById @Nullable).
package kotlinx.android.synthetic.main.activity_environment_set

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellavo.jsspro.R

val Activity.rv_list: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_list)!!
val Activity.layoutTitle: IncludedView get() = IncludedView(findViewById<View>(R.id.layout_title)!!)

class IncludedView(val view: View) {
    fun <T : View> findViewById(id: Int): T = view.findViewById<T>(id)!!
}
