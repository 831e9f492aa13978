/*
 * Passes a non-null review response to logInstance.e and ignores null; one shared stateless object
 * serves every call.
 */
package com.priberio.snapkit.ui.activity

import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.data.review.AddReviewResponse

private object PreviewThemeActivityReviewCallback : (AddReviewResponse?) -> Unit {
    override fun invoke(it: AddReviewResponse?) {
        if (it != null) {
            logInstance.e(it)
        }
    }
}
