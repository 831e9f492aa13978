/*
 * Exercises home-screen widgets. In one test an edited design is saved, offered in the picker for
 * its size and drawn by its provider; in the other, theme widgets are picked and stored from the
 * install screen. Designs live in the app database's main DAO. The picker, opened with a size and
 * a widget id, lists the designs of that size, and tapping one writes a record for that widget id.
 * The editor test then hands the stored record to Widget2x2Provider and reads the views the shadow
 * AppWidgetManager keeps for the widget.
 */
package com.priberio.snapkit.jobs

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.priberio.snapkit.R
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.data.widget.WidgetRequest
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.ui.activity.EditWidgetActivity
import com.priberio.snapkit.ui.activity.PreviewWidgetActivity
import com.priberio.snapkit.ui.activity.WidgetUseSetActivity
import com.priberio.snapkit.ui.edit.StyleBottomSheet
import com.priberio.snapkit.ui.edit.popupset.PopUpChangeText
import com.priberio.snapkit.ui.fragment.theme.InstallFragmentWidget
import com.priberio.snapkit.ui.fragment.widget.PopUpSetWidget
import com.priberio.snapkit.ui.widget.Widget2x2Provider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WidgetJobsTest : ThemeJobs() {
    /**
     * A getter, so every use fetches the DAO again from App.getDB().
     */
    private val dao get() = App.getDB().dataMainDao()

    /** The picker of an empty home-screen widget of [size], as tapping it opens it. */
    private fun picker(size: SizeWidget, id: Int): RecyclerView {
        // The size is passed as its ordinal under widget_size_key, alongside the widget id.
        val intent = Intent(context, WidgetUseSetActivity::class.java).putExtra("widget_size_key", size.ordinal).putExtra("widget_id_key", id)
        val list = Robolectric.buildActivity(WidgetUseSetActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.rcvImage)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    private fun RecyclerView.row(position: Int): View {
        // A position only has a view holder once it is laid out, so this waits for it before
        // returning the row's view.
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun editedDesignIsSavedOfferedForItsSizeAndDrawnByItsProvider() {
        val manager = AppWidgetManager.getInstance(context)
        // Makes every update rebuild the views, so getViewFor shows what the latest update drew.
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        // Creates a widget id bound to Widget2x2Provider, with item_common as its initial layout.
        val widgetId = shadowOf(manager).createWidget(Widget2x2Provider::class.java, R.layout.item_common)
        val item = ApiUtils.getWidget(context)!!.getListWidgetByCategory(WidgetRequest(category = "Dark")).blockingFirst()
            .data.first { it.id == "w7" }
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        PreviewWidgetActivity.launch(host, item, "Dark")
        val preview = Robolectric.buildActivity(PreviewWidgetActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        preview.findViewById<View>(R.id.btn_edit_widget).performClick()
        val editor = Robolectric.buildActivity(EditWidgetActivity::class.java, shadowOf(preview).nextStartedActivity).setup().get()
        val options = editor.findViewById<RecyclerView>(R.id.rcvOptionEdit)

        // Row 0 of the options holds the text option; its button later shows the new text.
        options.row(0).findViewById<View>(R.id.btnChangeText).performClick()
        val text = editor.fragment<PopUpChangeText>().requireView()
        text.findViewById<EditText>(R.id.tvTextChange).setText("Hello there")
        text.findViewById<View>(R.id.btnDoneTextChange).performClick()
        waitFor { options.row(0).findViewById<TextView>(R.id.btnChangeText).text.toString() == "Hello there" }

        // Taps the fourth swatch of row 1's colour list; the stored colour asserted below, 694128,
        // is expected to come from this tap.
        options.row(1).findViewById<RecyclerView>(R.id.rcvBgColor).row(3).performClick()

        val photo = File(context.filesDir, "picked.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // a gallery app's answer to the pick: a content address whose data column is the file
        val picked = Uri.parse("content://gallery.example/images/7")
        // The fake cursor answers every query: moveToFirst succeeds, every column is index 0, and
        // getString returns the photo's path, so resolving the picked address gives that file.
        shadowOf(editor.contentResolver).setCursor(picked, object : BaseCursor() {
            override fun moveToFirst() = true
            override fun getColumnIndexOrThrow(columnName: String) = 0
            override fun getString(columnIndex: Int) = photo.path
            override fun close() {}
        })
        // Scrolled first so that row 2 gets bound and can be tapped.
        options.scrollToPosition(2)
        options.row(2).findViewById<View>(R.id.tvTitle).performClick()
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Sends the picked address back as the gallery's OK result for the pick request.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // Once the photo is added, row 2's list holds exactly one item.
        waitFor { options.row(2).findViewById<RecyclerView>(R.id.rcvBgColor).adapter?.itemCount == 1 }

        // the style sheet offers every kind; the second clock style is chosen
        editor.findViewById<View>(R.id.txtChangeStyle).performClick()
        val groups = editor.fragment<StyleBottomSheet>().requireView().findViewById<RecyclerView>(R.id.rcvWidget)
        // The style sheet is expected to offer 8 groups, with the clock group first.
        waitFor { groups.adapter?.itemCount == 8 }
        val clocks = groups.row(0)
        assertEquals("Clock", clocks.findViewById<TextView>(R.id.txtTitle).text.toString())
        clocks.findViewById<RecyclerView>(R.id.rcvViewHolder).row(1).findViewById<View>(R.id.theme).performClick()

        editor.findViewById<View>(R.id.btnSave).performClick()
        // Saves the design at the small size, which the 2x2 picker lists.
        editor.fragment<PopUpSetWidget>().requireView().findViewById<View>(R.id.btnSmall).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == editor.getString(R.string.save_successful) }

        // Tapping the first design in the 2x2 picker assigns it to widgetId in the database.
        picker(SizeWidget.w2x2, widgetId).row(0).performClick()
        waitFor { dao.isExistWidgetByIdWidget(widgetId) }
        val stored = dao.getWidgetByIdWidget(widgetId)
        // Expected values in order: type 1, style 2, the new text, colour 694128 and the picked
        // photo's path.
        assertEquals(listOf<Any?>(1, 2, "Hello there", "694128", photo.path),
            listOf(stored.type, stored.style, stored.text, stored.colorEdit, stored.pathImage))
        // Calls the provider directly, the way a system update would reach it.
        Widget2x2Provider().onUpdate(context, manager, intArrayOf(widgetId))
        waitFor { shadowOf(manager).getViewFor(widgetId).findViewById<View>(R.id.time) != null }
        val drawn = shadowOf(manager).getViewFor(widgetId)
        // The colour is stored without the hash and drawn as #694128.
        assertEquals(Color.parseColor("#694128"), drawn.findViewById<TextView>(R.id.time).currentTextColor)
        val theme = (drawn.findViewById<ImageView>(R.id.theme).drawable as BitmapDrawable).bitmap
        // Robolectric's bitmap description names the file a bitmap was decoded from, so this shows
        // the photo itself was drawn.
        assertTrue(shadowOf(theme).description.contains(photo.path))

        // the edited design, with its id and images, goes on to the preview
        generateSequence { shadowOf(editor).nextStartedActivity }.count()
        editor.findViewById<View>(R.id.btnSetWidget).performClick()
        waitFor { shadowOf(editor).peekNextStartedActivity() != null }
        val next = shadowOf(editor).nextStartedActivity
        assertEquals(PreviewWidgetActivity::class.java.name, next.component?.className)
        val sent = Gson().fromJson(next.getStringExtra("item_widget"), HomePageWidgetData::class.java)
        // The preview must get the design's id, its small image, type 1 and the edited text.
        assertEquals(listOf<Any?>("w7", item.smallImage, 1, "Hello there"), listOf(sent.id, sent.smallImage, sent.type, sent.text))
    }

    @Test
    fun aTappedThemeWidgetIsMarkedInItsOwnRowAndSelectAllStaysWhileOneIsLeft() {
        // a screen tall enough for the three rows
        RuntimeEnvironment.setQualifiers("h1200dp")
        val install = installScreen(theme("Aesthetic", "t1"))
        install.findViewById<View>(R.id.tabWidgets).performClick()
        val widgets = install.fragment<InstallFragmentWidget>().requireView()
        val rows = listOf(R.id.rcvSmallWidget, R.id.rcvMediumWidget, R.id.rcvBigWidget).map { id ->
            waitFor { widgets.findViewById<RecyclerView>(id) != null }
            widgets.findViewById<RecyclerView>(id)
        }
        // Taps the first widget in each row, letting a simulated second pass after each tap.
        rows.forEach { it.row(0).performClick(); tick() }
        fun RecyclerView.marked(position: Int) = row(position).findViewById<View>(R.id.imgCheck).isShown
        // Each row marks only its own tapped widget: the first item of every row is marked, and
        // the second item of the first row is not.
        assertEquals(listOf(true, false, true, true), listOf(rows[0].marked(0), rows[0].marked(1), rows[1].marked(0), rows[2].marked(0)))
        // Select all stays visible, because at least one widget is still unpicked.
        assertTrue(widgets.findViewById<View>(R.id.layoutSelectAll).isShown)
    }

    @Test
    fun themeWidgetsAreStoredAndOfferedForTheirSizes() {
        val install = installScreen(theme("Aesthetic", "t1"))
        install.findViewById<View>(R.id.tabWidgets).performClick()
        val widgets = install.fragment<InstallFragmentWidget>().requireView()
        widgets.findViewById<View>(R.id.layoutSelectAll).performClick()
        widgets.findViewById<View>(R.id.tvInstallIcon).performClick()
        // Installing after select all is expected to store 4 widgets.
        waitFor { dao.getListWidgetNew().size == 4 }
        // Sizes are counted in SizeWidget order, which gives 2, 1 and 1; the small picker below
        // shows the same two designs.
        assertEquals(listOf(2, 1, 1), SizeWidget.values().map { dao.getListWidgetNewBySize(it.ordinal).size })
        val small = picker(SizeWidget.w2x2, 42)
        assertEquals(2, small.adapter!!.itemCount)
        // The row's image loads after the row is bound, so the test waits for its drawable.
        waitFor { small.row(0).findViewById<ImageView>(R.id.theme).drawable != null }
    }
}
