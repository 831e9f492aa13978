/*
 * Adds a one-star review by u3 to theme t1 directly through ApiUtils, then looks for it wherever
 * the app lists reviews. It should lead t1's paged reviews and lead the theme timeline, where t1's
 * rating count and average have changed, and it should appear in u3's reviewed themes. Fetch and
 * notify both run on MainThreadExecutor. waitFor idles the main looper until the first page has
 * arrived, so sizes are checked only after that.
 */
package com.priberio.snapkit.api

import androidx.paging.PagedList
import com.priberio.snapkit.data.request.RequestThemeByUserId
import com.priberio.snapkit.data.review.AddReview
import com.priberio.snapkit.data.review.ReviewThemeContent
import com.priberio.snapkit.data.review.ReviewThemeRequest
import com.priberio.snapkit.data.review.ThemeTimeLine
import com.priberio.snapkit.data.review.ThemeTimelineDetail
import com.priberio.snapkit.data.source.ReviewThemeDataSource
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.ui.viewmodel.TimeLineViewModel
import com.priberio.snapkit.ui.viewmodel.UserTimelineViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReviewEndpointsTest : OnBackend() {
    private val executor = MainThreadExecutor()

    @Test
    fun aNewReviewLeadsTheThemesListsAndChangesItsAverage() {
        // the review sheet sends its review straight through ApiUtils
        val added = ApiUtils.getTheme(context)!!.addReview(AddReview("u3", "t1", "Not for me", 1)).blockingFirst().data

        // and lists the theme's reviews through ReviewThemeDataSource
        val config = PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()
        // The data source is given the ApiUtils object itself; with placeholders off, size counts
        // only the items loaded so far.
        val reviews = PagedList.Builder(ReviewThemeDataSource(ApiUtils, ReviewThemeRequest("t1"), context), config)
            .setFetchExecutor(executor).setNotifyExecutor(executor).build()
        waitFor { reviews.size > 0 }
        // Newest first: the added review comes before r2 and r1.
        assertEquals(listOf(added._id, "r2", "r1"), reviews.map { (it as ReviewThemeContent)._id })
        // The newest review is u3's, and its user arrives resolved to a name.
        assertEquals("Ana", (reviews[0] as ReviewThemeContent).user!!.name)

        val timeline = TimeLineViewModel()
        timeline.getThemeTimeLine(context, ThemeTimelineDetail(1), executor)
        waitFor { (timeline.themeLiveData.value?.size ?: 0) > 0 }
        val newest = timeline.themeLiveData.value!![0] as ThemeTimeLine
        assertEquals(added._id, newest._id)
        // The review just added makes t1's third rating.
        assertEquals(3, newest.theme.rate_count)
        // An average of 10/3 over 3 ratings means a sum of 10; taking away the new 1 leaves 9 from
        // the two earlier ratings. The 0.01 delta allows for float rounding.
        assertEquals(10f / 3, newest.theme.rate_avg, 0.01f)

        val byUser = UserTimelineViewModel()
        byUser.getThemeByUserId(context, RequestThemeByUserId("u3"), executor)
        waitFor { (byUser.themeByUserLiveData.value?.size ?: 0) > 0 }
        // u3 appears under t2 as well as t1, so u3 had reviewed t2 before this test.
        assertEquals(setOf("t1", "t2"), byUser.themeByUserLiveData.value!!.map { (it as ThemeTimeLine).theme._id }.toSet())
    }
}
