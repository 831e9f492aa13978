/*
 * Builds and hands out a looping ExoPlayer that plays one of the bundled MP4 assets chosen by a
 * preview title. setupExoPlayer collects the flow from updateExoPlayer and turns its UiState
 * values into LiveData updates: Loading stops, releases and clears the current player, Success
 * publishes the new one, and Error is logged. updateExoPlayer resolves the title to an asset URI,
 * wraps it in a progressive media source, prepares the player and attaches a listener that
 * restarts it when it ends. The exoPlayer LiveData is the only state shared between these steps
 * and onCleared.
 */
package com.priberio.snapkit.ui.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.AssetDataSource
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.priberio.mytools.base.BaseViewModel
import com.priberio.mytools.tools.logInstance
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class PreviewViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    /**
     * Holds the player the UI should show; it is null before the first Success and after each
     * Loading state.
     */
    val exoPlayer = MutableLiveData<ExoPlayer?>()

    /**
     * Each call starts a fresh collection in viewModelScope, so calling it again tears down the
     * published player through the Loading branch before a new one is published.
     */
    fun setupExoPlayer(title: String) {
        viewModelScope.launch {
            updateExoPlayer(title).collect { state ->
                when (state) {
                    is UiState.Success -> {
                        // postValue delivers the player asynchronously on the main thread, so
                        // observers see it after this branch returns.
                        exoPlayer.postValue(state.data)
                    }

                    is UiState.Loading -> {
                        // Setting value directly requires the main thread, which holds here
                        // because viewModelScope dispatches on the main thread.
                        exoPlayer.value?.stop()
                        exoPlayer.value?.release()
                        exoPlayer.value = null
                    }

                    is UiState.Error -> {
                        // Wraps the caught exception in a new Error object before logging, so the
                        // log shows the UiState form.
                        logInstance.e(UiState.Error(state.exception))
                    }
                }
            }
        }
    }

    /**
     * Emits Loading first through onStart, then either Success with a prepared player or Error if
     * anything upstream throws.
     */
    private fun updateExoPlayer(title: String): Flow<UiState<ExoPlayer>> {
        return flow<UiState<ExoPlayer>> {
            // Reuses the published player when one is still present; otherwise a new player is
            // built with repeat-all mode.
            val exo = exoPlayer.value ?: ExoPlayer.Builder(context).build().apply {
                repeatMode = Player.REPEAT_MODE_ALL
            }
            val endUri = when (title) {
                "PREVIEW_ONE" -> "video1.mp4"
                "PREVIEW_TWO" -> "video2.mp4"
                else -> "video3.mp4"
            }
            val endDataSpec = DataSpec(Uri.parse("asset:///$endUri"))
            val endAssetDataSource = AssetDataSource(context)

            // An open failure is only printed, so the flow carries on and the media item is built
            // from whatever uri the source then reports.
            try {
                endAssetDataSource.open(endDataSpec)
            } catch (e: AssetDataSource.AssetDataSourceException) {
                e.printStackTrace()
            }

            val endFactory: DataSource.Factory = DefaultDataSource.Factory(context)
            // DataSource.getUri reports the uri of an opened source, so it is read here, before
            // close on the next lines.
            val endMediaItem =
                MediaItem.Builder().setUri(endAssetDataSource.uri).setMimeType(MimeTypes.APPLICATION_MP4)
                    .build()
            endAssetDataSource.close()
            val endMedia = ProgressiveMediaSource.Factory(endFactory).createMediaSource(endMediaItem)
            exo.setMediaSource(endMedia)
            exo.prepare()
            // On STATE_ENDED the player seeks back to the start and plays again; on STATE_READY it
            // sets playWhenReady so playback begins once prepared.
            exo.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_ENDED -> {
                            exo.seekTo(0)
                            exo.play()
                        }

                        Player.STATE_READY -> {
                            exo.playWhenReady = true
                        }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    logInstance.e(error.message.toString())
                }
            })

            emit(UiState.Success(exo))
        }.catch { e ->
            emit(UiState.Error(e))
        }.onStart {
            emit(UiState.Loading)
        }.flowOn(Dispatchers.Main)
    }

    /**
     * Releases the player's resources before the ViewModel is destroyed.
     */
    override fun onCleared() {
        exoPlayer.value?.release()
        super.onCleared()
    }

    /**
     * Loading and Error extend UiState<Nothing>, so the covariant out T lets them stand in for
     * UiState<ExoPlayer>.
     */
    sealed class UiState<out T> {
        data class Success<out T>(val data: T) : UiState<T>()
        object Loading : UiState<Nothing>()
        data class Error(val exception: Throwable? = null) : UiState<Nothing>()
    }

}
