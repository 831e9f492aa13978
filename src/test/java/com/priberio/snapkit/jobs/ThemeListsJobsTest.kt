/*
 * Checks that theme lists fill from the backend: search by keyword, a user's favourites, a
 * category's themes, and the category grid on the main screen's themes tab. Every list is read
 * through titles, which settles the looper until at least one laid-out row shows a title. Where a
 * tap matters, the test checks the intent the tap started rather than opening the next screen.
 */
package com.priberio.snapkit.jobs

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.priberio.snapkit.R
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.ui.activity.MainActivity
import com.priberio.snapkit.ui.activity.PreviewThemeActivity
import com.priberio.snapkit.ui.dialog.theme.FavouriteThemeDialogFragment
import com.priberio.snapkit.ui.fragment.category.CategoryThemeDetail
import com.priberio.snapkit.ui.fragment.search.SearchThemeFragment
import com.priberio.snapkit.ui.fragment.theme.ThemeDetailFragment
import com.priberio.snapkit.ui.fragment.theme.ThemeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeListsJobsTest : ThemeJobs() {

    /** The titles of the theme rows the list shows (laid out with a size). */
    private fun RecyclerView.titles(): List<String?> {
        // Children with zero width or height are skipped because they have not been laid out; rows
        // without a tvNameTheme view are dropped by mapNotNull.
        fun shown() = children.filter { it.width > 0 && it.height > 0 }.mapNotNull { it.findViewById<TextView>(R.id.tvNameTheme)?.text?.toString() }.toList()
        // This only waits for the first non-empty result, so rows that arrive later are not waited
        // for.
        settle { shown().isNotEmpty() }
        return shown()
    }

    @Test
    fun searchFindsThemesByKeyword() {
        val search = Robolectric.buildActivity(SearchThemeFragment::class.java).setup().get()
        search.findViewById<EditText>(R.id.edtSearchText).apply {
            setText("neon")
            // The search is triggered through the editor action, the way the keyboard's search key
            // fires it.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        assertEquals(listOf("Midnight Neon"), search.findViewById<RecyclerView>(R.id.rcvTheme).titles())
    }

    @Test
    fun favouritesListTheUsersLikedThemes() {
        DataSave.idUser = "u1"
        val favourites = Robolectric.buildActivity(FavouriteThemeDialogFragment::class.java).setup().get()
        // Compared as sets, because the order of favourites is not asserted.
        assertEquals(setOf("Pastel Dream", "Forest Walk"), favourites.findViewById<RecyclerView>(R.id.rcvTheme).titles().toSet())
    }

    @Test
    fun categoryListsItsThemesAndATapOpensThePreview() {
        // The category is passed by its name in the extra the screen reads.
        val intent = Intent().putExtra(CategoryThemeDetail.TITLE_CATEGORY, "Dark")
        val category = Robolectric.buildActivity(CategoryThemeDetail::class.java, intent).setup().get()
        val list = category.findViewById<RecyclerView>(R.id.rcvTheme)
        assertEquals(listOf("Midnight Neon", "Mono Dark"), list.titles())
        tapFirstRow(list)
        val preview = shadowOf(category).nextStartedActivity
        assertEquals(PreviewThemeActivity::class.java.name, preview.component?.className)
        // The preview receives the whole theme as JSON under key_item_select; decoding it shows
        // the first row, Midnight Neon, carried id t2.
        assertEquals("t2", Gson().fromJson(preview.getStringExtra("key_item_select"), ChildContent::class.java)._id)
    }

    @Test
    fun themesTabCategoriesOpenACategory() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val themes = main.fragment<ThemeFragment>().requireView()
        val tabs = themes.findViewById<TabLayout>(R.id.tabMenu)
        // The tabs come from a load that finishes after setup, so the test waits until at least
        // one exists.
        settle { tabs.tabCount > 0 }
        tabs.getTabAt(0)!!.select()
        val grid = {
            main.supportFragmentManager.fragments.filterIsInstance<ThemeDetailFragment>()
                .firstOrNull { it.arguments?.getString("title") == "-1" }?.view?.findViewById<RecyclerView>(R.id.rcvTheme)
        }
        // Waits until adapter position 0 has a bound view holder, meaning the first category cell
        // has been laid out.
        settle { grid()?.findViewHolderForAdapterPosition(0) != null }
        val cell = grid()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Aesthetic", cell.findViewById<android.widget.TextView>(R.id.txtName).text.toString())
        cell.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(CategoryThemeDetail::class.java.name, started.component?.className)
        // The tapped cell's category name, Aesthetic, must travel on in the extra the category
        // screen reads.
        assertEquals("Aesthetic", started.getStringExtra(CategoryThemeDetail.TITLE_CATEGORY))
    }
}
