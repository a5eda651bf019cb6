// The view accessors the Kotlin Android Extensions plugin would generate for activity_guide.
package kotlinx.android.synthetic.main.activity_guide

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.mellavo.jsspro.R

val Activity.viewpager2 get() = findViewById<ViewPager>(R.id.viewpager2)
