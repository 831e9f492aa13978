/*
 * Shows one user's icons as a vertical, paged list and sends each row action from the adapter to
 * the handlers in this fragment. getData builds a RequestIconByUserId from the arguments and asks
 * UserTimelineViewModel for the first page. Pull-to-refresh and the next-page request from the
 * scroll listener reuse that same request object. initView links the view model's LiveData to
 * IconTimeLineAdapter: whole lists replace the rows, appended lists are inserted, and the
 * last-page flag stops paging. Likes pass through a pendingLikes queue that each server reply is
 * matched against, while save, delete and report come from a dropdown balloon menu.
 */
package com.priberio.snapkit.ui.fragment.timeline.byUser

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import com.priberio.mytools.base.BaseFragment
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.database.CreateIconModel
import com.priberio.snapkit.data.request.RequestIconByUserId
import com.priberio.snapkit.data.review.IconTimeLine
import com.priberio.snapkit.data.review.ReportIcon
import com.priberio.snapkit.databinding.SwipeLayoutRecyclerviewBinding
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.interfaces.OnClickItemTimeline
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.activity.CustomIconActivity
import com.priberio.snapkit.ui.adapter.review.IconTimeLineAdapter
import com.priberio.snapkit.ui.ballon.MenuMoreTimelines
import com.priberio.snapkit.ui.dialog.DialogNotificationLogin
import com.priberio.snapkit.ui.dialog.ReportIconDialog
import com.priberio.snapkit.ui.fragment.timeline.IconHashtagFragment
import com.priberio.snapkit.ui.viewmodel.UserTimelineViewModel
import kotlin.jvm.JvmStatic

class UserIconTimelineFragment : BaseFragment<SwipeLayoutRecyclerviewBinding>(),
    OnClickItemTimeline {
    /**
     * Built in getData, then changed and resent by both the refresh listener and the scroll
     * listener; until getData runs it is null and both of them do nothing.
     */
    private var detail: RequestIconByUserId? = null
    private var iconHashtagFragment: IconHashtagFragment? = null
    /**
     * Both ids fall back to an empty string when the argument is missing, and the like and report
     * handlers treat an empty loginId as not logged in.
     */
    private val userId by lazy { arguments?.getString(USER_ID, "") ?: "" }
    private val loginId by lazy { arguments?.getString(LOGIN_ID, "") ?: "" }

    private val userTimelineViewModel: UserTimelineViewModel by viewModels()

    companion object {
        private const val USER_ID = "user_id"
        private const val LOGIN_ID = "login_id"

        @JvmStatic
        fun newInstance(userId: String, loginId: String) =
            UserIconTimelineFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_ID, userId)
                    putString(LOGIN_ID, loginId)
                }
            }
    }


    private val mAdapter by lazy {
        // Receives this fragment as its OnClickItemTimeline listener, so the overrides below get
        // every row action.
        IconTimeLineAdapter(this@UserIconTimelineFragment)
    }
    private val userClickGetIcon: (String) -> Unit = { responseBody ->
        CustomIconActivity.launch(
            _mActivity,
            responseBody,
        )
    }
/**
 * Called with the text typed into ReportIconDialog; the report carries the viewer's id, the icon
 * id and that text.
 */
internal    val userClickReportIcon: (String, String) -> Unit = { iconId, content ->
        userTimelineViewModel.reportIcon(
            ReportIcon(
                loginId?: DataSave.idUser?:"",
                iconId, content
            )
        )
    }

    /**
     * Without a login id it only shows the login dialog and a toast. Otherwise the tapped icon is
     * queued before the request goes out, so the iconLiked observer can find the exact object to
     * update when the reply arrives.
     */
    private val userLikeIconTimeLine: (IconTimeLine) -> Unit = { responseBody ->
if(TextUtils.isEmpty(loginId)){
    dialogNotificationLogin?.show()
    _mActivity?.let { toast(it,getString(R.string.login_use_function),1500) }
}else{
    pendingLikes.add(responseBody)
    userTimelineViewModel.postLiked(loginId?: DataSave.idUser?:"", responseBody._id)
}

    }
    /**
     * Each hashtag tap creates a new dialog, and the field keeps only the latest one.
     */
    private val userClickHashtagFragment: (String) -> Unit = { hashtag ->
        iconHashtagFragment = IconHashtagFragment.newInstance(hashtag)
        showDialogFragment(iconHashtagFragment as DialogFragment)
    }

    /**
     * Stores the icon's image and createdAt as a new local row with id 0 and two empty strings.
     * Any returned row id other than 0 counts as success.
     */
    internal val userClickSave: (IconTimeLine) -> Unit = {
        if (App.DB.dataMainDao().insertAll(CreateIconModel(0,it.image,"","",it.createdAt))!=0L){
            _mActivity?.let {toast(it,getString(R.string.save_successful),2000) }
        }else{
            _mActivity?.let { toast(it,getString(R.string.save_fail),2000) }
        }

    }
    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): SwipeLayoutRecyclerviewBinding {
        // Inflates without a parent, so both arguments are ignored.
        return SwipeLayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun getData() {
        // Returns with nothing loaded if the host activity is not available yet.
        val act = _mActivity ?: return
        detail = RequestIconByUserId(userId,loginId)
        // The third argument is false for the first page and for refresh, and true only from the
        // scroll listener.
        userTimelineViewModel.getIconTimeLine(act, detail!!, false)
        userTimelineViewModel.isLoadingValue.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    binding.idPBLoading.visible()
                } else {
                    binding.idPBLoading.gone()
                }
            }
        }
        binding.swipeLayout.setOnRefreshListener {
            detail?.let {
                // Refresh resets the shared request to page 1, so later scroll loads continue from
                // there.
                it.page = 1
                it.userId = userId
                userTimelineViewModel.getIconTimeLine(act, it, false)
            }
            // The swipe spinner is cleared at once; loading progress is shown by idPBLoading
            // through isLoadingValue instead.
            binding.swipeLayout.isRefreshing = false
        }
        userTimelineViewModel.deleteIconLiveData.observe(viewLifecycleOwner){
            it?.let {
                // Any value other than the exact string "OK" counts as a failed delete, and null
                // (which onDestroy posts) is skipped.
                if(it=="OK"){
                    _mActivity?.let {toast(it,getString(R.string.delete_successful)) }
                }else{
                    _mActivity?.let {toast(it,getString(R.string.delete_fail)) }
                }
            }
        }
    }

    override fun initView() {
        // Guards against stacking a second spacing decoration if initView runs again on the same
        // list.
        if (binding.rcvTheme.itemDecorationCount == 0)
            binding.rcvTheme.addItemDecoration(initItemDecoration())
        binding.imvEmpty.setImageResource(R.drawable.ic_empty_my_icon)

        userTimelineViewModel.listDataList.observe(viewLifecycleOwner) {
            it?.let {
                mAdapter.refresh(it)
            }
        }
        userTimelineViewModel.listDataInsert.observe(viewLifecycleOwner) {
            it?.let {
                mAdapter.insertData(it)
            }

        }
        userTimelineViewModel.isLastPage.observe(viewLifecycleOwner) {
            // hasNext is what the scroll listener checks before asking for another page.
            mAdapter.hasNext = !it
        }
        // One observer for this view; each reply touches the earliest tapped icon with its _id.
        userTimelineViewModel.iconLiked.observe(viewLifecycleOwner) {
            if(it!=null){
                // If the same icon was tapped twice, each reply removes one queued entry; a reply
                // with no queued match changes nothing.
                val icon = pendingLikes.firstOrNull { icon -> icon._id == it._id }
                if(icon!=null){
                    pendingLikes.remove(icon)
                    icon.is_liked=it.is_liked
                    // A missing count becomes 0.
                    icon.like_count=it.like_count?:0
                    // Redraws the whole list because the icon's position is not tracked.
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        userTimelineViewModel.isDataEmpty.observe(viewLifecycleOwner){
            it?.let {
                if (it) {
                    binding.imvEmpty.visible()
                } else {
                    binding.imvEmpty.gone()
                }
            }

        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val layoutManager =
            LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false)
        binding.rcvTheme.layoutManager = layoutManager
        binding.rcvTheme.setHasFixedSize(false)
        // With a cache size of 0, every row that scrolls back into view is bound again by the
        // adapter.
        binding.rcvTheme.setItemViewCacheSize(0)

        binding.rcvTheme.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView reports a zero scroll after layout passes; ignoring those keeps a
                // plain layout from triggering a load.
                if (dx == 0 && dy == 0) return
                if (!mAdapter.hasNext) return
                val totalItemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.childCount
                val lastVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()
                // lastVisibleItem holds the first visible position. Example: with 20 items and 5
                // attached children, position 14 gives 15 > 14 so it waits, while position 15
                // requests the next page.
                if (mAdapter.isLoading || totalItemCount - visibleItemCount > lastVisibleItem) {
                    return
                }
                // Set before the request so the scroll events that follow return early until
                // isLoading is cleared.
                mAdapter.isLoading = true
                detail?.let {
                    userTimelineViewModel.getIconTimeLine(
                        _mActivity,
                        it,
                        true
                    )
                }
            }
        })
        binding.rcvTheme.adapter = mAdapter
    }

    private fun initItemDecoration(): SpaceItemDecorator {
        return SpaceItemDecorator(10, 10, 10, 10)
    }

    override fun onDestroy() {
        // Posts null into the cleared LiveData so that observers here, which skip nulls, ignore
        // the old list and results. Any exception is printed, and the dialog is still dismissed
        // and super.onDestroy still runs.
        try {
            userTimelineViewModel.detachView()
            userTimelineViewModel.listDataList.postValue(null)
            userTimelineViewModel.reportIconLiveData.postValue(null)
            userTimelineViewModel.deleteIconLiveData.postValue(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        reportIcon?.dismiss()
        super.onDestroy()
    }

    internal var reportIcon: ReportIconDialog? = null
    /**
     * Icons whose like request is in flight, in tap order; only the like handler adds to it and
     * only the iconLiked observer removes from it.
     */
    private val pendingLikes = mutableListOf<IconTimeLine>()
    /**
     * Stays null if the activity is missing on first access, because lazy keeps that first result.
     */
    internal val dialogNotificationLogin: DialogNotificationLogin? by lazy {
        _mActivity?.let { DialogNotificationLogin(it) }
    }
    /**
     * Shows the shared moreBalloon under the tapped row and sets up its buttons for this icon each
     * time; delete and view2 are visible only when userId equals loginId.
     */
    private val userClickMoreIcon: (IconTimeLine,View,Int) -> Unit = { reviewIconTimeLine, view, position ->
        moreBalloon.showAsDropDown(view)
        val contentView=moreBalloon.getContentView()
        if(userId==loginId){
            contentView.findViewById<View>(R.id.delete).apply {
                visible()
            }
            contentView.findViewById<View>(R.id.view2).apply {
                visible()
            }
        }else{
            contentView.findViewById<View>(R.id.delete).apply {
                gone()
            }
            contentView.findViewById<View>(R.id.view2).apply {
                gone()
            }
        }

        contentView.findViewById<View>(R.id.saveIcon).apply {
            // Click handlers are set on every open so they capture this row's icon and position.
            setSingleClick{
                userClickSave(reviewIconTimeLine)
                moreBalloon.dismiss()
            }
        }

        contentView.findViewById<View>(R.id.delete).apply {
            setSingleClick {
                userTimelineViewModel.deleteIcon(reviewIconTimeLine._id)
                // The row is removed at once without waiting for deleteIconLiveData, whose result
                // only shows a toast.
                mAdapter.removeAt(position)
                moreBalloon.dismiss()
            }
        }

        contentView.findViewById<View>(R.id.report).apply {
            setSingleClick {
                // Same login check as for likes, and the menu stays open when it fails.
                if(TextUtils.isEmpty(loginId)){
                    dialogNotificationLogin?.show()
                    _mActivity?.let { toast(it,getString(R.string.login_use_function)) }
                    return@setSingleClick
                }
                // Kept in reportIcon so that onDestroy can dismiss it.
                reportIcon = ReportIconDialog(_mActivity,reviewIconTimeLine.image) { content ->
                    userClickReportIcon.invoke(reviewIconTimeLine._id, content)
                }
                reportIcon?.show()
                moreBalloon.dismiss()

            }
        }
    }

    override fun moreIcon(iconTimeLine: IconTimeLine, view: View,position:Int) {
userClickMoreIcon(iconTimeLine,view,position)
    }


    /**
     * Left empty, so taps on a user do nothing here.
     */
    override fun goToUser(userId: String) {

    }

    override fun likeIcon(iconTimeLine: IconTimeLine) {
        userLikeIconTimeLine(iconTimeLine)
    }

    override fun getIcon(path: String) {
        userClickGetIcon(path)
    }

    /**
     * Tapping the image takes the same path as getIcon and opens CustomIconActivity.
     */
    override fun clickImageIcon(path: String) = getIcon(path)



    override fun goToHashTag(hashTag: String) {
        userClickHashtagFragment(hashTag)
    }

    /**
     * Created lazily by the balloon delegate from MenuMoreTimelines and reused for every row.
     */
    internal val moreBalloon: Balloon by balloon<MenuMoreTimelines>()
}
