/*
 * Shows a scrollable list of timeline icons that share one hashtag, inside a dialog-style
 * fragment. getData builds a HashTagDetail from the stored user id and the hashtag argument and
 * requests the first page. initView registers LiveData observers that replace or append adapter
 * data, toggle the loading animation and show toasts, then sets up the recycler view, whose scroll
 * listener requests further pages with the same detail. Adapter callbacks go through lambda fields
 * that open the icon editor, send likes, or open a more-menu balloon to save, delete or report an
 * icon. Like requests are queued in pendingLikes so each server reply updates the icon that was
 * tapped.
 */
package com.priberio.snapkit.ui.fragment.timeline

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norribex.admodule.manager.CemAdManager
import com.skydoves.balloon.balloon
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.initItemDecoration
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.database.CreateIconModel
import com.priberio.snapkit.data.review.HashTagDetail
import com.priberio.snapkit.data.review.IconTimeLine
import com.priberio.snapkit.data.review.ReportIcon
import com.priberio.snapkit.databinding.LayoutCategoryDetailThemeBinding
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.interfaces.OnClickItemTimeline
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.activity.CustomIconActivity
import com.priberio.snapkit.ui.adapter.review.IconTimeLineAdapter
import com.priberio.snapkit.ui.ballon.MenuMoreTimelines
import com.priberio.snapkit.ui.dialog.DialogNotificationLogin
import com.priberio.snapkit.ui.dialog.ReportIconDialog
import com.priberio.snapkit.ui.fragment.timeline.byUser.MyTimelineFragment
import com.priberio.snapkit.ui.viewmodel.HashtagIconViewModel

class IconHashtagFragment : BaseDialogFragment<LayoutCategoryDetailThemeBinding>(), OnClickItemTimeline {

   /**
    * Read once, on first use, from the arguments set by newInstance; it falls back to an empty
    * string when there are no arguments or no value under the key.
    */
   private val hashtag : String by lazy {
        arguments?.getString( KEY_HASHTAG, "") ?: ""
   }
    private val hashtagIconViewModel by viewModels<HashtagIconViewModel>()

    private var detail: HashTagDetail? = null

    /**
     * Created on first access only if _mActivity is non-null; if it is null at that moment, the
     * lazy value stays null, and every mAdapter?. call below does nothing.
     */
    private val mAdapter: IconTimeLineAdapter? by lazy {
        _mActivity?.let { IconTimeLineAdapter(this) }
    }

    private val moreBalloon by balloon<MenuMoreTimelines>()

    override fun binding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): LayoutCategoryDetailThemeBinding {
        return LayoutCategoryDetailThemeBinding.inflate(layoutInflater)
    }

    override fun getData() {
       activity?.let {
           // Kept in a field so that later page requests from the scroll listener reuse the same
           // user id and hashtag; a missing user id becomes an empty string.
           detail = HashTagDetail(DataSave.idUser?:"", hashtag)
           // False is passed for this first request, while the scroll listener passes true when it
           // asks for the next page.
           hashtagIconViewModel.getIconByHashtag(it, detail!!, false)
       }
        loadBanner()
    }

    override fun initView() {
        binding.tabBar.linearLayout.gone()
        binding.tvName.text = hashtag
        binding.imvBack.setOnClickListener {
            this.dismiss()
        }
        activity?.let { mActivity ->
            if (binding.rcvTheme.itemDecorationCount == 0) {
                binding.rcvTheme.addItemDecoration(initItemDecoration())
            }
            //add observer ----------------------------------------------------------------------------------------
            hashtagIconViewModel.listDataList.observe(viewLifecycleOwner) {
                it?.let {
                    mAdapter?.refresh(it)
                }
            }
            hashtagIconViewModel.listDataInsert.observe(viewLifecycleOwner){
                it?.let {
                    mAdapter?.insertData(it)
                }
            }
            hashtagIconViewModel.isLoadingValue.observe(viewLifecycleOwner) {
                it?.let {
                    if (it) binding.animationLoad.visible()
                    else binding.animationLoad.gone()
                }
            }
            // The adapter keeps the inverse flag, and the scroll listener stops asking for pages
            // once it turns false.
            hashtagIconViewModel.isLastPage.observe(viewLifecycleOwner) { value ->
                mAdapter?.hasNext = !value
            }
            hashtagIconViewModel.iconLiked.observe(viewLifecycleOwner) {
                it?.let { response ->
                    // A reply is applied to the earliest tapped icon with its id.
                    val icon = pendingLikes.firstOrNull { icon -> icon._id == response._id } ?: return@let
                    // Removing the matched entry means that if the same icon was tapped twice, the
                    // second reply updates the second queued entry.
                    pendingLikes.remove(icon)
                    icon.is_liked = response.is_liked
                    // A missing count from the server is shown as 0.
                    icon.like_count = response.like_count ?: 0
                    // A full refresh is used because the reply carries no adapter position.
                    mAdapter?.notifyDataSetChanged()
                }
            }
            hashtagIconViewModel.deleteIconLiveData.observe(viewLifecycleOwner) { value ->
                if(value != null){
                    // Only the exact string "OK" counts as success; any other non-null value shows
                    // the failure toast.
                    if(value == "OK"){
                        _mActivity?.let { toast(it, getString(R.string.delete_successful)) }
                    } else {
                        _mActivity?.let { toast(it, getString(R.string.delete_fail)) }
                    }
                }
            }
            hashtagIconViewModel.reportIconLiveData.observe(viewLifecycleOwner) {
                // Any non-null value shows the success toast, since the value itself is not
                // inspected.
                if(it != null){
                    _mActivity?.let { toast(it, getString(R.string.report_successfull)) }
                }
            }

            initRecyclerView(mActivity)
        }
    }

    private var reportIcon : ReportIconDialog? = null

    private val pendingLikes = mutableListOf<IconTimeLine>()

    private fun loadBanner() {
        activity?.let {
            CemAdManager.getInstance(it)
                .loadBannerShowNoCollapsible(it, binding.frameBanner, "banner_detail")
        }
    }

    private fun initRecyclerView(mActivity: FragmentActivity) {
        val layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)

        binding.rcvTheme.layoutManager = layoutManager
        binding.rcvTheme.setHasFixedSize(false)
        binding.rcvTheme.setItemViewCacheSize(0)
        binding.rcvTheme.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Callbacks with no movement are ignored, so a layout pass on its own does not
                // trigger a load.
                if (dx == 0 && dy == 0) return
                if (mAdapter?.hasNext!!.not()) return
                // In spite of their names, visibleItemCount holds the total item count and
                // lastVisibleItem the number of laid-out children.
                val visibleItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.childCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                // The next page loads when the rows left below the screen run out. For example, 20
                // items, 5 children and first visible 15 gives 20 - 5 = 15 <= 15, so a request is
                // sent.
                if (mAdapter?.isLoading!!.not() && visibleItemCount - lastVisibleItem <= pastVisibleItems) {
                    // Set before the request so that later scroll events do not send a second one
                    // while this one is open.
                    mAdapter?.isLoading = true
                    // If getData ran without an activity, detail is still null and no further page
                    // is requested.
                    detail?.let {
                        hashtagIconViewModel.getIconByHashtag(mActivity, it, true)
                    }
                }
            }
        })
        binding.rcvTheme.adapter = mAdapter
    }


    override fun onDestroy() {
        // The posted nulls are skipped by the observers above. Any exception is caught and
        // printed, so the dialogs below are still dismissed and super.onDestroy still runs.
        try {
            hashtagIconViewModel.detachView()
            hashtagIconViewModel.listDataList.postValue(null)
            hashtagIconViewModel.reportIconLiveData.postValue(null)
            hashtagIconViewModel.deleteIconLiveData.postValue(null)
        }catch (e: Exception){
            e.printStackTrace()
        }
        dialogNotificationLogin?.dismiss()
        reportIcon?.dismiss()
        super.onDestroy()
    }

    override fun moreIcon(iconTimeLine: IconTimeLine, view: View, position: Int) {
        userClickMoreIcon.invoke(iconTimeLine, view, position)
    }

    override fun likeIcon(iconTimeLine: IconTimeLine) {
       userLikeIconTimeLine.invoke(iconTimeLine)
    }

    override fun getIcon(path: String) {
       userClickGetIcon.invoke(path)
    }

    /**
     * Tapping the image does the same as the get-icon action and opens the editor on that path.
     */
    override fun clickImageIcon(path: String) = getIcon(path)


    private val userClickGetIcon: (path: String) -> Unit = { path ->
        _mActivity?.let { CustomIconActivity.launch(it, path) }
    }

    private val userLikeIconTimeLine: (iconTimeLine: IconTimeLine) -> Unit = { icon ->
        if (TextUtils.isEmpty(DataSave.idUser)) {
            dialogNotificationLogin?.show()
            _mActivity?.let { toast(it, getString(R.string.login_use_function), 1500) }
        } else {
            // Queued before the request so that the iconLiked observer can find the icon when the
            // reply arrives.
            pendingLikes.add(icon)
            hashtagIconViewModel.postLiked(DataSave.idUser.toString(), icon._id)
        }
    }
    internal val userClickSave : (iconTimeLine: IconTimeLine) -> Unit = { it ->
        val saveSuccess = App.getDB().dataMainDao().insertAll(CreateIconModel(0,it.image, "", "", it.createdAt))
        if(saveSuccess != 0L){
            _mActivity?.let { toast(it, getString(R.string.save_successful), 2000)  }
        } else {
            _mActivity?.let { toast(it, getString(R.string.save_fail), 2000)}
        }
    }
    /**
     * Reached only from the report dialog, after the login check in the balloon, so the id is
     * normally non-empty.
     */
    internal val userClickReportIcon: (id: String,content: String) -> Unit = { id, content ->
        hashtagIconViewModel.reportIcon(ReportIcon(DataSave.idUser?:"",id, content))
    }
    private val dialogNotificationLogin: DialogNotificationLogin? by lazy {
        _mActivity?.let { DialogNotificationLogin(it) }
    }

    /**
     * The balloon opens below the tapped view, and the delete entry and its divider appear only
     * when the logged-in user's id matches the icon owner's id.
     */
    private val userClickMoreIcon: (reviewIconTimeLine: IconTimeLine, view: View, position: Int) -> Unit = { clickIcon, view, position ->
       moreBalloon?.let {
           it.showAsDropDown(view)
           it.getContentView().apply {
               if(DataSave.idUser == clickIcon.user?._id){
                   this.findViewById<AppCompatTextView>(R.id.delete).visible()
                   this.findViewById<View>(R.id.view2).visible()
               }else{
                   this.findViewById<AppCompatTextView>(R.id.delete).gone()
                   this.findViewById<View>(R.id.view2).gone()
               }
               // The click handlers are set again on every opening so they capture the current
               // icon and position.
               this.findViewById<AppCompatTextView>(R.id.saveIcon).setSingleClick {
                  userClickSave.invoke(clickIcon)
                   it.dismiss()
               }
               this.findViewById<AppCompatTextView>(R.id.delete).setSingleClick {
                   hashtagIconViewModel.deleteIcon(clickIcon._id)
                   // The row is removed right away without waiting for deleteIconLiveData;
                   // position is the value given when the menu opened.
                   mAdapter?.removeAt(position)
                   it.dismiss()
               }
               this.findViewById<AppCompatTextView>(R.id.report).setSingleClick {
                   val context = _mActivity
                   if (TextUtils.isEmpty(DataSave.idUser)){
                       dialogNotificationLogin?.show()
                       context?.let {c ->
                           com.priberio.snapkit.extensions.toast(
                               c, getString(R.string.login_use_function)
                           )
                       }
                       // Returning here skips the dismiss call below, so the balloon stays open
                       // after the login prompt.
                       return@setSingleClick
                   }
                   context?.let {
                       // Kept in a field so onDestroy can dismiss it; the callback sends the text
                       // typed by the user along with the icon's id.
                       reportIcon = ReportIconDialog(it, clickIcon.image) { content ->
                           userClickReportIcon.invoke(clickIcon._id, content)
                       }
                       reportIcon?.show()
                   }
                   it.dismiss()
               }
           }
       }
    }

    override fun goToUser(userId: String) {
       // A user with an empty id cannot be opened, so the user sees a toast instead.
       if(TextUtils.isEmpty(userId)){
           _mActivity?.let { toast(it, getString(R.string.this_user_not_found)) }
            return
        }
        activity?.let {
            MyTimelineFragment.newInstance(it, userId, DataSave.idUser?:"")
        }
    }

    override fun goToHashTag(hashTag: String) {
    }

    companion object {
        private const val KEY_HASHTAG = "key_hashtag"

        /**
         * Stores the hashtag under KEY_HASHTAG, where the lazy hashtag property reads it.
         */
        @JvmStatic
        fun newInstance(hashTag: String) =
            IconHashtagFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_HASHTAG, hashTag)
                }
            }
    }
}
