/*
 * Shows a video view bound to a player held in the activity's preview view model. The player is
 * attached only while the fragment is resumed and detached on pause. The observer covers a player
 * that arrives after resume, and onResume covers one that is already present.
 */
package com.priberio.snapkit.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.priberio.snapkit.databinding.PreviewSplashFragmentBinding
import com.priberio.snapkit.ui.viewmodel.PreviewViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PreviewSplashFragment : Hilt_PreviewSplashFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = PreviewSplashFragment()
    }

    private var binding: PreviewSplashFragmentBinding? = null
    private val previewViewModel by activityViewModels<PreviewViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PreviewSplashFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        previewViewModel.exoPlayer.observe(viewLifecycleOwner) {
            // The isResumed check keeps a player that arrives late from binding while the fragment
            // is paused.
            if (isResumed) binding?.videoPlay?.player = it
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.videoPlay?.player = previewViewModel.exoPlayer.value
    }

    override fun onPause() {
        // Detached before super.onPause so the view lets go of the shared player.
        binding?.videoPlay?.player = null
        super.onPause()
    }

    override fun onDestroyView() {
        // Cleared so later calls through the nullable binding do nothing.
        binding = null
        super.onDestroyView()
    }
}
