/*
 * Checks that still and live wallpapers stay apart on the home pages, the discover rows, the
 * category pages and the paged list, and that likes and downloads change their counts.
 * WallpaperViewModel posts repository results as Resource values into LiveData. Some
 * WallpaperRepository suspend calls are also called directly through runBlocking. trendingIds and
 * categoryTitles each need exactly one section of their kind in a home result, because single()
 * throws otherwise.
 */
package com.priberio.snapkit.api

import com.priberio.snapkit.api.repository.ThemeRepository
import com.priberio.snapkit.api.repository.WallpaperRepository
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.data.wallpaper.WallpaperData
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.ui.viewmodel.CustomViewModel
import com.priberio.snapkit.ui.viewmodel.WallpaperViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpaperEndpointsTest : OnBackend() {
    private val repository = WallpaperRepository(context)
    /**
     * Takes the app's shared database through App.getDB rather than an in-memory one.
     */
    private val wallpapers = WallpaperViewModel(repository, ThemeRepository(context, App.getDB().dataMainDao()))

    private fun List<WallpaperData>.trendingIds() = filterIsInstance<WallpaperData.TrendingWallpaper>().single().listTrending.map { it._id }
    private fun List<WallpaperData>.categoryTitles() = filterIsInstance<WallpaperData.CateWallpaper>().single().listCategory.map { it.title }

    @Test
    fun homePagesAndCategoryPagesKeepStillAndLiveApart() {
        wallpapers.getWallpaperHome()
        waitFor { wallpapers.wallpaperData.value is Resource.Success }
        val still = (wallpapers.wallpaperData.value as Resource.Success).value
        assertEquals(listOf("s5", "s7", "s1", "s2", "s3", "s6", "s4", "s8"), still.trendingIds())
        // Cute is among the still categories but not among the live ones below.
        assertEquals(listOf("Aesthetic", "Cute", "Dark", "Nature"), still.categoryTitles())

        wallpapers.getLiveWallpaperHome()
        waitFor { wallpapers.liveData.value is Resource.Success }
        val live = (wallpapers.liveData.value as Resource.Success).value
        assertEquals(listOf("l1", "l2", "l3"), live.trendingIds())
        assertEquals(listOf("Aesthetic", "Dark", "Nature"), live.categoryTitles())

        // the discover page's wallpaper row (type 2) and live row (type 1), four by downloads
        val discoverStill = runBlocking { repository.getHomePageWallpaper(2) } as Resource.Success
        // The discover still row equals the first four ids of the home trending order above.
        assertEquals(listOf("s5", "s7", "s1", "s2"), discoverStill.value!!.data.map { it._id })
        val discoverLive = runBlocking { repository.getHomePageWallpaper(1) } as Resource.Success
        assertEquals(listOf("l1", "l2", "l3"), discoverLive.value!!.data.map { it._id })

        wallpapers.getCategoryPageWallpaper()
        waitFor { wallpapers.listWallpaperData.value is Resource.Success }
        val pages = (wallpapers.listWallpaperData.value as Resource.Success).value
        // On the Aesthetic page s2 comes before s1, the reverse of their order among trending
        // wallpapers.
        assertEquals(listOf("s2", "s1"), pages.first { it.category == "Aesthetic" }.wallpapers!!.map { it._id })
        val livePages = runBlocking { repository.getCategoryPageLiveWallpaper() } as Resource.Success
        assertEquals(listOf("Aesthetic", "Dark", "Nature"), livePages.value!!.data.map { it.category })

        val custom = CustomViewModel()
        custom.getHomePage(context)
        waitFor { custom.wallpaperHomeLiveData.value != null }
        // CustomViewModel's home page has its own Cute section, holding s4 and then s3.
        assertEquals(listOf("s4", "s3"), custom.wallpaperHomeLiveData.value!!.data.first { it.title == "Cute" }.wallpapers.map { it._id })
    }

    @Test
    fun listsPageAndFilterWhileLikesAndDownloadsCount() {
        val executor = MainThreadExecutor()
        // A null category lists every still wallpaper, three per page, sorted by sort 0; with type
        // 1 the same request gives the live l2 further down.
        wallpapers.getWallpaperDetail(context, CategoryRequest(null, 1, type = 0, sort = 0, numberItem = 3), executor)
        val newest = wallpapers.wallpaperEditLiveData.value!!
        waitFor { newest.size == 3 }
        newest.loadAround(2)
        // At least six, because a further page may already have loaded.
        waitFor { newest.size >= 6 }
        // Sort 0 gives a different order from the trending one: s8, s4, s2, s6, s1, s7.
        assertEquals(listOf("s8", "s4", "s2", "s6", "s1", "s7"), newest.take(6).map { it._id })

        wallpapers.getWallpaperDetail(context, CategoryRequest("Dark", 1, type = 1), executor)
        val darkLive = wallpapers.wallpaperEditLiveData.value!!
        waitFor { darkLive.size > 0 }
        assertEquals(listOf("l2"), darkLive.map { it._id })

        wallpapers.getWallpaperLikeStatus("s5")
        waitFor { wallpapers.isLike.value != null }
        // Before any like, is_liked is -1 and the count is 2; setting the like makes them 1 and 3.
        assertEquals(2 to -1, wallpapers.isLike.value!!.run { like_count to is_liked })
        wallpapers.setWallpaperLikeStatus("s5")
        waitFor { wallpapers.setLike.value != null }
        assertEquals(3 to 1, wallpapers.setLike.value!!.run { like_count to is_liked })

        wallpapers.putDownloadWallpaper("s5")
        waitFor { wallpapers.countDownloads.value != null }
        // The count after the one download just put.
        assertEquals(401, wallpapers.countDownloads.value!!.downloads)
    }
}
