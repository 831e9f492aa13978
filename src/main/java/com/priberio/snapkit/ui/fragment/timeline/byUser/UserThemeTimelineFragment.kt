/*
 * Shows one user's themes in a vertical list that can be refreshed by swiping, and opens a theme
 * preview when an item is tapped. newInstance stores the user id in the fragment arguments.
 * getData builds a request from that id, asks the view model for the user's themes, and lets a
 * swipe reset the same request to page 1 and ask again. initView feeds the observed theme list
 * into the adapter, and observerData shows or hides the empty-state image. Both observe
 * viewLifecycleOwner, so they must run after the view is created.
 */
package com.priberio.snapkit.ui.fragment.timeline.byUser

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.base.BaseFragment
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.data.request.RequestThemeByUserId
import com.priberio.snapkit.databinding.SwipeLayoutRecyclerviewBinding
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.ui.activity.PreviewThemeActivity
import com.priberio.snapkit.ui.adapter.review.ThemeTimeLineAdapter
import com.priberio.snapkit.ui.viewmodel.UserTimelineViewModel

class UserThemeTimelineFragment : BaseFragment<SwipeLayoutRecyclerviewBinding>() {
    /**
     * If the arguments or the value are missing, this falls back to an empty string, so userId is
     * never null.
     */
    private val userId: String by lazy {
        arguments?.getString(USER_ID, "") ?: ""
    }
    private val loginId: String by lazy {
        arguments?.getString(LOGIN_ID, "") ?: ""
    }

    /**
     * This is kept as a field so the refresh listener can reset and resend the same request
     * object.
     */
    private var detail: RequestThemeByUserId? = null

    private val timeLineViewModel: UserTimelineViewModel by viewModels()

    private var executor: MainThreadExecutor? = null

    /**
     * Built lazily, so the tap callback is attached only once; a tap does nothing when _mActivity
     * is null.
     */
    private val themeTimelineAdapter: ThemeTimeLineAdapter by lazy {
        ThemeTimeLineAdapter().apply {
            setOnCallback { item ->
                _mActivity?.let {
                    PreviewThemeActivity.Companion.launchTimelines(it, item)
                }
            }
        }
    }

    override fun binding(parent: ViewGroup?, attachToParent: Boolean): SwipeLayoutRecyclerviewBinding {
        return SwipeLayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    /**
     * When _mActivity is null, nothing is requested and no refresh listener is set, but the
     * empty-state observer is still registered.
     */
    override fun getData() {
        _mActivity?.let {
            executor = MainThreadExecutor()

            detail = RequestThemeByUserId(userId)
            timeLineViewModel.getThemeByUserId(it, detail!!, executor!!)

            binding.swipeLayout.setOnRefreshListener {
                if (detail != null) {
                    // Setting page back to 1 makes a swipe reload the list from its first page.
                    detail!!.page = 1
                    detail!!.userId = userId
                    timeLineViewModel.getThemeByUserId(it, detail!!, executor!!)
                }
                // The spinner is hidden as soon as the request starts, not when its results
                // arrive.
                binding.swipeLayout.isRefreshing = false
            }
        }

        observerData()
    }

    private fun observerData() {
        timeLineViewModel.empty.observe(viewLifecycleOwner) { empty ->
            if (empty) {
                binding.imvEmpty.visible()
            } else {
                binding.imvEmpty.gone()
            }
        }
    }

    override fun initView() {
        timeLineViewModel.themeByUserLiveData.observe(viewLifecycleOwner) {
            // Null values are skipped, so the list already shown stays in place.
            it?.let { themes -> themeTimelineAdapter.submitList(themes) }
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(
            _mActivity, RecyclerView.VERTICAL, false
        )
        binding.rcvTheme.layoutManager = layoutManager

        // The guard stops a second decoration from being added, which would double the 10-unit
        // spacing on each side, if this runs again on the same RecyclerView.
        if (binding.rcvTheme.itemDecorationCount == 0) {
            binding.rcvTheme.addItemDecoration(SpaceItemDecorator(10, 10, 10, 10))
        }
        binding.rcvTheme.adapter = themeTimelineAdapter
    }

    companion object {
        private const val USER_ID = "user_id"
        private const val LOGIN_ID = "login_id"

        @JvmStatic
        fun newInstance(userId: String, loginId: String) = UserThemeTimelineFragment().apply {
            // These keys must match the ones the lazy userId and loginId properties read.
            arguments = Bundle().apply {
                putString(USER_ID, userId)
                putString(LOGIN_ID, loginId)
            }
        }
    }
}
