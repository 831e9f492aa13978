/*
 * Checks the widget catalogue and widget counters. The first test reads the category page groups,
 * in which Gif and Grid come first and then topics in alphabetical order, followed by the category
 * list and DiscoverViewModel's paged widget list. The second test toggles a like for one device id
 * and shows that ten downloads of w3 move it ahead of w8 in Nature.
 */
package com.priberio.snapkit.api

import com.priberio.snapkit.api.repository.ThemeRepository
import com.priberio.snapkit.api.repository.WallpaperRepository
import com.priberio.snapkit.api.repository.WidgetRepository
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.request.LikePreviewRequest
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.data.widget.WidgetRequest
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.newui.model.DetailWidgetModel
import com.priberio.snapkit.newui.viewmodel.DiscoverViewModel
import com.priberio.snapkit.ui.viewmodel.DownloadViewModel
import com.priberio.snapkit.ui.viewmodel.WidgetChildViewModel
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetEndpointsTest : OnBackend() {

    @Test
    fun widgetPagesCategoriesAndPagingComeFromTheCatalog() {
        val widgets = WidgetViewModel(WidgetRepository(context))
        widgets.getCategoryPageWidget()
        waitFor { widgets.listCategoryPageWidget.value != null }
        val page = widgets.listCategoryPageWidget.value!!
        assertEquals(listOf("Gif", "Grid", "Aesthetic", "Cute", "Dark", "Nature", "New Year"), page.map { it.category })
        // The Gif group's entries are checked by folder name.
        assertEquals(listOf("gif_sparkle", "gif_rain"), page[0].widgets!!.map { it.folder })
        // page[2] is the Aesthetic group.
        assertEquals(listOf("w6", "w1"), page[2].widgets!!.map { it.id })

        widgets.getCategoryWidget(context)
        waitFor { widgets.listCategoryWidget.value != null }
        // The category list has only the four topic categories: no Gif, Grid or New Year.
        assertEquals(listOf("Aesthetic", "Cute", "Dark", "Nature"), widgets.listCategoryWidget.value!!.map { it.title })

        val discover = DiscoverViewModel(WallpaperRepository(context), WidgetRepository(context), ThemeRepository(context, App.getDB().dataMainDao()))
        // getWidgetData is suspend, so it runs under runBlocking; it leaves a Success holding a
        // PagedList whose items still load later.
        runBlocking { discover.getWidgetData(ThemeRequest("0", 1, 3), MainThreadExecutor()) }
        val newest = (discover.dataWidget.value as Resource.Success).value
        waitFor { newest.size == 3 }
        newest.loadAround(2)
        waitFor { newest.size >= 6 }
        assertEquals(listOf("w7", "w3", "w6", "w1", "w8", "w5"),
            newest.take(6).map { (it as DetailWidgetModel.DataWidget).item.id })
    }

    @Test
    fun likeTogglesPerDeviceAndDownloadsReorderTheCategory() {
        val download = DownloadViewModel()
        download.getLikeWidget(context, LikePreviewRequest("w3", "device-x"))
        waitFor { download.likeStatusData.value != null }
        // For device-x before any like: a count of 0 and is_liked -1.
        assertEquals(0 to -1, download.likeStatusData.value!!.run { like_count to is_liked })
        download.putLikeWidget(context, LikePreviewRequest("w3", "device-x"))
        // likeStatusData is already non-null from the check above, so the wait is on the count
        // changing instead.
        waitFor { download.likeStatusData.value!!.like_count == 1 }
        assertEquals(1, download.likeStatusData.value!!.is_liked)

        val nature = WidgetChildViewModel()
        nature.getWidgetByCategory(context, WidgetRequest(category = "Nature"))
        waitFor { nature.listDataList.value != null }
        // Before the downloads, w8 is ahead of w3.
        assertEquals(listOf("w8", "w3"), nature.listDataList.value!!.map { it.id })

        // With io on the trampoline, all ten downloads have finished when repeat returns.
        repeat(10) { download.postDownloadWidget(context, "w3") }
        // Cleared so that waitFor waits for the reloaded list, not the old one.
        nature.listDataList.value = null
        nature.getWidgetByCategory(context, WidgetRequest(category = "Nature"))
        waitFor { nature.listDataList.value != null }
        assertEquals(listOf("w3", "w8"), nature.listDataList.value!!.map { it.id })
        assertEquals(true, nature.isLastPage.value)
    }
}
