package com.renratia.mobile.utils

/**
 * Row callbacks of the branch lists: a tap on the row at position, and a call to the branch phone.
 */
interface PositionBack {
    fun callBack(position: Int)
    /**
     * The phone number is passed as text, so leading zeros and separators are kept.
     */
    fun callPhone(phone: String)
}
