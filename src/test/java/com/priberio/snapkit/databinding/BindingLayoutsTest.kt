package com.priberio.snapkit.databinding

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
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
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_SnapKit))
        val classes = bindingClasses()
        assertTrue(classes.isNotEmpty())
        val failures = classes.mapNotNull { c ->
            try {
                val binding = c.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding?
                if (binding == null || !c.isInstance(binding)) "${c.simpleName}: no binding" else null
            } catch (e: InvocationTargetException) {
                "${c.simpleName}: ${e.cause}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
