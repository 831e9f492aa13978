/*
 * Plays a video file as a live wallpaper, with one looping ExoPlayer per engine. The engine reads
 * a music flag from SharedPreferences when it is created and again on each change, and that flag
 * sets the player's volume to full or muted. A player is built when the surface is created and
 * attached to the surface on each size change. Whenever the engine becomes visible, the player is
 * pointed at the current wallpaper path again. The player is released when the surface or the
 * engine is destroyed. The path comes from DataSave: a preview slot while the engine is
 * previewing, and the applied slot otherwise.
 */
package com.priberio.snapkit.services

import android.content.Intent
import android.content.SharedPreferences
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.R
import com.priberio.snapkit.extensions.DataSave
import java.io.File

class LiveWallpaperServices : WallpaperService() {

    /**
     * Each engine the system asks for is a new VideoLiveEngine, so a preview and the applied
     * wallpaper each keep their own player and state.
     */
    override fun onCreateEngine(): Engine {
        return VideoLiveEngine()
    }
    companion object {
        const val SHARED_PREFS_NAME = "live_preferences"
    }

    inner class VideoLiveEngine : Engine(), SharedPreferences.OnSharedPreferenceChangeListener {
        private var videoFilePath: String? = null
        /**
         * Stays null before the surface exists, after stopExoPlayer, or when initExoPlayer found
         * no file; every use goes through ?. so those calls then do nothing.
         */
        var exoPlayer: ExoPlayer? = null

        private var sharedPreferences: SharedPreferences? = null
        private var isMusic = false
        /**
         * loadWallpaperPath moves currentWallpaper into oldWallpaper before reading the new path,
         * so initExoPlayer can tell whether the same file is being loaded again.
         */
        private var oldWallpaper: String? = null
        private var currentWallpaper: String? = null

        private val playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // Loop the video once it reaches the end
                if (playbackState == Player.STATE_ENDED) {
                    exoPlayer?.seekTo(0L)
                    exoPlayer?.play()
                }
            }

            // The player is only paused on error, not released, so the next visible call can
            // prepare it again.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                exoPlayer?.pause()
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            super.onCreate(surfaceHolder)
            initShared()
        }

        override fun onSurfaceCreated(holder: SurfaceHolder?) {
            super.onSurfaceCreated(holder)
            initExoPlayer()
        }

        override fun onSurfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            // The surface is handed to the player here, not in onSurfaceCreated, and the volume is
            // set again because the player may have been built after the preference was read.
            holder?.let { exoPlayer?.setVideoSurface(it.surface) }
            if (isMusic) {
                exoPlayer?.volume = 1f
            } else {
                exoPlayer?.volume = 0f
            }
        }

        private fun initShared() {
            try {
                sharedPreferences = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE)
                sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
                // A null key takes the branch that reads the music key, so this call loads the
                // flag once at start.
                onSharedPreferenceChanged(sharedPreferences, null)
                setOffsetNotificationsEnabled(true)
                setTouchEventsEnabled(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun initExoPlayer() {
            loadWallpaperPath()
            // When no file exists at the path, no player is built and exoPlayer stays null; later
            // visibility changes then do nothing, since they only act on an existing player.
            val mediaSource = getMediaSource() ?: return
            val player = ExoPlayer.Builder(applicationContext).build().apply {
                setMediaSource(mediaSource)
                playWhenReady = true
                videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
                addListener(playerListener)
                prepare()
            }
            // If the path just read equals the previous one, for example the same file applied
            // again, playback is sent back to the start.
            if (oldWallpaper != null && oldWallpaper == currentWallpaper) {
                player.seekTo(0L)
            }
            exoPlayer = player
        }

        private fun loadWallpaperPath() {
            oldWallpaper = currentWallpaper
            currentWallpaper = if (isPreview) {
                DataSave.previewWallpaperOne
            } else {
                DataSave.currentWallpaperOne
            }
        }

        private fun getMediaSource(): ProgressiveMediaSource? {
            videoFilePath = currentWallpaper?.let { File(it).absolutePath }
            // Only a path that points to no existing file makes this return null.
            videoFilePath?.let { path ->
                val file = File(path)
                if (!file.exists()) return null
            }
            val mediaItem = MediaItem.Builder()
                .setUri(videoFilePath)
                .setMimeType(MimeTypes.APPLICATION_MP4)
                .build()
            return ProgressiveMediaSource.Factory(DefaultDataSource.Factory(applicationContext))
                .createMediaSource(mediaItem)
        }

        private fun stopExoPlayer() {
            exoPlayer?.playWhenReady = false
            // Release frees the player, and setting the field to null turns later ?. calls into
            // no-ops so initExoPlayer can build a new one.
            exoPlayer?.stop()
            exoPlayer?.release()
            exoPlayer = null
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (visible) {
                // The path is read again and the source replaced, so a wallpaper changed in
                // DataSave while the engine was hidden shows up now; prepare is needed because
                // stop leaves the player idle.
                loadWallpaperPath()
                val mediaSource = getMediaSource()
                if (mediaSource != null) {
                    exoPlayer?.setMediaSource(mediaSource)
                }
                exoPlayer?.playWhenReady = true
                exoPlayer?.prepare()
            } else {
                // A hidden preview only pauses and keeps its position, while a hidden applied
                // wallpaper is stopped and prepared again from the new source when it becomes
                // visible.
                if (isPreview) {
                    exoPlayer?.playWhenReady = false
                    exoPlayer?.pause()
                } else {
                    exoPlayer?.stop()
                }
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            stopExoPlayer()
            // Sends a "live_wallpaper_action" broadcast with surface_destroy set to true, for any
            // receiver in the app.
            callBackDestroy()
            logInstance.e("onSurfaceDestroyed")
        }

        override fun onDestroy() {
            super.onDestroy()
            stopExoPlayer()
            sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
            logInstance.e("onDestroy")
        }

        private fun callBackDestroy() {
            Intent("live_wallpaper_action").also {
                it.putExtra("surface_destroy", true)
                applicationContext.sendBroadcast(it)
            }
        }

        /**
         * Only a null key or the music key changes isMusic, and any other key is ignored; in every
         * case the volume of an existing player is then set from the flag.
         */
        override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
            try {
                val resources = resources
                preferences?.let { sPref ->
                    when (key) {
                        null -> isMusic = sPref.getBoolean(
                            resources.getString(R.string.preferences_music_key),
                            resources.getString(R.string.preferences_music_default).toBoolean()
                        )

                        resources.getString(R.string.preferences_music_key) -> isMusic = sPref.getBoolean(
                            key, resources.getString(R.string.preferences_music_default).toBoolean()
                        )
                    }
                }
                exoPlayer?.let { it.volume = if (isMusic) 1f else 0f }
            } catch (e: Exception) {
                logInstance.e(e.message.toString())
            }
        }
    }
}
