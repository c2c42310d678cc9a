/*
 * Shorthands that set a view visible, invisible or gone.
 */
package th.co.renratia.core.ext

import android.view.View

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

fun View.toGone() {
    visibility = View.GONE
}
