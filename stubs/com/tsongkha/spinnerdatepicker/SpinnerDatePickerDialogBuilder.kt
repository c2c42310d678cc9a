// Stand-in for com.tsongkha:spinnerdatepicker (SpinnerDatePickerDialogBuilder), which no registry
// here serves. Builds the platform DatePickerDialog in spinner style; the callback gets the year,
// the zero-based month and the day picked, as EditProfileActivity reads them.
package com.tsongkha.spinnerdatepicker

import android.app.DatePickerDialog
import android.content.Context
import android.view.ContextThemeWrapper

class SpinnerDatePickerDialogBuilder {
    private lateinit var context: Context
    private var callback: DatePickerDialog.OnDateSetListener? = null
    private var spinnerTheme = 0
    private var year = 0
    private var monthOfYear = 0
    private var dayOfMonth = 0

    fun context(context: Context): SpinnerDatePickerDialogBuilder {
        this.context = context
        return this
    }

    fun callback(callback: DatePickerDialog.OnDateSetListener): SpinnerDatePickerDialogBuilder {
        this.callback = callback
        return this
    }

    fun spinnerTheme(spinnerTheme: Int): SpinnerDatePickerDialogBuilder {
        this.spinnerTheme = spinnerTheme
        return this
    }

    fun defaultDate(year: Int, monthOfYear: Int, dayOfMonth: Int): SpinnerDatePickerDialogBuilder {
        this.year = year
        this.monthOfYear = monthOfYear
        this.dayOfMonth = dayOfMonth
        return this
    }

    fun build(): DatePickerDialog {
        val themed = if (spinnerTheme != 0) ContextThemeWrapper(context, spinnerTheme) else context
        return DatePickerDialog(
            themed, android.R.style.Theme_Holo_Light_Dialog, callback, year, monthOfYear, dayOfMonth
        )
    }
}
