package com.renratia.mobile.utils

import android.view.View

/**
 * Handed to a detail fragment so its back control can report the tapped view to the host.
 */
interface Callback {
    /**
     * The tapped view itself is passed, so one handler can serve several controls.
     */
    fun callBack(view: View)
}
