/*
 * Fetches widget data from remote endpoints and checks which home launcher the device uses. Each
 * suspend method gets a service for the app context from ApiUtils and runs one call inside
 * safeApiCall, which wraps the result in a Resource. Two factory methods build data sources bound
 * to a caller's coroutine scope. The singleton holds only the application context, which every
 * call shares.
 */
package com.priberio.snapkit.api.repository

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import com.priberio.mytools.tools.getLogInstance
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.Resource
import com.priberio.snapkit.api.SafeApiCall
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.data.response.DataResponse
import com.priberio.snapkit.data.source.WidgetByCategoryDataSource
import com.priberio.snapkit.data.source.WidgetDataSource
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.data.widget.WidgetRequest
import com.priberio.snapkit.newui.model.GifDataModel
import com.priberio.snapkit.newui.model.WidgetCategoryModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * One instance is shared app-wide, and it holds the application context rather than an activity
 * one.
 */
@Singleton
class WidgetRepository @Inject constructor(@ApplicationContext val context: Context) : SafeApiCall {
    /**
     * The service getter can return null, in which case the lambda yields null and safeApiCall
     * alone decides the Resource returned.
     */
    suspend fun getDataWidget(data: ThemeRequest): Resource<DataResponse<HomePageWidgetData>?>? = safeApiCall {
        ApiUtils.getWidget(context)?.getWidgetByList(data)
    }

    /**
     * Returns a new data source on every call, handed the context, ApiUtils, the request and the
     * caller's scope.
     */
    fun getWidgetDataSource(data: ThemeRequest, coroutineScope: CoroutineScope) =
        WidgetDataSource(context, ApiUtils, data, coroutineScope)

    fun getWidgetByCategory(data: WidgetRequest, coroutineScope: CoroutineScope) =
        WidgetByCategoryDataSource(context, ApiUtils, data, coroutineScope)

    suspend fun getDataPageWidget(): Resource<DataResponse<WidgetCategoryModel>?>? =
        safeApiCall {
            ApiUtils.getWidget(context)?.getCategoryPageWidget()
        }

    suspend fun getDataGridWidget(widgetRequest: WidgetRequest): Resource<DataResponse<HomePageWidgetData>?>? =
        safeApiCall {
            ApiUtils.getEndPointWidgetGrid(context)?.getListWidgetCategory(widgetRequest)
        }

    /**
     * Matches the grid method except for the endpoint getter; both send the same WidgetRequest to
     * getListWidgetCategory.
     */
    suspend fun getDataGridWidgetStandBy(widgetRequest: WidgetRequest): Resource<DataResponse<HomePageWidgetData>?>? =
        safeApiCall {
            ApiUtils.getEndPointWidgetStandBy(context)?.getListWidgetCategory(widgetRequest)
        }

    /**
     * Unlike the other fetches, the declared Resource here is non-null.
     */
    suspend fun getDataLiveWidget(): Resource<DataResponse<GifDataModel>?> =
        safeApiCall {
            ApiUtils.getEndPointLiveWidget(context)?.getDynamicWidget()
        }

    // The default home launcher "com.bbk.launcher2" is treated as unsupported.
    fun isUsingSupportedLauncher(): Boolean {
        val packageManager: PackageManager = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        // With MATCH_DEFAULT_ONLY, the resolved activity is the default HOME handler. If no
        // default is set, this can be the system chooser rather than a launcher.
        val ri = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        val launcherName = ri?.activityInfo?.packageName
        // launcherName is null when nothing resolves, so this logs the text "null".
        getLogInstance().e(launcherName.toString())
        // TextUtils.equals returns false for a null name, so an unresolved launcher counts as
        // supported.
        return !TextUtils.equals(launcherName, "com.bbk.launcher2")
    }
}
