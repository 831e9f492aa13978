/*
 * Exposes saved user and app settings as Kotlin properties backed by App.dataStore. Each var
 * delegates to a Pref. On reads, Pref picks a getter from the type of its default; on writes, it
 * picks a putter from the type of the value written. isVip and codeCountry are read-only views
 * over App. The @JvmName functions give Java callers accessors with distinct JVM names.
 */
package com.priberio.snapkit.extensions

import com.priberio.snapkit.base.App
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object DataSave {

    private class Pref<T>(private val key: String, private val default: T) : ReadWriteProperty<Any, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any, property: KProperty<*>): T = with(App.dataStore) {
            // The branch follows default, not the property type. A null default, as for
            // listBannerClick, therefore reads through getString.
            when (default) {
                is Boolean -> getBoolean(key, default)
                is Long -> getLong(key, default)
                else -> getString(key, default as String?)
            } as T
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            with(App.dataStore) {
                // The branch follows the runtime value. Writing null to a String? property goes to
                // putString with null.
                when (value) {
                    is Boolean -> putBoolean(key, value)
                    is Long -> putLong(key, value)
                    else -> putString(key, value as String?)
                }
            }
        }
    }

    /**
     * Comparing with true maps a null result from App.getVip to false.
     */
    val isVip: Boolean get() = App.getVip() == true
    /**
     * The property's getter already has the JVM name isVip, so this function is named isVipNow for
     * Java.
     */
    @JvmName("isVipNow") fun isVip(): Boolean = isVip

    val codeCountry: String get() = App.getCountry().orEmpty()

    var idUser: String? by Pref("id_user", "")
    /**
     * Renamed because getIdUser and setIdUser are already the JVM names of the idUser property's
     * accessors.
     */
    @JvmName("idUserValue") fun getIdUser(): String? = idUser
    @JvmName("idUserSet") fun setIdUser(value: String?) { idUser = value }
    var nameUser: String? by Pref("name_user", "")
    @JvmName("nameUserSet") fun setNameUser(value: String?) { nameUser = value }
    var photoAvatar: String? by Pref("photo_avatar", "")
    @JvmName("photoAvatarSet") fun setPhotoAvatar(value: String?) { photoAvatar = value }

    /**
     * A Long default makes reads use getLong, and writing a Long value uses putLong.
     */
    var delayTime: Long by Pref("delay_time", 0L)
    @JvmName("delayTimeSet") fun setDelayTime(value: Long) { delayTime = value }

    var getIcon: String? by Pref("icon_shortcut", "")
    var getName: String? by Pref("name_shortcut", "")
    var getPkg: String? by Pref("pkg_shortcut", "")

    var getCurrentDate: Long by Pref("current_date", 0L)
    var isCheckBack: Boolean by Pref("check_back", false)
    var isPreviewFirst: Boolean by Pref("preview_first", false)
    /**
     * Reads as true until something else is written.
     */
    var isNotification: Boolean by Pref("notification", true)
    var isEnableRemove: Boolean by Pref("enable_remove", false)
    /**
     * Like isNotification, this starts as true until it is first written.
     */
    var submitReview: Boolean by Pref("submit_review", true)
    var timeShowReview: Long by Pref("time_show_review", 0L)
    var listBannerClick: String? by Pref("list_banner_click", null)
    var currentWallpaperOne: String? by Pref("current_wallpaper_one", null)
    var previewWallpaperOne: String? by Pref("preview_wallpaper_one", null)
}
