/*
 * Plays one looping or one-shot intro video from a raw resource on a page of a start sequence. It
 * shows a title and text picked by typeId, and a button that calls CacheUtil.setFirst(false),
 * opens MainActivity and finishes the host activity. newInstance stores the arguments and onCreate
 * reads them back. The player is built lazily by playIntroVideo when the page becomes active
 * (setActive or onStart) and torn down by releasePlayer in onStop and onDestroyView. isActivePage
 * gates lifecycle play and pause, and a companion map caches each video's first frame, shown as
 * artwork before playback starts.
 */
package com.pa.news.ui.start.video.child

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.OptIn
import androidx.annotation.RawRes
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.databinding.FragSplashBinding
import com.pa.news.ui.MainActivity
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.utils.loge
import com.zalrabex.base_lib.utils.view.clickNoRepeat
import com.zalrabex.base_lib.utils.view.visibleOrGone
import appcontext.AppContextHolder

class StartVideoChildFrag : BaseFragment<BaseViewModel, FragSplashBinding>() {

    private val tag = "StartVideoChildFrag"
    /**
     * Used as 1 when no arguments are set. It picks the texts in initView, is passed to
     * onCompleted, and typeId 3 is the only page that reveals goToNext.
     */
    private var typeId: Long = 1L
    var showNewVersion = true
    private var autoPlayNext = false
    private var isLastPage = false
    /**
     * Makes onCompleted fire at most once per playthrough; it is cleared on STATE_READY and
     * whenever the page is reactivated.
     */
    private var hasCompleted = false
    private var isActivePage = false
    /**
     * Raw resource id of the video; 0 means none, and playIntroVideo then returns without building
     * a player.
     */
    private var url: Int = 0

    private lateinit var playerView: PlayerView
    private var exoPlayer: ExoPlayer? = null
    /**
     * Set by callers after playIntroVideo even if it returned early, so every check pairs it with
     * exoPlayer != null.
     */
    private var isPrepared = false

    /**
     * Counts error rebuilds in a row; STATE_READY sets it back to 0.
     */
    private var retryCount = 0

    var onCompleted: ((Int) -> Unit)? = null

    /**
     * The early return keeps repeated calls with the same value from restarting playback.
     * Activating rewinds an existing player to 0 or builds a new one; deactivating only pauses,
     * and the player is kept until onStop.
     */
    fun setActive(isActive: Boolean) {
        if (isActivePage == isActive) return
        isActivePage = isActive
        if (isActive) {
            hasCompleted = false // Reset completion status when restoring
            if (isPrepared && exoPlayer != null) {
                exoPlayer?.seekTo(0)
                exoPlayer?.play()
            } else {
                playIntroVideo()
                isPrepared = true
            }
        } else {
            exoPlayer?.pause()
        }
    }

    override fun createObserver() {
        super.createObserver()
    }

    @OptIn(UnstableApi::class)
    override fun initView(savedInstanceState: Bundle?) {
        "initView typeId=$typeId".loge()
        when (typeId) {
            0L -> {
                mViewBind.tvTitle.text = getString(R.string.start_video_title1)
                mViewBind.tvContent.text = getString(R.string.start_video_content1)
            }
            1L -> {
                mViewBind.tvTitle.text = getString(R.string.start_video_title2)
                mViewBind.tvContent.text = getString(R.string.start_video_content2)
            }
            2L -> {
                mViewBind.tvTitle.text = getString(R.string.start_video_title3)
                mViewBind.tvContent.text = getString(R.string.start_video_content3)
            }
            3L -> {
                mViewBind.tvTitle.text = getString(R.string.start_video_title4)
                mViewBind.tvContent.text = getString(R.string.start_video_content4)
            }
        }

        mViewBind.goToNext.clickNoRepeat {
            "onPlaybackStateChanged typeId==2L".loge()
            CacheUtil.setFirst(false)
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-Activity context,
            // which is the case for the application context.
            val intent = Intent(AppContextHolder.getAppContext(), MainActivity::class.java)
            if (AppContextHolder.getAppContext().applicationContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            AppContextHolder.getAppContext().startActivity(intent, null)
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to typeId 1, url 0 and both flags false.
            typeId = it.getLong(ARG_TYPE_ID, 1L)
            url = it.getInt(ARG_URL, 0)
            autoPlayNext = it.getBoolean(ARG_AUTO_PLAY_NEXT, false)
            isLastPage = it.getBoolean(ARG_IS_LAST_PAGE, false)
        }
    }

    @OptIn(UnstableApi::class)
    private fun playIntroVideo() {
        if (url == 0) {
            Log.e(tag, "playIntroVideo skipped: url resource id not provided")
            return
        }
        val view = mViewBind.playerView
        playerView = view
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        
        // Show first frame cover to avoid white screen
        playerView.setUseArtwork(true)
        // loadFirstFrame may return null, and then no artwork is shown.
        playerView.setDefaultArtwork(loadFirstFrame(url))
        playerView.setShutterBackgroundColor(android.graphics.Color.TRANSPARENT)
        // Keeps the last frame on screen while the player is reset, for example during an error
        // rebuild.
        playerView.setKeepContentOnPlayerReset(true)
        
        playerView.visibleOrGone(true)
        playerView.useController = false

        val dataSourceFactory = DefaultDataSource.Factory(requireContext())
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)

        // Only a page that hands off to the next one plays once; the others loop
        val shouldAutoNext = autoPlayNext && !isLastPage

        exoPlayer = ExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
            .apply {
            // Example: autoPlayNext true and isLastPage false gives REPEAT_MODE_OFF, so
            // STATE_ENDED is reached. Any other combination repeats the single item and normally
            // never ends.
            repeatMode = if (shouldAutoNext) Player.REPEAT_MODE_OFF else Player.REPEAT_MODE_ONE
                addListener(
                    object : Player.Listener {
                        override fun onEvents(player: Player, events: Player.Events) {
                            // A repeating player reports a position discontinuity each time it
                            // wraps to the start, and seekTo(0) in setActive reports one too. So
                            // on typeId 3 the button shows after the first loop or a rewind.
                            if (events.contains(Player.EVENT_POSITION_DISCONTINUITY) && typeId == 3L) {
                                mViewBind.goToNext.visibility = View.VISIBLE
                            }
                        }

                        override fun onPlaybackStateChanged(state: Int) {
                            Log.d(tag, "onPlaybackStateChanged state=====${state}===${typeId}")
                            Log.d(tag, "onPlaybackStateChanged state=====${state == Player.STATE_ENDED && typeId == 2L}")
                            when (state) {
                                Player.STATE_READY -> {
                                    retryCount = 0
                                    hasCompleted = false // Must reset completion state when video is ready
                                    playerView.visibleOrGone(true)
                                }
                                Player.STATE_ENDED -> {
                                    // STATE_ENDED can be reported again for the same player, and
                                    // hasCompleted stops a second callback.
                                    if (shouldAutoNext && !hasCompleted) {
                                        hasCompleted = true
                                        onCompleted?.invoke(typeId.toInt())
                                    }
                                }
                            }
                        }

                        override fun onPlayerError(error: PlaybackException) {
                            Log.e(tag, "onPlayerError typeId=$typeId retry=$retryCount", error)
                            // Allows two rebuilds. Trace: first error 0→1, second 1→2, and on the
                            // third 2 < 2 is false, so the failed player is left as is.
                            if (retryCount < 2) {
                                retryCount++
                                // releasePlayer() resets the counter, keep the attempts made so far
                                val attempts = retryCount
                                releasePlayer()
                                retryCount = attempts
                                playIntroVideo()
                            }
                        }
                    }
                )
                // Assigned before prepare so that callbacks fired during preparation already see
                // this instance; the outer assignment stores the same object again.
                exoPlayer = this
                playerView.player = this
                prepareAndPlay(this)
            }
    }

    @OptIn(UnstableApi::class)
    private fun prepareAndPlay(player: ExoPlayer?) {
        val currentPlayer = player ?: return
        // Builds a URI for the raw resource that DefaultDataSource can open.
        val uri = RawResourceDataSource.buildRawResourceUri(url)
        currentPlayer.setMediaItem(MediaItem.fromUri(uri))
        currentPlayer.prepare()
        // Playback begins on its own once enough is buffered.
        currentPlayer.playWhenReady = true
    }

    private fun releasePlayer() {
        // playerView is set only in playIntroVideo, so this check covers release before any
        // playback was attempted.
        if (::playerView.isInitialized) {
            playerView.player = null
        }
        exoPlayer?.release()
        exoPlayer = null
        retryCount = 0
        // Clearing this makes the next onStart or setActive(true) build a fresh player.
        isPrepared = false
        Log.d(tag, "releasePlayer url=$url")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        // Pages that are not active keep their paused state through lifecycle changes.
        if (isActivePage) {
            "onPause url=$url".loge()
            exoPlayer?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isActivePage) {
            "onResume url=$url".loge()
            exoPlayer?.play()
        }
    }

    override fun onStart() {
        super.onStart()
        if (isActivePage) {
            "onStart url=$url".loge()
            // After onStop released the player, this rebuilds it for the active page.
            if (!isPrepared || exoPlayer == null) {
                playIntroVideo()
                isPrepared = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The player is released on every stop, not only when the view is destroyed.
        releasePlayer()
    }

    private fun loadFirstFrame(@RawRes resId: Int): BitmapDrawable? {
        if (resId == 0) return null
        // A stored null counts as a miss, so a failed extraction is tried again on the next call.
        firstFrameCache[resId]?.let { return it }
        return try {
            val retriever = MediaMetadataRetriever()
            val afd = requireContext().resources.openRawResourceFd(resId) ?: return null
            retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            // With no time given, the frame returned is one near the start of the video.
            val bitmap = retriever.getFrameAtTime()
            retriever.release()
            afd.close()
            val drawable = bitmap?.let { BitmapDrawable(resources, it) }
            // The cache lives in the companion, so it is shared by all instances; the shown code
            // never removes entries.
            firstFrameCache[resId] = drawable
            drawable
        } catch (e: Exception) {
            Log.e(tag, "loadFirstFrame error", e)
            null
        }
    }

    companion object {
        private const val ARG_TYPE_ID = "arg_type_id"
        private const val ARG_URL = "arg_url"
        private const val ARG_AUTO_PLAY_NEXT = "arg_auto_play_next"
        private const val ARG_IS_LAST_PAGE = "arg_is_last_page"
        /**
         * Keyed by raw resource id; values are drawables built from the fragment's resources at
         * the time of the first load.
         */
        private val firstFrameCache = LinkedHashMap<Int, BitmapDrawable?>()

        /**
         * The values go into the arguments bundle rather than fields, so they survive fragment
         * recreation; onCreate reads them back with the same keys.
         */
        fun newInstance(
            typeId: Long,
            url: Int,
            autoPlayNext: Boolean,
            isLastPage: Boolean
        ): StartVideoChildFrag {
            return StartVideoChildFrag().apply {
                arguments = Bundle().apply {
                    putLong(ARG_TYPE_ID, typeId)
                    putInt(ARG_URL, url)
                    putBoolean(ARG_AUTO_PLAY_NEXT, autoPlayNext)
                    putBoolean(ARG_IS_LAST_PAGE, isLastPage)
                }
            }
        }
    }
}
