/*
 * Dialog fragment that lists installed apps in alphabetical order so the user can pick one to
 * link. getData loads the list on the IO dispatcher and submits it to the adapter. A tap resolves
 * the app's icon through PackageManager and sends the name, package and icon to the listener.
 */
package com.priberio.snapkit.ui.dialog

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.gone
import com.priberio.snapkit.R
import com.priberio.snapkit.api.repository.MyRepository
import com.priberio.snapkit.base.App
import com.priberio.snapkit.databinding.LayoutEditWallpaperBinding
import com.priberio.snapkit.ui.adapter.SelectAppAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowSelectApp : BaseDialogFragment<LayoutEditWallpaperBinding>() {

    data class SelectedApp(val name: String, val pkgName: String, val icon: Drawable?)

    private var listener: ((SelectedApp) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(listener: (SelectedApp) -> Unit) = ShowSelectApp().apply {
            this.listener = listener
        }
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutEditWallpaperBinding =
        LayoutEditWallpaperBinding.inflate(layoutInflater)

    /**
     * Lazy, so the adapter is created on first use in initView, and requireContext runs only when
     * a row is tapped.
     */
    private val mAdapter by lazy {
        SelectAppAdapter { app ->
            val icon = try {
                requireContext().packageManager.getApplicationIcon(app.pkgName)
            } catch (e: Exception) {
                null
            }
            listener?.invoke(SelectedApp(app.name, app.pkgName, icon))
        }
    }

    override fun initView() {
        binding.imvImage.gone()
        binding.shimmer.gone()
        binding.tvName.text = getString(R.string.select_an_app_to_link)
        binding.imvBack.setOnClickListener { dismiss() }
        binding.rcView.layoutManager = LinearLayoutManager(requireContext())
        binding.rcView.adapter = mAdapter
    }

    override fun getData() {
        // The application context is captured so the background work holds no reference to the
        // fragment's context.
        val context = requireContext().applicationContext
        // lifecycleScope belongs to the fragment, so the load is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                // Sorting on the lowercase name puts "apple" before "Banana", an order a
                // case-sensitive sort would reverse.
                MyRepository(context, App.getDB().dataMainDao()).getListAppInstall().sortedBy { it.name.lowercase() }
            }
            mAdapter.submitList(list)
        }
    }
}
