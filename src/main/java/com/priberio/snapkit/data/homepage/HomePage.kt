/*
 * Combines suggestion tabs with category details in one response model; only suggestion is var, so
 * it alone can be reassigned.
 */
package com.priberio.snapkit.data.homepage

import com.priberio.mytools.base.BaseResponseModel
import com.priberio.snapkit.data.category.CategoryDetail

data class HomePage(
    var suggestion: List<TabHomePage>,
    val categories: List<CategoryDetail>
) : BaseResponseModel() {
    companion object {
        /**
         * A shared HomePage whose lists are both empty, reachable as a static member from Java.
         */
        @JvmStatic
        val emptyList = HomePage(emptyList(), emptyList())
    }
}
