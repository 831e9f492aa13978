/*
 * Callbacks for actions on an IconTimeLine entry: its menu, liking, opening or fetching an icon by
 * path, and following a hashtag or user id.
 */
package com.priberio.snapkit.extensions.interfaces

import android.view.View
import com.priberio.snapkit.data.review.IconTimeLine

interface OnClickItemTimeline {
    fun moreIcon(iconTimeLine: IconTimeLine, view: View, position: Int)
    fun likeIcon(iconTimeLine: IconTimeLine)
    fun clickImageIcon(path: String)
    fun getIcon(path: String)
    fun goToHashTag(hashTag: String)
    fun goToUser(userId: String)
}
