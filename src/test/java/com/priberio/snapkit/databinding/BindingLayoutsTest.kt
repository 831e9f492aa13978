/*
 * Checks two things about the app's layouts under Robolectric. First, every generated view binding
 * class found under the listed packages can inflate its layout with the app theme. Second, every
 * layout picked out by name for widgets and the notification can be applied through RemoteViews.
 * Each test collects one message per failing class or layout instead of stopping at the first. It
 * then ends with a single comparison against an empty list, so the report names every failure at
 * once.
 */
package com.priberio.snapkit.databinding

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.priberio.snapkit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * Package roots whose databinding subfolder is scanned for compiled binding classes; a class
     * found twice through several resource URLs is kept once by distinct().
     */
    private val packages = listOf("com.priberio.snapkit", "com.norribex.mytheme_v2", "com.norribex.admodule", "com.priberio.mytools")

    /** Every *Binding class of the four databinding packages that the build compiled. */
    private fun bindingClasses(): List<Class<*>> = packages.flatMap { pkg ->
        javaClass.classLoader!!.getResources(pkg.replace('.', '/') + "/databinding").toList()
            .flatMap { File(it.toURI()).listFiles { f -> f.name.endsWith("Binding.class") }.orEmpty().toList() }
            .map { Class.forName("$pkg.databinding." + it.name.removeSuffix(".class")) }.distinct()
    }

    @Test
    fun everyBindingInflatesItsLayoutWithTheAppTheme() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The theme wrapper makes theme attributes in the layouts resolve against Theme_SnapKit
        // rather than the application's default theme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_SnapKit))
        val classes = bindingClasses()
        // Without this guard, a scan that found nothing would also give an empty failure list and
        // pass.
        assertTrue(classes.isNotEmpty())
        val failures = classes.mapNotNull { c ->
            try {
                // Calls the static inflate(LayoutInflater) that each generated binding has. An
                // exception thrown inside arrives wrapped in InvocationTargetException, and its
                // cause is what gets reported.
                val binding = c.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding?
                if (binding == null || !c.isInstance(binding)) "${c.simpleName}: no binding" else null
            } catch (e: InvocationTargetException) {
                "${c.simpleName}: ${e.cause}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    /** Layouts the widgets and the notification show through RemoteViews hold only views RemoteViews may inflate. */
    @Test
    fun remoteViewsLayoutsApply() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val remote = Regex("item_(clock_and_date_style|bat_and_date|calendar_style|text_on_pic|new_year)\\w*|item_common|widget_layout_\\w+|layout_dynamic_type|layout_image_gif|layout_notification")
        val layouts = R.layout::class.java.fields.filter { remote.matches(it.name) }
        // The lower bound stops the test from passing when the regex matches only a handful of
        // layout names.
        assertTrue(layouts.size > 150)
        val failures = layouts.mapNotNull { f ->
            try {
                // apply inflates the layout into real views with a FrameLayout as parent, which is
                // where RemoteViews rejects view classes it does not allow. Any exception becomes
                // a failure line.
                RemoteViews(app.packageName, f.getInt(null)).apply(app, FrameLayout(app))
                null
            } catch (e: Exception) {
                "${f.name}: $e"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
