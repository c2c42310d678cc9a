// Stand-in for androidx.percentlayout:percentlayout (PercentRelativeLayout), which no registry
// here serves. The app only inflates it from layouts and uses it as a plain View/ViewGroup, so a
// RelativeLayout is all it needs.
package androidx.percentlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Child attributes such as layout_widthPercent do nothing in this stub, which is a plain
 * RelativeLayout; the library's class sizes children by them.
 */
open class PercentRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
