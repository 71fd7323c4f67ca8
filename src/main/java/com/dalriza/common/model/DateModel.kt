/*
 * Holds a selected date as a yyyy-MM-dd string and lets the user change it through a
 * DatePickerDialog. The dialog opens on the current value, or on today when none is set.
 */
package com.dalriza.common.model

import android.app.DatePickerDialog
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.R
import dev.utils.common.DateUtils
import java.util.Calendar

class DateModel {
    val date = MutableLiveData("")

    private fun getCalendar(): Calendar {
        return if (date.value!!.isEmpty()) {
            DateUtils.getCalendar()
        } else {
            DateUtils.getCalendar(date.value, "yyyy-MM-dd")
        }
    }

    fun selectDate(context: Context) {
        val calendar: Calendar = getCalendar()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog uses, so the value
        // passes through unchanged.
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        DatePickerDialog(
            context, R.style.DatePickerDialogTheme, { _, year, month, dayOfMonth ->

                calendar.set(year, month, dayOfMonth)
                // The dialog's calendar is reused, but only the formatted date reaches the
                // LiveData.
                date.value = DateUtils.formatDate(calendar.time, "yyyy-MM-dd")

            }, year, month, day
        ).show()
    }
}
