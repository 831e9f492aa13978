/*
 * A single app-wide repository in front of the theme API, the local DAO's paged queries and
 * deletions, and a list/string converter. The home page request goes through safeApiCall, so
 * callers get a Resource instead of an exception. The paging factories and drop calls pass
 * straight through to DataMainDao and add no work of their own. isNetwork lets callers check
 * connectivity with the injected application context.
 */
package com.priberio.snapkit.api.repository

import android.content.Context
import androidx.paging.DataSource
import com.priberio.mytools.tools.NetworkUtils
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.Resource
import com.priberio.snapkit.api.SafeApiCall
import com.priberio.snapkit.data.database.CreateIconModel
import com.priberio.snapkit.data.database.DataMainDao
import com.priberio.snapkit.data.database.DataTypeConverter
import com.priberio.snapkit.data.response.DataObject
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.enums.ToolsEnums
import com.priberio.snapkit.newui.model.HomePageModel
import com.priberio.snapkit.newui.model.MenuSecondary
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThemeRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val dataMainDao: DataMainDao
) : SafeApiCall {
    /**
     * One converter instance, reused for both directions of the list/string conversion.
     */
    private val converter = DataTypeConverter()

    suspend fun getHomePage(): Resource<DataObject<HomePageModel>?> = safeApiCall {
        // A null client from getTheme gives a Success holding null, not a Failure.
        ApiUtils.getTheme(context)?.getHomePage("1")
    }

    /**
     * One entry per ToolsEnums constant in declaration order, with the ordinal as the second
     * value; the third constant gets 2.
     */
    fun getMenuDiscover(): List<MenuSecondary> = ToolsEnums.values().map { MenuSecondary(it.bannerIcon, it.ordinal) }

    fun isNetwork(): Boolean = NetworkUtils.isNetworkConnected(context)

    fun fromString(value: String?): List<String>? = converter.fromString(value)

    fun fromArrayList(list: List<String>?): String? = converter.fromArrayList(list)

    fun getIconHomePaging(): DataSource.Factory<Int, CreateIconModel> = dataMainDao.getDataPagingIcon()

    fun getThemeChildHomePaging(): DataSource.Factory<Int, ChildContent> = dataMainDao.getDataPagingTheme()

    fun getWidgetHomePaging(): DataSource.Factory<Int, HomePageWidget> = dataMainDao.getDataPagingWidget()

    fun dropDataIconCustom(id: List<Int>) = dataMainDao.dropDataIconCustom(id)

    fun dropDataThemeCustom(id: List<Int>) = dataMainDao.dropDataThemeCustom(id)

    fun dropDataWidgetCustom(id: List<Int>) = dataMainDao.dropDataWidgetCustom(id)
}
