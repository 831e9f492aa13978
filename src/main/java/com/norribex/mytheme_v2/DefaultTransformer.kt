/*
 * Page transformer whose transformPage leaves each page's view properties unchanged at every
 * scroll position.
 */
package com.norribex.mytheme_v2

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class DefaultTransformer: ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {

    }
}
