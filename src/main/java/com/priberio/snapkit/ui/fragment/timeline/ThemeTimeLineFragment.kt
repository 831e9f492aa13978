/*
 * Shows a paged, pull-to-refresh list of theme timeline items inside a view-stub fragment. Once
 * the stub is inflated, the list is set up, page 1 is requested through TimeLineViewModel behind a
 * progress HUD, and themeLiveData is observed. Each emitted PagedList goes to the adapter, and the
 * HUD is then dismissed. Adapter callbacks log analytics and open a theme preview, or open a
 * user's timeline. getData creates detail and executor, and the refresh listener reuses them.
 */
package com.priberio.snapkit.ui.fragment.timeline

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.base.BaseViewStubFragment
import com.priberio.mytools.customview.ProgressHUD
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.snapkit.R
import com.priberio.snapkit.data.review.ThemeTimelineDetail
import com.priberio.snapkit.databinding.SwipeLayoutRecyclerviewBinding
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.activity.PreviewThemeActivity
import com.priberio.snapkit.ui.adapter.review.ThemeTimeLineAdapter
import com.priberio.snapkit.ui.fragment.timeline.byUser.MyTimelineFragment
import com.priberio.snapkit.ui.viewmodel.TimeLineViewModel

class ThemeTimeLineFragment : BaseViewStubFragment<SwipeLayoutRecyclerviewBinding>() {
    private val timeLineViewModel by viewModels<TimeLineViewModel>()

    private lateinit var binding: SwipeLayoutRecyclerviewBinding

    /**
     * Created on first use, when initView attaches it. Callbacks that use _mActivity do nothing
     * while it is null.
     */
    private val mAdapter: ThemeTimeLineAdapter by lazy {
        ThemeTimeLineAdapter().apply {
            setOnCallback { item ->
                _mActivity?.run {
                    // Falls back to "timelines" when the item has no title.
                    ConstAnalytics.tabTimelinesClickTheme(this, item.title ?: "timelines")
                    PreviewThemeActivity.launchTimelines(this, item)
                }
            }
            setOnCallbackGetTheme { item ->
                _mActivity?.run {
                    ConstAnalytics.tabTimelinesClickGetTheme(this, item.title ?: "timelines")
                    PreviewThemeActivity.launchTimelines(this, item)
                }
            }
            setGoToUser { userId ->
                if (TextUtils.isEmpty(userId)) {
                    _mActivity?.run {
                        toast(
                            this@ThemeTimeLineFragment.getString(
                                R.string.this_user_not_found
                            )
                        )
                    }
                } else {
                    activity?.run {
                        // Passes the signed-in user's id, or an empty string when DataSave.idUser
                        // is null.
                        MyTimelineFragment.newInstance(this, userId, DataSave.idUser ?: "")
                    }
                }
            }
        }
    }

    private var mProgressHUD: ProgressHUD? = null
    private var detail: ThemeTimelineDetail? = null
    private var executor: MainThreadExecutor? = null


    companion object {
        @JvmStatic
        fun newInstance() = ThemeTimeLineFragment().apply {
            val bundle = Bundle()
            arguments = bundle
        }
    }


    override fun getViewStubLayoutResource(): Int {
        return R.layout.swipe_layout_recyclerview
    }

    override fun onCreateViewAfterViewStubInflated(
        binding: SwipeLayoutRecyclerviewBinding,
        inflatedView: View,
        savedInstanceState: Bundle?,
    ) {
        // Stored before the calls below, because initView and the refresh listener read this
        // field.
        this.binding = binding
        initView()
        getData()
        observerData()
    }

    private fun getData() {
        activity?.let {
            // Shown before the request starts. Only the themeLiveData observer dismisses it.
            mProgressHUD = ProgressHUD.show(it)

            executor = MainThreadExecutor()
            detail = ThemeTimelineDetail(1)
            // detail and executor were assigned just above, so the non-null assertions hold here.
            timeLineViewModel.getThemeTimeLine(it, detail!!, executor!!)

        }
    }

    private fun initView() {
        val layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.rcvTheme.layoutManager = layoutManager
        // Adds the spacing only once, so running initView again does not stack decorations.
        if (binding.rcvTheme.itemDecorationCount == 0) {
            binding.rcvTheme.addItemDecoration(
                SpaceItemDecorator(10, 10, 10, 10)
            )
        }
        binding.rcvTheme.adapter = mAdapter

        binding.swipeLayout.setOnRefreshListener {
            // If getData found no activity, detail is null and a refresh does nothing. Otherwise
            // executor was set together with detail.
            detail?.run {
                page = 1
                timeLineViewModel.getThemeTimeLine(requireContext(), this, executor!!)
            }
            // The spinner is cleared right away, without waiting for the reload to finish.
            binding.swipeLayout.isRefreshing = false
        }
    }

    private fun observerData() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        timeLineViewModel.themeLiveData.observe(viewLifecycleOwner) { list: PagedList<Any>? ->
            list?.let {
                mAdapter.submitList(it)
            }
            // Dismissal is posted to the main looper, so it runs after this callback returns. It
            // also runs when the emitted list is null.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                if (mProgressHUD != null) {
                    mProgressHUD!!.dismiss()
                }
            }
        }
    }
}
