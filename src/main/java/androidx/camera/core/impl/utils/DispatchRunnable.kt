/*
 * Runs one deferred call that is chosen when the object is built. The constructor stores a numeric
 * kind and two untyped values. When run() is called, it casts those values to the types that the
 * kind expects and hands them to a static helper or method. Nothing changes after construction, so
 * repeated runs repeat the same call.
 */
package androidx.camera.core.impl.utils

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.view.View
import android.widget.TextView

import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.DiffUtil
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult

import com.drake.brv.BindingAdapter
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.pa.news.app.utils.HtmlRenderUtil
import com.pa.news.databinding.DialogDAiSearchBinding
import com.pa.news.databinding.DialogDTalkBinding
import com.pa.news.databinding.FragApplicationColumnBinding
import com.pa.news.databinding.FragSeekingBinding
import com.pa.news.ui.MainActivity
import com.pa.news.ui.detail.ArticleDetailVm
import com.pa.news.ui.detail.child.`SearchAiDialogKt$showAiSearchDialog$1`
import com.pa.news.ui.detail.child.`TalkDialogKt$showTalkDialog$1`
import com.pa.news.ui.main.MainFrag
import com.pa.news.ui.mine.create_column.ApplicationColumnFrag
import com.pa.news.ui.mine.seek_coverage.SeekCoverageFrag

import java.util.concurrent.CountDownLatch

// Runs the action selected by kind with the two stored values.
class DispatchRunnable(val kind: Int, val target: Any?, val arg: Any?) : Runnable {

    /**
     * Type errors surface only here: a target or arg of the wrong type for its kind throws
     * ClassCastException, and a null given to a non-nullable cast throws NullPointerException.
     */
    override fun run() {
        // Kinds 0 through 28 each have their own branch. Any other value, including negative ones,
        // falls through to the last branch, which casts the values to FragSeekingBinding and
        // SeekCoverageFrag.
        when (kind) {
            0 -> Threads.a(target as Runnable, arg as CountDownLatch)
            // Kinds 1 and 2 take the same DualSurfaceProcessor target and differ only in whether
            // arg is a SurfaceRequest or a SurfaceOutput.
            1 -> DualSurfaceProcessor.g(target as DualSurfaceProcessor, arg as SurfaceRequest)
            2 -> DualSurfaceProcessor.f(target as DualSurfaceProcessor, arg as SurfaceOutput)
            // Kinds 3 to 6 all belong to AudioSource, but the values are not laid out alike. Kind
            // 4 takes the callback as target and a Throwable as arg, while kind 6 takes the
            // callback as arg.
            3 -> AudioSource.d(target as AudioSource, arg as BufferProvider<*>)
            4 -> AudioSource.c(target as AudioSource.AudioSourceCallback, arg as Throwable)
            5 -> AudioSource.f(target as AudioSource, arg as CallbackToFutureAdapter.Completer<Void?>)
            6 -> AudioSource.i(target as AudioSource, arg as AudioSource.AudioSourceCallback)
            7 -> ViewTransition.a(target as ViewTransition, arg as Array<View>)
            8 -> ResourcesCompat.FontCallback.a(target as ResourcesCompat.FontCallback, arg as Typeface)
            9 -> SimpleBasePlayer.p(target as SimpleBasePlayer, arg as ListenableFuture<*>)
            10 -> AudioManagerCompat.a(target as Context, arg as ConditionVariable)
            // Kinds 11 to 15 all target a MediaMetricsListener, so only the event type tells them
            // apart. For example, a NetworkEvent must be paired with kind 12.
            11 -> MediaMetricsListener.d(target as MediaMetricsListener, arg as TrackChangeEvent)
            12 -> MediaMetricsListener.c(target as MediaMetricsListener, arg as NetworkEvent)
            13 -> MediaMetricsListener.a(target as MediaMetricsListener, arg as PlaybackErrorEvent)
            14 -> MediaMetricsListener.b(target as MediaMetricsListener, arg as PlaybackMetrics)
            15 -> MediaMetricsListener.e(target as MediaMetricsListener, arg as PlaybackStateEvent)
            16 -> AudioRendererEventListener.EventDispatcher.m(target as AudioRendererEventListener.EventDispatcher, arg as String)
            17 -> DefaultAudioSink.a(target as AudioSink.Listener, arg as AudioSink.AudioTrackConfig)
            18 -> SphericalGLSurfaceView.b(target as SphericalGLSurfaceView, arg as SurfaceTexture)
            // Bitmap? is the only nullable cast, so kind 19 is the one branch where a null arg
            // reaches its helper instead of throwing.
            19 -> PlayerView.a(target as PlayerView, arg as Bitmap?)
            20 -> WebViewCompat.d(target as WebViewCompat.WebViewStartUpCallback, arg as WebViewStartUpResult)
            // Kind 21 calls an instance method on the stored DiffResult, which dispatches its
            // updates to the adapter held in arg.
            21 -> (target as DiffUtil.DiffResult).dispatchUpdatesTo(arg as BindingAdapter)
            22 -> JobInfoSchedulerService.a(target as JobInfoSchedulerService, arg as JobParameters)
            23 -> RemovalListeners.a(target as RemovalListener<*, *>, arg as RemovalNotification<*, *>)
            24 -> HtmlRenderUtil.renderHtml(target as TextView, arg as String)
            25 -> MainActivity.forwardToMainFrag(target as MainFrag, arg as String)
            // Kinds 26 and 27 reverse the usual order: arg holds the dialog binding, and target
            // holds the list or view model.
            26 -> `SearchAiDialogKt$showAiSearchDialog$1`.bindList(arg as DialogDAiSearchBinding, target as MutableList<String?>)
            27 -> `TalkDialogKt$showTalkDialog$1`.bindViewModel(arg as DialogDTalkBinding, target as ArticleDetailVm)
            // Kind 28 and the fallback branch both expect a binding as target and a fragment as
            // arg.
            28 -> ApplicationColumnFrag.applyBinding(target as FragApplicationColumnBinding, arg as ApplicationColumnFrag)
            else -> SeekCoverageFrag.applyBinding(target as FragSeekingBinding, arg as SeekCoverageFrag)
        }
    }
}
