/*
 * Loads icon timelines for a hashtag through the base loader and keeps the page counter in the
 * detail object; a null context does nothing.
 */
package com.priberio.snapkit.ui.viewmodel

import android.content.Context
import com.priberio.snapkit.data.review.HashTagDetail

class HashtagIconViewModel : BaseIconTimelineViewModel() {
    fun getIconByHashtag(context: Context?, detail: HashTagDetail, isLoadMore: Boolean) {
        context ?: return
        loadIcons(context, isLoadMore, { detail.page }, { detail.page = it }, detail.numberItem) {
            it.getIconByHashtag(detail)
        }
    }
}
