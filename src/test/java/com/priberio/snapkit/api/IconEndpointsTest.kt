/*
 * Takes one icon through its whole life on the backend, using the view models the screens use.
 * User u2 shares an upload, and u1 then sees it first in the timeline, likes it, finds it in u2's
 * list and under one hashtag, reports it and deletes it. Each call returns at once and fills a
 * LiveData later, which waitFor polls while it idles the main looper. Every step relies on the
 * backend state left by the one before, so the order matters.
 */
package com.priberio.snapkit.api

import com.priberio.snapkit.data.request.RequestIconByUserId
import com.priberio.snapkit.data.review.HashTagDetail
import com.priberio.snapkit.data.review.IconTimelineDetail
import com.priberio.snapkit.data.review.ReportIcon
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.ui.viewmodel.CustomIconViewModel
import com.priberio.snapkit.ui.viewmodel.HashtagIconViewModel
import com.priberio.snapkit.ui.viewmodel.TimeLineViewModel
import com.priberio.snapkit.ui.viewmodel.UserTimelineViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IconEndpointsTest : OnBackend() {

    @Test
    fun aSharedIconIsListedFoundByHashtagLikedReportedAndDeleted() {
        // uploadFile takes no user id, so the owner u2 checked later comes from this value.
        DataSave.idUser = "u2"
        val share = CustomIconViewModel()
        // Only the returned image URL is checked, so any three bytes serve as the upload.
        val file = File(context.cacheDir, "sky.png").apply { writeBytes(byteArrayOf(7, 7, 7)) }
        // The caption "Blue sky #sky #blue" becomes the hashtag field "#sky #blue", which is
        // asserted below.
        share.uploadFile(context, file, "Blue sky #sky #blue", "Sky")
        waitFor { share.isSuccessShare.value != null }
        assertEquals(true, share.isSuccessShare.value)

        val timeline = TimeLineViewModel()
        timeline.getIconTimeLine(context, IconTimelineDetail(1, 0, "u1"), false)
        waitFor { timeline.listDataList.value != null }
        val icons = timeline.listDataList.value!!
        val shared = icons.first()
        // The list is newest first: the icon just shared leads a page of seven, and isLastPage
        // reports that nothing follows.
        assertEquals(listOf(7, "#sky #blue", "u2"), listOf(icons.size, shared.hashtag, shared.user!!._id))
        assertTrue(shared.image, shared.image.contains("/uploads/"))
        assertEquals(true, timeline.isLastPage.value)

        timeline.postLiked("u1", shared._id)
        waitFor { timeline.iconLiked.value != null }
        // A single like from u1 gives a count of 1 with is_liked 1.
        assertEquals(1 to 1, timeline.iconLiked.value!!.run { like_count to is_liked })

        val mine = UserTimelineViewModel()
        mine.getIconTimeLine(context, RequestIconByUserId("u2", "u1"), false)
        waitFor { mine.listDataList.value != null }
        // u2's own list holds i2, i5 and the new icon; because it is viewed as u1, the new icon
        // carries u1's like.
        assertEquals(setOf("i2", "i5", shared._id), mine.listDataList.value!!.map { it._id }.toSet())
        assertEquals(1, mine.listDataList.value!!.first { it._id == shared._id }.is_liked)

        val hashtag = HashtagIconViewModel()
        hashtag.getIconByHashtag(context, HashTagDetail("u1", "#sky"), false)
        waitFor { hashtag.listDataList.value != null }
        // Only the new icon carries #sky.
        assertEquals(listOf(shared._id), hashtag.listDataList.value!!.map { it._id })

        timeline.reportIcon(ReportIcon("u1", shared._id, "spam"))
        waitFor { timeline.reportIconLiveData.value != null }
        // The report is echoed back with its reporter, icon and reason.
        assertEquals(listOf("u1", shared._id, "spam"), timeline.reportIconLiveData.value!!.run { listOf(user, icon, content) })

        timeline.deleteIcon(shared._id)
        waitFor { timeline.deleteIconLiveData.value != null }
        assertEquals("OK", timeline.deleteIconLiveData.value)
        hashtag.getIconByHashtag(context, HashTagDetail("u1", "#sky"), false)
        // After the delete, the same hashtag query comes back empty, which the view model signals
        // by setting isDataEmpty to true.
        waitFor { hashtag.isDataEmpty.value == true }
    }
}
