/*
 * Shows a paged, sortable feed of shared icons and routes each row action from IconTimeLineAdapter
 * through the OnClickItemTimeline callbacks to TimeLineViewModel, the local database, dialogs or
 * other screens. Once the view stub is inflated, the filter menu is wired, the list and its scroll
 * paging are set up, the first page is requested and LiveData observers push results back into the
 * adapter. One IconTimelineDetail object holds the request state, and refresh, sort changes and
 * paging all mutate and resend that same object. Likes are matched to their responses through a
 * queue of tapped icons, while a delete removes its row locally as soon as the request is sent.
 */
package com.priberio.snapkit.ui.fragment.timeline

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import com.priberio.mytools.base.BaseViewStubFragment
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.database.CreateIconModel
import com.priberio.snapkit.data.review.IconTimeLine
import com.priberio.snapkit.data.review.IconTimelineDetail
import com.priberio.snapkit.data.review.ReportIcon
import com.priberio.snapkit.databinding.SwipeLayoutRecyclerviewBinding
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.interfaces.OnClickItemTimeline
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.activity.CustomIconActivity
import com.priberio.snapkit.ui.activity.MainActivity
import com.priberio.snapkit.ui.adapter.review.IconTimeLineAdapter
import com.priberio.snapkit.ui.ballon.MenuFilterTimelines
import com.priberio.snapkit.ui.ballon.MenuMoreTimelines
import com.priberio.snapkit.ui.dialog.DialogNotificationLogin
import com.priberio.snapkit.ui.dialog.ReportIconDialog
import com.priberio.snapkit.ui.fragment.timeline.byUser.MyTimelineFragment
import com.priberio.snapkit.ui.viewmodel.TimeLineViewModel

class IconTimeLineFragment : BaseViewStubFragment<SwipeLayoutRecyclerviewBinding>(), OnClickItemTimeline {

    private val timeLineViewModel: TimeLineViewModel by viewModels()
    private lateinit var binding: SwipeLayoutRecyclerviewBinding
    /**
     * Shared request state. It stays null until getData runs, and the refresh, filter and paging
     * handlers do nothing while it is null.
     */
    private var detail: IconTimelineDetail? = null
    /**
     * Kept in a field so onDestroy can dismiss the last report dialog opened. Each report tap
     * replaces it.
     */
    var reportIcon: ReportIconDialog? = null
    private var iconHashtagFragment: IconHashtagFragment? = null
    private val filterBalloon: Balloon by balloon<MenuFilterTimelines>()
    private val mAdapter: IconTimeLineAdapter by lazy { IconTimeLineAdapter(this) }
    private val moreBalloon: Balloon by balloon<MenuMoreTimelines>()
    /**
     * Opens the icon editor with the tapped icon's path. Both getIcon and clickImageIcon end up
     * here.
     */
    private val userClickGetIcon = { path: String ->
        CustomIconActivity.launch(_mActivity, path)
    }

    /**
     * Icons with a like request in flight, in tap order, which the iconLiked observer consumes.
     * Tapping the same icon twice before a reply queues it twice, and each reply removes only one
     * entry.
     */
    private val pendingLikes = mutableListOf<IconTimeLine>()

    /**
     * Liking needs a stored user id. When the id is empty or null, the login prompt and a 1500 ms
     * toast are shown and no request is sent.
     */
    private val userLikeIconTimeLine: (IconTimeLine) -> Unit = {
        if (TextUtils.isEmpty(DataSave.getIdUser())) {
            dialogNotificationLogin?.show()
            _mActivity?.toast(getString(R.string.login_use_function), 1500)
        } else {
            // The icon is queued before the request so the response observer can find and update
            // this exact object.
            pendingLikes.add(it)
            timeLineViewModel.postLiked(DataSave.getIdUser().toString(), it._id)
        }
    }

    /**
     * Copies the icon into the local database with empty strings in the two middle fields. An
     * insert result of 0 is reported as failure and any other value as success. The insert is
     * called directly from the click handler.
     */
    private val userClickSave: (IconTimeLine) -> Unit = {
        val result = App.getDB().dataMainDao().insertAll(
            CreateIconModel(0, it.image, "", "", it.createdAt)
        )
        if (result != 0L) {
            _mActivity?.toast(getString(R.string.save_successful), 2000)
        } else {
            _mActivity?.toast(getString(R.string.save_fail), 2000)
        }
    }

    /**
     * Builds the report with the current user id, or an empty string when none is stored. The
     * outcome arrives through reportIconLiveData.
     */
    private val userClickReportIcon = { iconTimeLineId: String, content: String ->
        timeLineViewModel.reportIcon(
            ReportIcon(
                DataSave.getIdUser().orEmpty(),
                iconTimeLineId,
                content
            )
        )
    }
    /**
     * Each hashtag tap creates a new IconHashtagFragment and replaces the stored reference before
     * showing it.
     */
    private val userClickHashtagFragment: (String) -> Unit = {
        iconHashtagFragment = IconHashtagFragment.newInstance(it)
        showDialogFragment(iconHashtagFragment as DialogFragment)
    }

    companion object {
        @JvmStatic
        fun newInstance(): IconTimeLineFragment {
            val args = Bundle()
            val fragment = IconTimeLineFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Built on first use, and only if the host activity exists. Because lazy caches its result, a
     * null activity at that moment leaves this null for the fragment's lifetime.
     */
    private val dialogNotificationLogin: DialogNotificationLogin? by lazy {
        _mActivity?.let { DialogNotificationLogin(it) }
    }

    /**
     * filterIcon may run before getData because its handlers read detail only when tapped.
     * Observers registered later in initView still get values posted earlier, since LiveData
     * delivers its latest value to a new observer.
     */
    override fun onCreateViewAfterViewStubInflated(
        binding: SwipeLayoutRecyclerviewBinding,
        inflatedView: View,
        savedInstanceState: Bundle?
    ) {
        this.binding = binding
        filterIcon()
        initRecyclerView()
        getData()
        initView()
    }

    private fun getData() {
        // The user id falls back to an empty string when no one is logged in. The final false is
        // passed for every first-page request; only the scroll pager passes true.
        val detail = IconTimelineDetail(1, 0, DataSave.getIdUser().orEmpty())
        this.detail = detail
        timeLineViewModel.getIconTimeLine(_mActivity, detail, false)
        // Toggles the progress bar. A null value leaves it unchanged.
        timeLineViewModel.isLoadingValue.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    binding.idPBLoading.visible()
                } else {
                    binding.idPBLoading.gone()
                }
            }
        }
        // Pull-to-refresh resets to page 1 and re-reads the user id but keeps the chosen sort. The
        // swipe spinner stops at once, and loading is shown by idPBLoading instead.
        binding.swipeLayout.setOnRefreshListener {
            this.detail?.let {
                it.page = 1
                it.userId = DataSave.getIdUser().orEmpty()
                timeLineViewModel.getIconTimeLine(_mActivity, it, false)
            }
            binding.swipeLayout.isRefreshing = false
        }
    }

    private fun initView() {
        // The guard stops the spacing from being added a second time to a list that is already
        // decorated.
        if (binding.rcvTheme.itemDecorationCount == 0) {
            binding.rcvTheme.addItemDecoration(initItemDecoration())
        }
        // listDataList replaces the adapter content, while listDataInsert adds to it.
        timeLineViewModel.listDataList.observe(viewLifecycleOwner) {
            if (it != null) {
                mAdapter.refresh(it)
            }
        }
        timeLineViewModel.listDataInsert.observe(viewLifecycleOwner) {
            if (it != null) {
                mAdapter.insertData(it)
            }
        }
        // hasNext gates the scroll pager. Once the last page is reported, scrolling sends no more
        // requests.
        timeLineViewModel.isLastPage.observe(viewLifecycleOwner) {
            mAdapter.hasNext = !it
        }
        timeLineViewModel.iconLiked.observe(viewLifecycleOwner) { itTimeline ->
            if (itTimeline != null) {
                // An emitted like is applied to the earliest tapped icon whose id matches. A null
                // like_count becomes 0.
                val matched = pendingLikes.firstOrNull { icon -> icon._id == itTimeline._id }
                // Responses with no match are ignored and leave the queue unchanged. For example,
                // taps on A, A, then B queue [A, A, B], and a reply for A updates and removes only
                // the first A. The whole list is then redrawn because the row position is not
                // kept.
                if (matched != null) {
                    pendingLikes.remove(matched)
                    matched.is_liked = itTimeline.is_liked
                    matched.like_count = itTimeline.like_count ?: 0
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        // Only the exact string "OK" counts as success; any other non-null value shows the failure
        // toast. The row has already been removed from the adapter, so a failure does not bring it
        // back.
        timeLineViewModel.deleteIconLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it == "OK") {
                    _mActivity?.toast(getString(R.string.delete_successful))
                } else {
                    _mActivity?.toast(getString(R.string.delete_fail))
                }
            }
        }
        // Any non-null value is shown as a successful report.
        timeLineViewModel.reportIconLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                _mActivity?.toast(getString(R.string.report_successfull))
            }
        }

    }

    private fun filterIcon() {
        // Under any other host activity the sort menu is never wired.
        val mainActivity = _mActivity as? MainActivity ?: return
        // The filter icon is looked up in the activity's layout, not in this fragment's view.
        // Selection highlights are recomputed from detail.sort on every open, so they reflect the
        // last sort requested.
        _mActivity.findViewById<AppCompatImageView>(R.id.imvFilter)?.setOnClickListener { view ->
            filterBalloon.getContentView().findViewById<AppCompatTextView>(R.id.newest).let {
                it.isSelected = detail?.sort == 0
            }
            filterBalloon.getContentView().findViewById<AppCompatTextView>(R.id.top_like).let {
                it.isSelected = detail?.sort == 1
            }
            filterBalloon.showAsDropDown(view)
        }
        // These option listeners are attached once. Each tap resets to page 1, re-reads the user
        // id, sets sort to 0 for newest or 1 for top likes, and reloads. If detail is still null,
        // the tap does nothing and the menu stays open.
        filterBalloon.getContentView().let { view ->
            view.findViewById<View>(R.id.newest).let {
                it.setSingleClick {
                    detail?.let { item ->
                        item.page = 1
                        item.userId = DataSave.getIdUser().orEmpty()
                        item.sort = 0
                        timeLineViewModel.getIconTimeLine(mainActivity, item, false)
                        filterBalloon.dismiss()
                    }
                }
            }

            view.findViewById<View>(R.id.top_like).let {
                it.setSingleClick {
                    detail?.let { item ->
                        item.page = 1
                        item.userId = DataSave.getIdUser().orEmpty()
                        item.sort = 1
                        timeLineViewModel.getIconTimeLine(mainActivity, item, false)
                        filterBalloon.dismiss()
                    }

                }
            }

        }
    }


    /**
     * A page load is triggered when the first visible position reaches the count of items not on
     * screen. For example, with 20 items, 5 on screen and the first visible at 15, 20 - 5 = 15 <=
     * 15, so the next page is requested.
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false)
        binding.rcvTheme.layoutManager = layoutManager
        binding.rcvTheme.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skips the zero-offset callback RecyclerView sends after a layout pass, so a
                // fresh layout alone does not fetch a page.
                if (dx == 0 && dy == 0) return
                if (!mAdapter.hasNext) return
                val totalItemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.childCount
                val lastVisibleItem = layoutManager.findFirstVisibleItemPosition()
                if (!mAdapter.isLoading && totalItemCount - visibleItemCount <= lastVisibleItem) {
                    // Set before the request so further scroll events send no duplicate load while
                    // it is pending.
                    mAdapter.isLoading = true
                    detail?.let {
                        timeLineViewModel.getIconTimeLine(_mActivity, it, true)
                    }
                }
            }
        })
        binding.rcvTheme.adapter = mAdapter
    }

    private fun initItemDecoration(): SpaceItemDecorator {
        return SpaceItemDecorator(10, 10, 10, 10)
    }

    /**
     * One balloon serves every row, so its click listeners are reattached on each open and capture
     * the current icon and position. The icon's owner always sees Delete and its view2 divider.
     */
    private val userClickMoreIcon: (IconTimeLine, View, Int) -> Unit = { reviewIconTimeLine, view, position ->
        moreBalloon.showAsDropDown(view)
        moreBalloon.getContentView().let { viewContent ->
            if (DataSave.getIdUser() == reviewIconTimeLine.user?._id) {
                viewContent.findViewById<AppCompatTextView>(R.id.delete).let {
                    it.visible()
                }
                viewContent.findViewById<View>(R.id.view2).let {
                    it.visible()
                }
            } else {
                // Delete is also offered to one privileged account
                viewContent.findViewById<AppCompatTextView>(R.id.delete).let {
                    it.isVisible = DataSave.getIdUser().orEmpty() == "6397ec864c1fa16d6a8fc351"
                }
                viewContent.findViewById<View>(R.id.view2).let {
                    it.isVisible = DataSave.getIdUser().orEmpty() == "6397ec864c1fa16d6a8fc351"
                }
            }
            viewContent.findViewById<AppCompatTextView>(R.id.saveIcon).let {
                it.setSingleClick {
                    userClickSave(reviewIconTimeLine)
                    moreBalloon.dismiss()
                }
            }
            viewContent.findViewById<AppCompatTextView>(R.id.delete).let {
                it.setSingleClick {
                    // The row is removed at the captured adapter position right away, without
                    // waiting for deleteIconLiveData.
                    timeLineViewModel.deleteIcon(reviewIconTimeLine._id)
                    mAdapter.removeAt(position)
                    moreBalloon.dismiss()
                }
            }
            viewContent.findViewById<AppCompatTextView>(R.id.report).let {
                it.setSingleClick {
                    // Reporting needs a login. Without a user id the prompt is shown and the menu
                    // stays open.
                    if (TextUtils.isEmpty(DataSave.getIdUser().orEmpty())) {
                        _mActivity?.toast(getString(R.string.login_use_function))
                        dialogNotificationLogin?.show()
                        return@setSingleClick
                    }
                    // A new dialog is built for each report. Its callback sends the typed content
                    // together with this icon's id.
                    reportIcon = ReportIconDialog(
                        _mActivity,
                        reviewIconTimeLine.image
                    ) { content -> userClickReportIcon(reviewIconTimeLine._id, content) }
                    reportIcon?.show()
                    moreBalloon.dismiss()
                }
            }
        }
    }

    override fun moreIcon(iconTimeLine: IconTimeLine, view: View, position: Int) {
        userClickMoreIcon(iconTimeLine, view, position)
    }

    override fun likeIcon(iconTimeLine: IconTimeLine) {
        userLikeIconTimeLine(iconTimeLine)
    }

    override fun getIcon(path: String) {
        userClickGetIcon(path)
    }

    /**
     * Tapping the image behaves exactly like the get-icon action.
     */
    override fun clickImageIcon(path: String) = getIcon(path)

    override fun goToUser(userId: String) {
        // An empty id shows a not-found toast. Otherwise the user's timeline opens with the
        // viewer's id, which is empty when not logged in. Nothing opens if the fragment has no
        // activity.
        if (TextUtils.isEmpty(userId)) {
            _mActivity?.toast(getString(R.string.this_user_not_found))
        } else
            activity?.let { MyTimelineFragment.newInstance(it, userId, DataSave.getIdUser().orEmpty()) }
    }

    override fun goToHashTag(hashTag: String) {
        userClickHashtagFragment(hashTag)
    }

    /**
     * This is the layout inflated into the view stub, and the SwipeLayoutRecyclerviewBinding is
     * bound to it.
     */
    override fun getViewStubLayoutResource(): Int {
        return R.layout.swipe_layout_recyclerview
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the login prompt and the report dialog so neither is left showing after the
        // fragment is destroyed.
        dialogNotificationLogin?.dismiss()
        reportIcon?.dismiss()
    }

}
