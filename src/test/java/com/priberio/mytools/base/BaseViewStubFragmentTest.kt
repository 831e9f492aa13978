/*
 * Checks that BaseViewStubFragment inflates its stub layout once when the fragment resumes, and
 * hands the subclass a binding whose root is the inflated view. A pause followed by a resume does
 * not inflate it again.
 */
package com.priberio.mytools.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.priberio.mytools.R
import com.priberio.mytools.databinding.FragmentNetworkBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseViewStubFragmentTest {
    /**
     * Records every binding and the inflated view passed to the callback, so the test can count
     * inflations.
     */
    class NetworkTab : BaseViewStubFragment<FragmentNetworkBinding>() {
        val inflated = mutableListOf<FragmentNetworkBinding>()
        lateinit var stubView: View
        override fun getViewStubLayoutResource(): Int = R.layout.fragment_network

        override fun onCreateViewAfterViewStubInflated(binding: FragmentNetworkBinding, inflatedView: View, savedInstanceState: Bundle?) {
            inflated += binding
            stubView = inflatedView
        }
    }

    @Test
    fun stubLayoutIsInflatedOnceWhenTheTabResumesAndHandedOverAsItsBinding() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val tab = NetworkTab()
        // commitNow adds the fragment synchronously to an already resumed activity, so it reaches
        // the resumed state before the next line.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        assertEquals(1, tab.inflated.size)
        assertSame(tab.stubView, tab.inflated.single().root)
        controller.pause().resume()
        assertEquals(1, tab.inflated.size)
    }
}
