/*
 * Shows the second preview page of a theme as a four-column grid of app icons and widget images.
 * initView sets up the spanned grid and attaches the adapter. getData clears and refills the list
 * that adapter was built from, reading currentChildContent and dataOld from the host
 * PreviewThemeActivity and the image list that newInstance stored in the companion. Icons come
 * from fixed indices of that image list, and widget images are URLs built from data.url and
 * data.folder. The span lookup's fixed positions follow the order in which getData adds items.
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

class FragmentPreviewSecond : BaseFragment<LayoutReceyclerviewThemeBinding>() {

    /**
     * Uses the binding's one-argument inflate, so container and attach go unused and the root view
     * is inflated without a parent.
     */
    override fun binding(
        container: ViewGroup?,
        attach: Boolean
    ): LayoutReceyclerviewThemeBinding {
        return LayoutReceyclerviewThemeBinding.inflate(layoutInflater)
    }

    override fun initView() {

        val layoutManager = SpannedGridLayoutManager(
            orientation = SpannedGridLayoutManager.Orientation.VERTICAL,
            spans = 4
        )
        layoutManager.itemOrderIsStable = true
        binding.rcvTheme.layoutManager = layoutManager
        // The count check means that if initView runs again on a RecyclerView that already has a
        // decoration, no further spacing decorator is stacked on it.
        if (binding.rcvTheme.itemDecorationCount == 0) binding.rcvTheme.addItemDecoration(
            SpaceItemDecorator(10, 10, 10, 10)
        )

        // Widget positions take larger cells; every other item is a single icon cell
        layoutManager.spanSizeLookup =
            SpannedGridLayoutManager.SpanSizeLookup { position ->
                when (position) {
                    // With widgetMedium at least 1 and widgetSmall non-null, getData puts medium1
                    // at 0, AppStore to Health at 1 to 4, a small widget at 5, Home to Messenger
                    // at 6 to 11, another small widget at 12, and TikTok and Spotify at 13 and 14.
                    // If the medium widget is not added, every later item moves up one place while
                    // these positions stay the same.
                    0 -> SpanSize(4, 2)
                    5 -> SpanSize(2, 2)
                    12 -> SpanSize(2, 2)
                    else -> SpanSize(1, 1)
                }
            }

        // Reading adapter here creates it on first access from someListTwo, which stays empty
        // until getData fills it.
        binding.rcvTheme.adapter = adapter
    }

    /**
     * Does nothing unless the host is a PreviewThemeActivity with both currentChildContent and
     * dataOld set. Past those checks the list is cleared, and it is refilled only when the stored
     * image list has more than 30 entries. Indices 10 to 19, 21 and 22 are read. A null or shorter
     * image list leaves the list empty.
     */
    override fun getData() {
        // A null activity gives null here and skips the rest, while a host of any other type makes
        // the cast throw.
        val previewThemeActivity = activity as PreviewThemeActivity?
        previewThemeActivity?.currentChildContent?.let { childContent ->
            previewThemeActivity.dataOld?.let { data ->
                someListTwo.clear()
                listImage?.let { listImage ->
                    if (listImage.size > 30) {
                        data.widgetMedium?.let {
                            // The medium widget is added only from 1 upward. Below that, nothing
                            // takes its place and AppStore becomes position 0.
                            if (data.widgetMedium!!.toInt() >= 1)
                                someListTwo.add(
                                    PreviewIcon(
                                        data.url + data.folder + "/medium1.png",
                                        getString(R.string.app_name),
                                        childContent.textColor
                                    )
                                )
                        }
                        someListTwo.add(
                            PreviewIcon(
                                listImage[10],
                                OperatorApp.AppStore.name,
                                childContent.textColor
                            )
                        )
                        someListTwo.add(
                            PreviewIcon(
                                listImage[11],
                                OperatorApp.Podcasts.name,
                                childContent.textColor
                            )
                        )
                        someListTwo.add(
                            PreviewIcon(
                                listImage[12],
                                OperatorApp.AppleTV.name,
                                childContent.textColor
                            )
                        )
                        someListTwo.add(
                            PreviewIcon(
                                listImage[13],
                                OperatorApp.Health.name,
                                childContent.textColor
                            )
                        )
                        // While widgetSmall is non-null, a small widget is always added here:
                        // small3 from 3 upward, small1 below. For example, widgetSmall 2 gives
                        // small1 here and small2 at the second small slot.
                        data.widgetSmall?.let {
                            if (data.widgetSmall!!.toInt() >= 3)
                                someListTwo.add(
                                    PreviewIcon(
                                        data.url + data.folder + "/small3.png",
                                        getString(R.string.app_name),
                                        childContent.textColor
                                    )
                                )
                            else
                                someListTwo.add(
                                    PreviewIcon(
                                        data.url + data.folder + "/small1.png",
                                        getString(R.string.app_name),
                                        childContent.textColor
                                    )
                                )
                        }
                        someListTwo.add(
                            PreviewIcon(
                                listImage[14],
                                OperatorApp.Home.name,
                                childContent.textColor
                            )
                        )
                        someListTwo.add(
                            PreviewIcon(
                                listImage[15],
                                OperatorApp.Wallet.name,
                                childContent.textColor
                            )
                        )
                        someListTwo.add(
                            PreviewIcon(
                                listImage[16],
                                OperatorApp.Settings.name,
                                childContent.textColor
                            )
                        )
                        someListTwo.add(
                            PreviewIcon(
                                listImage[17],
                                OperatorApp.Facebook.name,
                                childContent.textColor
                            )
                        )
                        someListTwo.add(
                            PreviewIcon(
                                listImage[18],
                                OperatorApp.Instagram.name,
                                childContent.textColor
                            )
                        )
                        someListTwo.add(
                            PreviewIcon(
                                listImage[19],
                                OperatorApp.Messenger.name,
                                childContent.textColor
                            )
                        )
                        data.widgetSmall?.let {
                            // Second small slot: small2 from 2 upward, otherwise small1, so a
                            // value of 0 or 1 shows small1 in both slots.
                            if (data.widgetSmall!!.toInt() >= 2)
                                someListTwo.add(
                                    PreviewIcon(
                                        data.url + data.folder + "/small2.png",
                                        getString(R.string.app_name),
                                        childContent.textColor
                                    )
                                )
                            else someListTwo.add(
                                PreviewIcon(
                                    data.url + data.folder + "/small1.png",
                                    getString(R.string.app_name),
                                    childContent.textColor
                                )
                            )
                        }
                        // Index 20 is not read on this page. The third page uses it, and it reads
                        // 21 and 22 again.
                        someListTwo.add(PreviewIcon(listImage[21], OperatorApp.Tiktok.name, childContent.textColor))
                        someListTwo.add(PreviewIcon(listImage[22],OperatorApp.SpotifyMusic.name,childContent.textColor))
                    }
                }
            }
        }
    }

    /**
     * Property initializers run in declaration order, so this list exists before the lazy adapter
     * below reads it. Being a val, it is only ever cleared and refilled in place.
     */
    private val someListTwo: MutableList<PreviewIcon> = mutableListOf()

    /**
     * Built once per fragment instance on first access and given someListTwo itself.
     */
    val adapter by lazy { PreviewImageAdapter(someListTwo) }

    companion object {

        // Shared by all instances; set by newInstance instead of the arguments bundle
        private var listImage: List<String>? = null

        /**
         * Because the list goes into the companion, the most recent newInstance call decides which
         * list every FragmentPreviewSecond reads in getData.
         */
        @JvmStatic
        fun newInstance(listImage: List<String>) = FragmentPreviewSecond().apply {
            arguments = Bundle().apply {
                // The qualifier is required: inside these apply blocks a bare listImage resolves
                // to the parameter, which cannot be assigned.
                this@Companion.listImage = listImage
            }
        }
    }
}
