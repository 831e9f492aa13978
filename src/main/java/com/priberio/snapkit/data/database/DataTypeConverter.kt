/*
 * Room type converters that store lists of strings, lists of WidgetItem and a HomePageWidgetData
 * object as Gson JSON text, then parse them back. Room picks each pair by parameter and return
 * type. A null value is written as the text null and read back as null, and an empty list
 * round-trips as [].
 */
package com.priberio.snapkit.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priberio.snapkit.data.theme.WidgetItem
import com.priberio.snapkit.data.widget.HomePageWidgetData

class DataTypeConverter {
    var gson = Gson()

    @TypeConverter
    fun fromString(value: String?): List<String>? {
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: List<String>?): String?{
        return gson.toJson(list)
    }
    @TypeConverter
    fun fromStringWidget(value: String?): List<WidgetItem>? {
        // The TypeToken keeps the generic element type, so Gson builds WidgetItem objects rather
        // than generic maps.
        val listType = object : TypeToken<List<WidgetItem>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromWidgetArrayList(list: List<WidgetItem>?): String?{
        return gson.toJson(list)
    }
    @TypeConverter
    fun fromStringWidgetCustom(value: String?): HomePageWidgetData? {
        return Gson().fromJson(value, HomePageWidgetData::class.java)
    }

    @TypeConverter
    fun fromWidgetCustomToString(list: HomePageWidgetData?): String?{
        return gson.toJson(list)
    }
}
