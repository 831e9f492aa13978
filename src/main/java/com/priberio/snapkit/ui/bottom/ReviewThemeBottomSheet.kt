/*
 * Bottom sheet that lists the reviews of one theme page by page, under the average rating passed
 * in its arguments, with a button to post a new review. loadReviews builds a paged LiveData whose
 * data source reports emptiness back, which toggles the empty image. writeReview sends the review
 * through the theme API with RxJava and, on success, calls loadReviews again so the list is
 * rebuilt from its first page. Pending requests are held in a CompositeDisposable that
 * onDestroyView clears.
 */
package com.priberio.snapkit.ui.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.base.BaseBottomSheet
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.data.review.AddReview
import com.priberio.snapkit.data.review.ReviewThemeContent
import com.priberio.snapkit.data.review.ReviewThemeRequest
import com.priberio.snapkit.data.source.ReviewThemeDataSource
import com.priberio.snapkit.databinding.LayoutTabReviewBinding
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.MainThreadExecutor
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.newui.dialog.WriteAReviewDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ReviewThemeBottomSheet : BaseBottomSheet() {

    private var _binding: LayoutTabReviewBinding? = null
    private val binding get() = _binding!!
    private val disposable = CompositeDisposable()
    /**
     * Read once on first use; with no arguments or no entry it is an empty string.
     */
    private val themeId by lazy { arguments?.getString(THEME_ID).orEmpty() }

    companion object {
        private const val THEME_ID = "THEME_ID"
        private const val RATE_AVG = "RATE_AVG"
        private const val TYPE = "TYPE"

        @JvmStatic
        fun newInstance(themeId: String, rateAvg: Float, type: Int = 0) = ReviewThemeBottomSheet().apply {
            arguments = Bundle().apply {
                putString(THEME_ID, themeId)
                putFloat(RATE_AVG, rateAvg)
                putInt(TYPE, type)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutTabReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getFloat yields 0f for a missing key, and the elvis covers absent arguments.
        val rateAvg = arguments?.getFloat(RATE_AVG) ?: 0f
        binding.ratingBar.rating = rateAvg
        // Formats with the default locale, so 3.67 shows as "3.7", or as "3,7" where the comma is
        // the decimal mark.
        binding.tvRatingAvg.text = String.format("%.1f", rateAvg)
        binding.imvBack.setSingleClick { dismiss() }
        binding.imvWrite.setSingleClick { writeReview() }
        binding.rcvReview.layoutManager = LinearLayoutManager(requireContext())
        // adapter is a property set at construction, so it already exists here even though it is
        // declared further down.
        binding.rcvReview.adapter = adapter
        loadReviews()
    }

    private fun loadReviews() {
        val context = requireContext()
        val factory = object : DataSource.Factory<Int, Any>() {
            // Each load makes a fresh data source, and each one gets its own isEmpty observer tied
            // to the view's lifecycle.
            override fun create(): DataSource<Int, Any> =
                ReviewThemeDataSource(ApiUtils, ReviewThemeRequest(themeId), context).also { source ->
                    source.isEmpty.observe(viewLifecycleOwner) {
                        if (it) binding.imvEmpty.visible() else binding.imvEmpty.gone()
                    }
                }
        }
        // Pages hold ten items. With placeholders off, the list grows as pages load, so the
        // adapter sees only loaded items.
        val config = PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()
        LivePagedListBuilder(factory, config).setFetchExecutor(MainThreadExecutor()).build().observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun writeReview() {
        // Posting needs a stored user id; without one the user gets a toast and the dialog never
        // opens.
        val userId = DataSave.getIdUser().orEmpty()
        if (userId.isEmpty()) {
            context?.toast(getString(R.string.login_use_function), 1500)
            return
        }
        WriteAReviewDialog.showWriteReview(childFragmentManager) { review, rate ->
            val context = context ?: return@showWriteReview
            // A null result from getTheme turns the whole chain into a no-op, so nothing is
            // subscribed or added to the composite.
            ApiUtils.getTheme(context)?.addReview(AddReview(userId, themeId, review, rate))
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ if (_binding != null) loadReviews() }, {
                    it.printStackTrace()
                    context.toast(it.message ?: it.toString(), 1500)
                })
                ?.let { disposable.add(it) }
        }
    }

    /**
     * Items are typed as Any. Only ReviewThemeContent rows are matched by _id, and any two other
     * items count as the same item because both sides give null.
     */
    private val adapter = object : PagedListAdapter<Any, ReviewHolder>(object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            (oldItem as? ReviewThemeContent)?._id == (newItem as? ReviewThemeContent)?._id

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReviewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        )

        override fun onBindViewHolder(holder: ReviewHolder, position: Int) {
            // Items that are not reviews leave the recycled row's text as it was.
            val item = getItem(position) as? ReviewThemeContent ?: return
            // The first line holds the user's name, two spaces, a star and the rate. A missing
            // name leaves the line starting with the spaces.
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = "${item.user?.name.orEmpty()}  ★ ${item.rate}"
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = item.review.orEmpty()
        }
    }

    class ReviewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onDestroyView() {
        /**
         * Unlike dispose, clear leaves the composite usable, so requests from a recreated view can
         * still be added.
         */
        disposable.clear()
        super.onDestroyView()
        _binding = null
    }
}
