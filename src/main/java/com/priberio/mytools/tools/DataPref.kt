/*
 * Keeps the chosen language code and its display name in a private SharedPreferences file; each
 * reads as null until it is first set.
 */
package com.priberio.mytools.tools

import android.content.Context
import android.content.SharedPreferences
import com.priberio.mytools.AppBase

object DataPref {
    /**
     * Looked up again on every access; the setters write through apply(), which saves
     * asynchronously.
     */
    private val pref: SharedPreferences
        get() = AppBase.context.getSharedPreferences("data_pref", Context.MODE_PRIVATE)

    var language: String?
        get() = pref.getString(Param.LANGUAGE_CODE, null)
        set(value) = pref.edit().putString(Param.LANGUAGE_CODE, value).apply()

    var languageName: String?
        get() = pref.getString(Param.LANGUAGE_NAME, null)
        set(value) = pref.edit().putString(Param.LANGUAGE_NAME, value).apply()
}
