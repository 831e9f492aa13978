/*
 * Exercises the settings screen, SettingDialog, which is built as an activity, against the
 * backend. Every row shows a caption and has a size, and choosing a language stores it and
 * restarts the screen in that locale. The FAQ, how-to and more-apps pages open and fill, a Russian
 * SIM brings the more-apps banner, and an edited profile name reaches the backend. click taps a
 * view by id and then idles the main looper, so each step sees the effects of the previous tap.
 */
package com.priberio.snapkit.jobs

import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.tools.DataPref
import com.priberio.snapkit.R
import com.priberio.snapkit.api.OnBackend
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.ui.activity.ViewFlashActivity
import com.priberio.snapkit.ui.dialog.settings.EditProfileDialog
import com.priberio.snapkit.ui.dialog.settings.FaqDialogFragment
import com.priberio.snapkit.ui.dialog.settings.MoreAppDialogFragment
import com.priberio.snapkit.ui.dialog.settings.SettingDialog
import com.priberio.snapkit.ui.fragment.howtouse.HowToUseDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : OnBackend() {

    /**
     * Each call builds a fresh SettingDialog through its full lifecycle.
     */
    private fun settings(): FragmentActivity = Robolectric.buildActivity(SettingDialog::class.java).setup().get()

    private fun FragmentActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun everyRowIsLaidOutWithItsCaption() {
        // The user id is set before the screen is built, so it is built for a signed-in user.
        DataSave.idUser = "u1"
        val activity = settings()
        shadowOf(Looper.getMainLooper()).idle()
        listOf(
            R.id.btnLogin, R.id.ctrlEarnReward, R.id.language, R.id.notificationSwitch, R.id.getThemes, R.id.setCustom,
            R.id.remove, R.id.wallpaper, R.id.enablePermission, R.id.linearFAQ, R.id.favouriteTheme, R.id.myTimelines,
            R.id.moreApp, R.id.share, R.id.review, R.id.contact, R.id.privacyPolicy, R.id.termOfUse, R.id.pageFace,
            R.id.pageInsta, R.id.pagePinterest, R.id.pageTiktok, R.id.pageYou, R.id.btnLogOut
        ).forEach { id ->
            val row = activity.findViewById<ViewGroup>(id)
            // Each row is expected to be a ViewGroup whose first child is the caption TextView;
            // any other layout makes the cast throw.
            val caption = (row.getChildAt(0) as TextView).text
            // The id's resource entry name is the assertion message, so a failure names the row.
            assertTrue(activity.resources.getResourceEntryName(id), row.isShown && row.width > 0 && row.height > 0 && caption.isNotBlank())
        }
        // One caption is checked word for word against the default English text.
        assertEquals("Privacy policy", (activity.findViewById<ViewGroup>(R.id.privacyPolicy).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun pickedLanguageIsStoredAndTheRestartedScreenUsesIt() {
        val activity = settings()
        activity.click(R.id.language)
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcvView)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // French
        // Picking the row stores the language code in DataPref and starts the screen again.
        assertEquals("fr", DataPref.language)
        val restart = shadowOf(activity).nextStartedActivity
        val again = Robolectric.buildActivity(SettingDialog::class.java, restart).setup().get()
        // The screen rebuilt from the restart intent must carry the fr locale in its
        // configuration.
        assertEquals("fr", again.resources.configuration.locales[0].language)
        // Puts the language back to English so later tests do not run in French.
        DataPref.language = "en"
    }

    @Test
    fun faqHowToAndMoreAppsOpen() {
        val activity = settings()
        activity.click(R.id.getThemes)
        activity.supportFragmentManager.fragments.filterIsInstance<HowToUseDetailFragment>().single()
        activity.click(R.id.linearFAQ)
        val faq = activity.supportFragmentManager.fragments.filterIsInstance<FaqDialogFragment>().single()
        faq.requireView().findViewById<View>(R.id.tvWhyContent).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // getThemes opened one how-to page, and the FAQ's tvWhyContent opened a second, hence two.
        assertEquals(2, activity.supportFragmentManager.fragments.filterIsInstance<HowToUseDetailFragment>().size)
        // Lets real time pass before the more-apps tap.
        Thread.sleep(600)
        activity.click(R.id.moreApp)
        val more = activity.supportFragmentManager.fragments.filterIsInstance<MoreAppDialogFragment>().single()
        // The page title is compared with the more_app string.
        assertEquals(activity.getString(R.string.more_app), more.requireView().findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun moreAppsFillTheScreenWithTheAppsTheSplashFetched() {
        // the splash fetches the remote config before it leads on, then MainActivity reads the apps
        val splash = Robolectric.buildActivity(ViewFlashActivity::class.java).setup().get()
        settle { shadowOf(splash).peekNextStartedActivity() != null }
        mainActivity()
        val activity = settings()
        activity.click(R.id.moreApp)
        // The more-apps list must show a row with this app name.
        activity.supportFragmentManager.fragments.filterIsInstance<MoreAppDialogFragment>().single().shownRow(R.id.rcView, "Sticky Notes Lite")
    }

    @Test
    fun moreAppsShowTheBannerOfTheRuRegion() {
        // Setting the SIM country to ru in the shadow TelephonyManager selects the region; the
        // banner container must then get exactly one child.
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimCountryIso("ru")
        val activity = settings()
        activity.click(R.id.moreApp)
        val banner = activity.supportFragmentManager.fragments.filterIsInstance<MoreAppDialogFragment>().single().requireView().findViewById<ViewGroup>(R.id.linearLayout)
        settle { banner.childCount == 1 }
    }

    @Test
    fun editedNameIsSentToTheBackend() {
        DataSave.idUser = "u1"
        DataSave.nameUser = "Mia"
        val activity = settings()
        activity.click(R.id.btnLogin)
        // Tapping btnLogin starts EditProfileDialog, which is built here from the started intent.
        val edit = Robolectric.buildActivity(EditProfileDialog::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        edit.findViewById<EditText>(R.id.editName).setText("Mia B")
        edit.click(R.id.btnSave)
        // The name stored in DataSave changing to the edited value is the condition passed to
        // settle.
        settle { DataSave.nameUser == "Mia B" }
    }
}
