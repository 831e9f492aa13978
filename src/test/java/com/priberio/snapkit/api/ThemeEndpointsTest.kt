/*
 * Covers the theme catalogue through its view models. One test reads the paged newest list,
 * search, category, related themes and home tabs. The other follows a like toggle, the favourites
 * list and a download count. ids() keeps only ChildContent items because the paged lists are typed
 * as Any.
 */
package com.priberio.snapkit.api

import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.data.request.RequestLikeTheme
import com.priberio.snapkit.data.request.SearchRequest
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.ui.viewmodel.CategoryViewModel
import com.priberio.snapkit.ui.viewmodel.DownloadViewModel
import com.priberio.snapkit.ui.viewmodel.FavouriteViewModel
import com.priberio.snapkit.ui.viewmodel.MainViewModel
import com.priberio.snapkit.ui.viewmodel.SearchViewModel
import com.priberio.snapkit.ui.viewmodel.UserViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeEndpointsTest : OnBackend() {
    private val executor = MainThreadExecutor()

    private fun List<Any>.ids() = filterIsInstance<ChildContent>().map { it._id }

    @Test
    fun pagingSearchCategoryRelatedAndHomeTabsComeFromTheCatalog() {
        val main = MainViewModel()
        // With a page size of 4 the first load gives 4 items; after loadAround the size reaches
        // only 6, so the second page held 2.
        main.getSortTheme(context, ThemeRequest("0", 1, 4), executor)
        // The PagedList is already set when the call returns; only its items arrive later.
        val newest = main.sortThemeLiveData.value!!
        waitFor { newest.size == 4 }
        // Touching the last loaded index (3) asks for the next page.
        newest.loadAround(3)
        waitFor { newest.size == 6 }
        assertEquals(listOf("t5", "t3", "t1", "t6", "t2", "t4"), newest.ids())

        val search = SearchViewModel()
        // "NEON" finds "Midnight Neon", so the search ignores case.
        search.searchTheme(context, SearchRequest("NEON", 1), executor)
        waitFor { search.searchLiveData.value!!.size > 0 }
        assertEquals(listOf("Midnight Neon"), search.searchLiveData.value!!.map { (it as ChildContent).title })

        val category = CategoryViewModel()
        category.callThemeCategory(context, CategoryRequest("Dark", 1), executor)
        waitFor { (category.categoryThemeDetail.value?.size ?: 0) > 0 }
        assertEquals(listOf("t2", "t5"), category.categoryThemeDetail.value!!.ids())

        main.getRelatedTheme(context, "t3")
        waitFor { main.relatedTheme.value != null }
        // The related list for t3 contains t3 itself, after t6.
        assertEquals(listOf("t6", "t3"), main.relatedTheme.value!!.map { it._id })

        main.getHomePage(context)
        waitFor { main.homePageLiveData.value != null }
        // The home page offers suggestion tabs with sort values -1 to 3, in that order.
        assertEquals(listOf("-1", "0", "1", "2", "3"), main.homePageLiveData.value!!.suggestion.map { it.sort })
    }

    @Test
    fun likeTogglesTheCountAndFavouritesWhileADownloadIsCounted() {
        val user = UserViewModel()
        user.isCheckLiked(context, "u1", "t4")
        waitFor { user.themeLiked.value != null }
        // Before this test, u1 does not like t4, and t4 has no likes.
        assertEquals(0, user.themeLiked.value!!.like_count)

        // The same call toggles: here it turns the like on, and the later call turns it off.
        user.themeLikeAndDislike(context, "u1", "t4")
        waitFor { user.isThemeLiked.value != null }
        assertEquals(1 to 1, user.isThemeLiked.value!!.run { like_count to is_liked })

        // The call returns at once, but with io work on the trampoline it has finished before the
        // favourites request below.
        DownloadViewModel().postDownload(context, "t4")
        val favourite = FavouriteViewModel()
        favourite.getThemeByFavorite(context, RequestLikeTheme("u1"), executor)
        val liked = favourite.favouriteThemeLiveData.value!!
        waitFor { liked.size > 0 }
        // t4 is now a favourite because of the like above; t1 and t3 were liked by u1 already.
        assertEquals(setOf("t1", "t3", "t4"), liked.ids().toSet())
        // This count includes the download posted just above.
        assertEquals(481, liked.filterIsInstance<ChildContent>().first { it._id == "t4" }.downloads)

        // Cleared because waitFor waits for a non-null value; the old value would end the wait at
        // once.
        user.isThemeLiked.value = null
        user.themeLikeAndDislike(context, "u1", "t4")
        waitFor { user.isThemeLiked.value != null }
        assertEquals(0, user.isThemeLiked.value!!.like_count)
    }
}
