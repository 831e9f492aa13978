/*
 * Shared steps for the theme tests, built on OnBackend, whose context and waitFor they use. A
 * theme is fetched from the backend and converted the way the lists convert it. It is then carried
 * from screen to screen: a host activity records the preview intent, the preview's "get theme" tap
 * records the install intent, and each activity is built from the intent recorded before it. A
 * faked launcher app gives icon pairing something to match. The remaining helpers read pinned
 * shortcuts, wait for fragments or rows to attach, and tap through the install screen.
 */
package com.priberio.snapkit.jobs

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.priberio.snapkit.R
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.OnBackend
import com.priberio.snapkit.data.request.CategoryRequest
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.extensions.convertListTheme
import com.priberio.snapkit.ui.activity.PreviewThemeActivity
import com.priberio.snapkit.ui.activity.ThemeInstallActivity
import com.priberio.snapkit.ui.fragment.theme.PairedUpFragment
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the theme jobs share: a theme as the lists hand it on, the screens it passes through, an installed app. */
abstract class ThemeJobs : OnBackend() {
    /**
     * Blocks on the first emission for page 1 of the category. first throws if no theme on that
     * page has the id, and the !! fails if getTheme returns no client.
     */
    protected fun theme(category: String, id: String): ChildContent =
        ApiUtils.getTheme(context)!!.getCategoryTheme(CategoryRequest(category, 1)).blockingFirst().data
            .convertListTheme().first { it._id == id }

    /** Opens the preview as the lists do, waits for its icon pack, taps "get theme" and opens the install screen it asks for. */
    protected fun installScreen(item: ChildContent): ThemeInstallActivity {
        val preview = Robolectric.buildActivity(PreviewThemeActivity::class.java, previewIntent(item)).setup().get()
        // The preview starts the icon download by itself; tapping before every icon has arrived
        // would hand the install screen an incomplete pack.
        waitFor { FileDownUtils.getDirectoryIcon(item)?.size == item.numberIcon }
        preview.findViewById<View>(R.id.layoutDownload).performClick()
        // nextStartedActivity takes the recorded intent off the queue, so it is read only once.
        val next = shadowOf(preview).nextStartedActivity
        assertEquals(ThemeInstallActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(ThemeInstallActivity::class.java, next).setup().get()
    }

    protected fun previewIntent(item: ChildContent): Intent {
        // A bare host activity just records the intent that launch starts, so the preview gets
        // exactly the extras launch puts in.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PreviewThemeActivity.launch(host, item)
        return shadowOf(host).nextStartedActivity
    }

    protected fun installApp(pkg: String) {
        // The faked launcher activity is named pkg.Main, for example com.example.notes.Main.
        val launcher = ComponentName(pkg, "$pkg.Main")
        shadowOf(context.packageManager).apply {
            // The package gets an application info, an icon and a MAIN/LAUNCHER activity, so the
            // shadow package manager reports it as an app with a launcher entry.
            installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; name = "Notes" }
            })
            setApplicationIcon(pkg, android.graphics.drawable.ColorDrawable(android.graphics.Color.BLUE))
            addActivityIfNotPresent(launcher)
            addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    /**
     * Returns the ids of pinned shortcuts; the install tests expect the pinned id to be the
     * package name.
     */
    protected fun pinned(): List<String> = context.getSystemService(ShortcutManager::class.java).pinnedShortcuts.map { it.id }

    protected inline fun <reified F : Fragment> FragmentActivity.fragment(): F {
        // Fragments are added by posted transactions, so this waits until one of type F is
        // attached before taking the first.
        waitFor { supportFragmentManager.fragments.any { it is F } }
        return supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    /** On an install screen: picks the first app paired with an icon and taps install. */
    protected fun installFirstPairedIcon(install: FragmentActivity) {
        // Works on the paired-up tab's fragment, found once it is attached.
        val paired = install.fragment<PairedUpFragment>().requireView()
        tapFirstRow(paired.findViewById(R.id.rcvIconPack))
        paired.findViewById<View>(R.id.tvInstallIcon).performClick()
    }

    /** Taps the first row of [list] once it is shown. */
    protected fun tapFirstRow(list: RecyclerView) {
        waitFor { list.childCount > 0 }
        list.getChildAt(0).performClick()
    }
}
