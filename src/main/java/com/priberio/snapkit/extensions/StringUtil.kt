/*
 * Top-level helpers and extensions with no shared state: hex hashing, integer checks, "data:"
 * prefixing, relative and dated time text on a TextView, the last URL segment, the soft keyboard,
 * toasts and HTML parsing. The TextView helpers read strings from resources, and the date helper
 * also reads the language kept in DataPref.
 */
package com.priberio.snapkit.extensions

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.priberio.mytools.tools.DataPref
import com.priberio.snapkit.R
import java.math.BigInteger
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * BigInteger drops leading zeros, so the hex text is padded to 32 characters; a digest whose first
 * byte is 0x0a prints as 31 digits and gets one "0" prepended.
 */
fun encryptMd5(input: String): String {
    val digest = MessageDigest.getInstance("MD5")
    val bytes = digest.digest(input.toByteArray())
    // Convert the digest bytes to hexadecimal
    val no = BigInteger(1, bytes)

    var hashText: String = no.toString(16)

    // Add preceding 0s to make it 32 characters long
    while (hashText.length < 32) {
        hashText = "0$hashText"
    }

    return hashText
}

/**
 * Only text that parses as an Int counts, so "1.5" and "3000000000" both return false.
 */
fun isNumeric(str: String) = try {
    str.toInt(); true
} catch (e: NumberFormatException) {
    false
}

fun dataToString(data: String) = "data:$data"

/**
 * This extension compiles to a static method with the same JVM signature as dataToString(String),
 * so it needs its own JVM name; toastOf below exists for the same reason.
 */
@JvmName("dataToStringOf")
fun String.dataToString() = dataToString(this)

/**
 * t is in seconds and is compared with now in milliseconds. Whole days pick the unit: 0 days shows
 * hours, or minutes when under an hour; 1 to 30 shows days; above 30 shows days/30 months, and
 * years once months pass 12. 45 days gives 1 month, and 400 days gives 13 months, so 1 year. -1
 * shows zero_times, and a negative day count leaves the text empty.
 */
fun TextView.showTime(t: Long) {
    if (t == -1L) {
        this.text = this.rootView?.context?.getString(R.string.zero_times)
    } else {
        val time = Date().time - t * 1000
        val changeFloor = TimeUnit.DAYS.convert(time, TimeUnit.MILLISECONDS)
        var timeValue = ""
        if (changeFloor == 0L) {
            val hours = TimeUnit.HOURS.convert(time, TimeUnit.MILLISECONDS)
            val hour_ago = this.rootView?.context?.getString(R.string.hour_ago)
            timeValue = java.lang.String.format(hour_ago.toString(), hours)
            if (hours == 0L) {
                val minutes = TimeUnit.MINUTES.convert(time, TimeUnit.MILLISECONDS)
                val minutes_ago = this.rootView?.context?.getString(R.string.minutes_ago)
                timeValue = java.lang.String.format(minutes_ago.toString(), minutes)
            }
        } else if (changeFloor in 1..30) {
            val days_ago = this.rootView?.context?.getString(R.string.days_ago)
            timeValue = java.lang.String.format(days_ago.toString(), changeFloor)
        } else if (changeFloor > 30) {
            val month = changeFloor / 30
            val months_ago = this.rootView?.context?.getString(R.string.months_ago)
            timeValue = java.lang.String.format(months_ago.toString(), month)
            if (month > 12) {
                val year = month / 12
                val years_ago = this.rootView?.context?.getString(R.string.years_ago)
                timeValue = java.lang.String.format(years_ago.toString(), year)
            }
        }
        this.text = timeValue
    }
}

/**
 * Unlike showTime, t here is in milliseconds; an empty language uses the device locale for the
 * month name.
 */
fun TextView.showDateCreate(t: Long) {
    this.text =
        if (TextUtils.isEmpty(DataPref.language)) {
            SimpleDateFormat(
                "d-MMM-yyyy HH:mm:ss",
                Locale.getDefault()
            ).format(Date(t))
        } else {
            val locale = Locale(DataPref.language.toString())
            SimpleDateFormat(
                "d-MMM-yyyy HH:mm:ss",
                locale
            ).format(Date(t))
        }
}

/**
 * Returns the text after the last slash, so a trailing slash gives an empty string and no slash
 * gives the whole string.
 */
fun String.splitUrlToName(): String {
    val parts = split("/".toRegex())
    return parts[parts.size - 1]
}

fun EditText.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
        this, InputMethodManager.SHOW_IMPLICIT
    )
}

fun EditText.hideKeyboard() {
    this.clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        windowToken,
        0
    )
}
fun Context?.toast(text: CharSequence, duration: Int = Toast.LENGTH_LONG) =
    this?.let { Toast.makeText(it, text, duration).show() }

@JvmName("toastOf")
fun toast(context: Context?, text: CharSequence, duration: Int = Toast.LENGTH_LONG) = context.toast(text, duration)

fun fromHtml(source: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(source)
    }
}

fun String.replaceText() = this.replace("thumb/","original/")

/**
 * Returns the input method manager's answer, or false if the call throws a RuntimeException.
 */
fun View.hideKeyboard() : Boolean {
    return try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (ignored: RuntimeException) {
        false
    }
}
