/*
 * Builds a preview grid of theme icons and widget images in a four-column vertical RecyclerView.
 * newInstance stores the image URL list in a companion field, so it has to run before getData
 * reads that list. initView attaches the layout manager, the spacing and a span lookup that gives
 * larger cells to positions 2, 5 and 6. getData reads the current content and old data from the
 * hosting PreviewThemeActivity, then rebuilds the shared list in a fixed order so that the widget
 * images fall on those larger positions.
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

class FragmentPreviewFirst : BaseFragment<LayoutReceyclerviewThemeBinding>() {
    /**
     * The adapter is built from this same list object, so the entries getData adds or clears here
     * are the items the adapter holds.
     */
    private val someListOne: MutableList<PreviewIcon> = mutableListOf()
    /**
     * Lazy, so the adapter is created on first access and then reused, always wrapping
     * someListOne.
     */
    val adapter by lazy { PreviewImageAdapter(someListOne) }
    /**
     * Vertical orientation with 4 spans, so a SpanSize width of 4 fills a whole row.
     */
    private val spannedGridLayoutManager by lazy {
        SpannedGridLayoutManager(
            SpannedGridLayoutManager.Orientation.VERTICAL, 4
        )
    }

    companion object {
        /**
         * A companion field holds one value for every instance, and each newInstance call
         * overwrites it. The list is not put in the arguments bundle, so that bundle stays empty.
         */
        private var listImage: List<String>? = null

        @JvmStatic
        fun newInstance(listImage: List<String>): FragmentPreviewFirst {
            val args = Bundle()
            // Here this is the companion object, so the assignment sets the shared field and not
            // the parameter.
            this.listImage = listImage
            val fragment =
                FragmentPreviewFirst()
            fragment.arguments = args
            return fragment
        }
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutReceyclerviewThemeBinding {
        // Inflates with the fragment's own layoutInflater and leaves both viewGroup and
        // attachToRoot unused.
        return LayoutReceyclerviewThemeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        spannedGridLayoutManager.itemOrderIsStable = false
        binding.rcvTheme.layoutManager = spannedGridLayoutManager
        // Adds the spacing only when the RecyclerView has no decoration yet, so a second initView
        // on the same view does not stack gaps and double the spacing.
        if (binding.rcvTheme.itemDecorationCount == 0) {
            binding.rcvTheme.addItemDecoration(
                SpaceItemDecorator(
                    10, 10, 10, 10
                )
            )
        }
        // The positions follow the order built in getData when widgetSmall is at least 1: position
        // 2 is small1 (2x2), 5 is the medium widget (4x2, a full row) and 6 is the second small
        // widget (2x2). The lookup uses fixed positions, so if widgetSmall is null the later items
        // move up and other icons take these sizes.
        spannedGridLayoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { position ->
            when (position) {
                2 -> SpanSize(2, 2)
                5 -> SpanSize(4, 2)
                6 -> SpanSize(2, 2)
                else -> SpanSize(1, 1)
            }
        }
        binding.rcvTheme.adapter = adapter
    }

    override fun getData() {
        // The fragment must be hosted by PreviewThemeActivity, because this cast throws for any
        // other activity.
        val someActivity: PreviewThemeActivity = requireActivity() as PreviewThemeActivity
        if (someActivity != null) {
            val current = someActivity.currentChildContent
            if (current != null) {
                val dataOld = someActivity.dataOld
                if (dataOld != null) {
                    // Clearing first makes each call rebuild the list rather than append to
                    // earlier entries.
                    someListOne.clear()
                    listImage?.apply {
                        // Only indices 0 to 11 are read, yet the list needs more than 30 URLs.
                        // With 30 or fewer, the list stays empty after the clear.
                        if (size > 30) {
                            // Each app icon gets its label from an OperatorApp enum constant's
                            // name and its text colour from the current content.
                            someListOne.add(
                                PreviewIcon(
                                    get(0), OperatorApp.Facetime.name,
                                    current.textColor
                                )
                            )
                            someListOne.add(
                                PreviewIcon(
                                    get(1), OperatorApp.Calendar.name,
                                    current.textColor
                                )
                            )
                            // The first small widget is added only when widgetSmall is at least 1.
                            // Its URL is dataOld.url, then folder, then the file name, joined with
                            // no separator between url and folder.
                            dataOld.widgetSmall?.let {
                                if (it >= 1) {
                                    val url = "${dataOld.url}${dataOld.folder}/small1.png"
                                    // Every widget entry is labelled with the app_name string
                                    // rather than an OperatorApp name.
                                    someListOne.add(
                                        PreviewIcon(
                                            url, getString(R.string.app_name),
                                            current.textColor
                                        )
                                    )
                                }
                            }
                            someListOne.add(
                                PreviewIcon(
                                    get(2), OperatorApp.Photo.name,
                                    current.textColor
                                )
                            )
                            someListOne.add(
                                PreviewIcon(
                                    get(3), OperatorApp.Mail.name,
                                    current.textColor
                                )
                            )
                            // If widgetMedium is 2 or more, medium2 is shown. Any other non-null
                            // value, zero included, shows medium1, and null adds nothing.
                            dataOld.widgetMedium?.let {
                                if (it >= 2) {
                                    val url = "${dataOld.url}${dataOld.folder}/medium2.png"
                                    someListOne.add(
                                        PreviewIcon(
                                            url, getString(R.string.app_name), current.textColor
                                        )
                                    )
                                } else {
                                    val url = "${dataOld.url}${dataOld.folder}/medium1.png"
                                    someListOne.add(
                                        PreviewIcon(
                                            url, getString(R.string.app_name), current.textColor
                                        )
                                    )
                                }
                            }
                            // The second small slot shows small2 when widgetSmall is 2 or more and
                            // otherwise falls back to small1. For example, widgetSmall = 1 puts
                            // small1 at both position 2 and position 6.
                            dataOld.widgetSmall?.let {
                                if (it >= 2) {
                                    val url = "${dataOld.url}${dataOld.folder}/small2.png"
                                    someListOne.add(
                                        PreviewIcon(
                                            url, getString(R.string.app_name), current.textColor
                                        )
                                    )
                                } else {
                                    val url = "${dataOld.url}${dataOld.folder}/small1.png"
                                    someListOne.add(
                                        PreviewIcon(
                                            url, getString(R.string.app_name), current.textColor
                                        )
                                    )
                                }
                            }
                            // The remaining icons take indices 4 to 11 in order, after the widget
                            // entries, so they fill the 1x1 cells that follow position 6.
                            someListOne.add(
                                PreviewIcon(
                                    get(4), OperatorApp.Maps.name, current.textColor
                                )
                            )
                            someListOne.add(
                                PreviewIcon(
                                    get(5), OperatorApp.Reminders.name,
                                    current.textColor
                                )
                            )
                            someListOne.add(
                                PreviewIcon(
                                    get(6), OperatorApp.Notes.name, current.textColor
                                )
                            )
                            someListOne.add(
                                PreviewIcon(
                                    get(7), OperatorApp.Stock.name, current.textColor
                                )
                            )
                            someListOne.add(
                                PreviewIcon(
                                    get(8), OperatorApp.News.name, current.textColor
                                )
                            )
                            someListOne.add(
                                PreviewIcon(
                                    get(9), OperatorApp.Books.name, current.textColor
                                )
                            )
                            someListOne.add(
                                PreviewIcon(
                                    get(10), OperatorApp.AppStore.name,
                                    current.textColor
                                )
                            )
                            someListOne.add(
                                PreviewIcon(
                                    get(11), OperatorApp.Podcasts.name,
                                    current.textColor
                                )
                            )
                        }
                    }
                }
            }
        }
    }

}
