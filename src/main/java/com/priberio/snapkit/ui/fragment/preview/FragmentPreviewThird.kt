/*
 * Builds the third preview page of a theme the same way as the second page. It uses a four-column
 * spanned grid whose items are icon URLs taken from fixed indices of the companion-held image
 * list, plus widget images under data.url and data.folder. Unlike the second page, initView only
 * configures the layout manager and decoration, and getData both fills someListThree and attaches
 * the adapter. The span lookup reads the host activity's dataOld.widgetSmall each time position 9
 * is asked for. That cell therefore follows the same threshold getData uses for small4.
 */
package com.priberio.snapkit.ui.fragment.preview

import android.os.Bundle
import android.view.ViewGroup

import com.priberio.mytools.base.BaseFragment
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.spanlayout.SpanSize
import com.priberio.mytools.spanlayout.SpannedGridLayoutManager
import com.priberio.snapkit.R
import com.priberio.snapkit.data.theme.PreviewIcon
import com.priberio.snapkit.databinding.LayoutReceyclerviewThemeBinding
import com.priberio.snapkit.enums.OperatorApp
import com.priberio.snapkit.ui.activity.PreviewThemeActivity
import com.priberio.snapkit.ui.adapter.PreviewImageAdapter

class FragmentPreviewThird : BaseFragment<LayoutReceyclerviewThemeBinding>() {

    override fun binding(
        container: ViewGroup?,
        attach: Boolean
    ): LayoutReceyclerviewThemeBinding {
        // Uses the one-argument inflate, so the root view is inflated without a parent and
        // container and attach are ignored.
        return LayoutReceyclerviewThemeBinding.inflate(layoutInflater)
    }

    override fun initView() {

        val layoutManager = SpannedGridLayoutManager(
            orientation = SpannedGridLayoutManager.Orientation.VERTICAL,
            spans = 4
        )
        layoutManager.itemOrderIsStable = true
        binding.rcvTheme.layoutManager = layoutManager
        // The count check keeps a repeated initView from adding a second spacing decorator.
        if (binding.rcvTheme.itemDecorationCount == 0) binding.rcvTheme.addItemDecoration(
            SpaceItemDecorator(10, 10, 10, 10)
        )

        // Widget positions take larger cells; every other item is a single icon cell
        layoutManager.spanSizeLookup =
            SpannedGridLayoutManager.SpanSizeLookup { position ->
                when (position) {
                    // Position 0 is the medium widget whenever widgetMedium is non-null, because
                    // getData then adds medium1 or medium3 with no lower bound.
                    0 -> SpanSize(4, 2)
                    // Matches getData's order: 0 is the medium widget, and 9 is small4 when it is
                    // added; otherwise 9 is an icon.
                    9 -> if (((activity as PreviewThemeActivity?)?.dataOld?.widgetSmall ?: 0) >= 4) SpanSize(2, 2)
                    else SpanSize(1, 1)
                    else -> SpanSize(1, 1)
                }
            }

    }

    /**
     * Cleared and refilled in place by getData. The lazy adapter is built from this same list when
     * getData first reads adapter at its end.
     */
    private val someListThree: MutableList<PreviewIcon> = mutableListOf()

    /**
     * Same preconditions as the second page's getData, with at least 33 icons. Ends by attaching
     * the adapter.
     */
    override fun getData() {
        // A null activity skips everything up to the adapter assignment, while a host of another
        // type makes the cast throw.
        val previewThemeActivity = activity as PreviewThemeActivity?
        previewThemeActivity?.currentChildContent?.let { childContent ->
            previewThemeActivity.dataOld?.let { data ->

                someListThree.clear()
                // A null image list, or one with 32 or fewer entries, leaves someListThree empty
                // but still reaches the adapter assignment below.
                listImage?.let { listImage ->
                    if (listImage.size > 32) {
                        data.widgetMedium?.let {
                            // medium3 from 3 upward, otherwise medium1, so even widgetMedium 0
                            // adds a widget at position 0. For example, widgetMedium 2 gives
                            // medium1.
                            val stringUrl = if (data.widgetMedium!!.toInt() >= 3)
                                data.url + data.folder + "/medium3.png"
                            else
                                data.url + data.folder + "/medium1.png"
                            someListThree.add(
                                PreviewIcon(
                                    stringUrl,
                                    getString(R.string.app_name), childContent.textColor
                                )
                            )
                        }

                        try {
                            someListThree.add(
                                PreviewIcon(
                                    listImage[20],
                                    OperatorApp.Twitter.name, childContent.textColor
                                )
                            )
                        } catch (e: Exception) {
                            // Falls back to the calendar icon when the twitter one can't be added
                            someListThree.add(
                                PreviewIcon(
                                    listImage[2],
                                    OperatorApp.Calendar.name, childContent.textColor
                                )
                            )
                        }

                        // Indices 21 and 22 are the same entries the second page ends with.
                        someListThree.add(PreviewIcon(listImage[21], OperatorApp.Tiktok.name, childContent.textColor))
                        someListThree.add(PreviewIcon(listImage[22],OperatorApp.SpotifyMusic.name,childContent.textColor))
                        someListThree.add(PreviewIcon(listImage[23],OperatorApp.Snapchat.name,childContent.textColor))
                        someListThree.add(PreviewIcon(listImage[24],OperatorApp.YouTube.name,childContent.textColor))
                        someListThree.add(PreviewIcon(listImage[25],OperatorApp.FindMyiPhone.name,childContent.textColor))
                        someListThree.add(PreviewIcon(listImage[26],OperatorApp.Measure.name,childContent.textColor))
                        someListThree.add(PreviewIcon(listImage[27],OperatorApp.Contacts.name,childContent.textColor))
                        // small4 is added only from 4 upward and has no fallback image, so with
                        // widgetSmall 3, VoiceMemos takes position 9 as a single cell. With the
                        // medium widget and small4 both present, the page holds 18 items.
                        data.widgetSmall?.let {
                            if (data.widgetSmall!!.toInt() >= 4)
                                someListThree.add(
                                    PreviewIcon(
                                        data.url + data.folder + "/small4.png",
                                        getString(R.string.app_name),
                                        childContent.textColor
                                    )
                                )
                        }
                        someListThree.add(PreviewIcon(listImage[28],OperatorApp.VoiceMemos.name,childContent.textColor))
                        someListThree.add(PreviewIcon(listImage[29],OperatorApp.Messages.name,childContent.textColor))
                        // Reading indices 30 to 32 needs at least 33 entries in listImage, as
                        // the guard above asks.
                        someListThree.add(PreviewIcon(listImage[30],OperatorApp.Safari.name,childContent.textColor))
                        someListThree.add(PreviewIcon(listImage[31], OperatorApp.Music.name, childContent.textColor))
                        someListThree.add(PreviewIcon(listImage[32], OperatorApp.Files.name, childContent.textColor))
                        // Indices 1, 4 and 5 come from the front of the list and close the page
                        // after the run in index order.
                        someListThree.add(PreviewIcon(listImage[1], OperatorApp.Facetime.name, childContent.textColor))
                        someListThree.add(PreviewIcon(listImage[4], OperatorApp.Maps.name, childContent.textColor))
                        someListThree.add(PreviewIcon(listImage[5], OperatorApp.Reminders.name, childContent.textColor))
                    }
                }
            }
        }
        // initView leaves the adapter unset on this page, so this is where the grid gets it, and
        // it runs whether or not the list was filled.
        binding.rcvTheme.adapter = adapter
    }

    /**
     * Created once per fragment instance, on the first read at the end of getData, from
     * someListThree itself.
     */
    val adapter by lazy { PreviewImageAdapter(someListThree) }

    companion object {

        // Shared by all instances; set by newInstance instead of the arguments bundle
        private var listImage: List<String>? = null

        /**
         * Stores the list in the companion, so the most recent call decides what every
         * FragmentPreviewThird reads in getData.
         */
        @JvmStatic
        fun newInstance(listImage: List<String>) = FragmentPreviewThird().apply {
            arguments = Bundle().apply {
                // The qualifier is required because a bare listImage here resolves to the
                // parameter, which cannot be assigned.
                this@Companion.listImage = listImage
            }
        }
    }
}
