package com.priberio.snapkit.jobs

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.priberio.snapkit.R
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.ui.activity.MainActivity
import com.priberio.snapkit.ui.activity.PreviewThemeActivity
import com.priberio.snapkit.ui.adapter.ChildContentAdapter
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

    private fun RecyclerView.titles(): List<String?> {
        waitFor { (adapter?.itemCount ?: 0) > 0 }
        return (adapter as ChildContentAdapter).currentList!!.filterIsInstance<ChildContent>().map { it.title }
    }

    @Test
    fun searchFindsThemesByKeyword() {
        val search = Robolectric.buildActivity(SearchThemeFragment::class.java).setup().get()
        search.findViewById<EditText>(R.id.edtSearchText).apply {
            setText("neon")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        assertEquals(listOf("Midnight Neon"), search.findViewById<RecyclerView>(R.id.rcvTheme).titles())
    }

    @Test
    fun favouritesListTheUsersLikedThemes() {
        DataSave.idUser = "u1"
        val favourites = Robolectric.buildActivity(FavouriteThemeDialogFragment::class.java).setup().get()
        assertEquals(setOf("Pastel Dream", "Forest Walk"), favourites.findViewById<RecyclerView>(R.id.rcvTheme).titles().toSet())
    }

    @Test
    fun categoryListsItsThemesAndATapOpensThePreview() {
        val intent = Intent().putExtra(CategoryThemeDetail.TITLE_CATEGORY, "Dark")
        val category = Robolectric.buildActivity(CategoryThemeDetail::class.java, intent).setup().get()
        val list = category.findViewById<RecyclerView>(R.id.rcvTheme)
        assertEquals(listOf("Midnight Neon", "Mono Dark"), list.titles())
        tapFirstRow(list)
        val preview = shadowOf(category).nextStartedActivity
        assertEquals(PreviewThemeActivity::class.java.name, preview.component?.className)
        assertEquals("t2", Gson().fromJson(preview.getStringExtra("key_item_select"), ChildContent::class.java)._id)
    }

    @Test
    fun themesTabCategoriesOpenACategory() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val themes = main.fragment<ThemeFragment>().requireView()
        val tabs = themes.findViewById<TabLayout>(R.id.tabMenu)
        settle { tabs.tabCount > 0 }
        tabs.getTabAt(0)!!.select()
        // the themes tab's pager is given room (its layout is still bare)
        val pager = themes.findViewById<View>(R.id.viewPager2)
        val grid = {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
            main.supportFragmentManager.fragments.filterIsInstance<ThemeDetailFragment>()
                .firstOrNull { it.arguments?.getString("title") == "-1" }?.view?.findViewById<RecyclerView>(R.id.rcvTheme)
        }
        settle { grid()?.findViewHolderForAdapterPosition(0) != null }
        val cell = grid()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Aesthetic", cell.findViewById<android.widget.TextView>(R.id.txtName).text.toString())
        cell.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(CategoryThemeDetail::class.java.name, started.component?.className)
        assertEquals("Aesthetic", started.getStringExtra(CategoryThemeDetail.TITLE_CATEGORY))
    }
}
