/*
 * Plays a looping video into a TextureView inside an inflated card layout, either from a URL or,
 * for the "girls" key, from a bundled raw resource. setUrl records the source and callbacks, then
 * posts playUrl 100 ms later. playUrl prepares a remote MediaPlayer asynchronously, while the raw
 * clip is started from the surface callback once a SurfaceTexture exists. Both paths share the
 * player and Surface fields, and each releases the old ones before building new ones. When the
 * first clip is ready, adjustVideoSize resizes the texture once to the video's aspect ratio.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import app.databinding.VideoCardBinding
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxFloat
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.R
import java.io.IOException

class VideoViewCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), TextureView.SurfaceTextureListener {
    /**
     * Source given to setUrl; the literal "girls" selects the bundled clip, and anything else is
     * passed to MediaPlayer.setDataSource.
     */
    private var url: String? = null
    /**
     * When set, it is called on prepare instead of starting playback, so the caller decides when
     * the remote clip starts.
     */
    private var actionOnPrepared: ((MediaPlayer) -> Unit)? = null
    private var actionOnCompletion: ((String) -> Unit)? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Card styling read from XML attributes; background and padding are applied only after the
     * first resize.
     */
    private var background: Drawable? = null
    private var padding: Int = 0
    /**
     * Added to the texture's layout height for landscape clips before the width is derived.
     */
    private var heightOffset = 0f

    private val cornerRadius: Float

    /**
     * Latest texture from the surface callback, kept so playUrl can attach a player created after
     * the surface appeared; it is cleared on destroy.
     */
    private var surfaceTexture: SurfaceTexture? = null

    private var videoSurface: Surface? = null

    private val binding: VideoCardBinding

    init {
        binding = context.inflateBinding(R.layout.video_view_custom)
        cornerRadius = context.contextDpToPxFloat(20f)
        init(context, attrs)
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
    }

    /**
     * Set by the first adjustVideoSize call and never reset, so later clips keep the first clip's
     * size.
     */
    private var sizeAdjusted = false

    /**
     * Stops the current player if it is playing, then releases it; does nothing when there is no
     * player.
     */
    private fun releasePlayer() {
        mediaPlayer?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        mediaPlayer = null
    }

    /**
     * Releases the previous Surface before wrapping the texture again, so only one Surface is held
     * at a time.
     */
    private fun newSurface(texture: SurfaceTexture): Surface {
        videoSurface?.release()
        return Surface(texture).also { videoSurface = it }
    }

    private fun playUrl() {
        try {
            logDebug("jkkjkjkj playURL() url==" + this.url)
            if ("girls" == this.url) {
                // The surface came before setUrl("girls"): start the clip here unless the surface
                // callback already did.
                if (mediaPlayer?.isPlaying != true) surfaceTexture?.let { onSurfaceTextureAvailable(it, 0, 0) }
                return
            }

            // Remote path: any earlier player is released before a new one is built.
            releasePlayer()

            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(url!!)
            logDebug("jkkjkjkj  setSurface == " + (this.surfaceTexture != null))
            // If the texture isn't available yet, onSurfaceTextureAvailable attaches the surface
            // later.
            surfaceTexture?.let {
                mediaPlayer?.setSurface(newSurface(it))
            }

            // Remote clips play muted and looped.
            if ("girls" != this.url) mediaPlayer?.setVolume(0f, 0f)
            mediaPlayer?.isLooping = true
            mediaPlayer?.prepareAsync()
            // On prepare, either hands the player to actionOnPrepared or starts it, wires
            // completion to report the url, hides the progress bar and sizes the texture.
            mediaPlayer?.setOnPreparedListener { mediaPlayer2 ->
                logDebug("jkkjkjkj actionOnPrepared == null " + (this.actionOnPrepared == null))
                actionOnPrepared?.invoke(mediaPlayer2) ?: mediaPlayer2.start()
                actionOnCompletion?.let { ac ->
                    mediaPlayer2.setOnCompletionListener {
                        ac.invoke(url!!)
                    }
                }
                binding.progressBar.setVisible(false)
                adjustVideoSize()
            }
            // Errors are only logged; returning false lets MediaPlayer go on to call its
            // completion listener.
            mediaPlayer?.setOnErrorListener { mediaPlayer2, i, i2 ->
                logDebug("jkkjkjkj url == " + this.url + " mediaPlayer.videoWidth == " + mediaPlayer2.videoWidth + " i == " + i + " i2==" + i2)
                false
            }
        } catch (e: IOException) {
            logDebug("jkkjkjkj url error == " + e.message)
        }
    }

    /**
     * Sizes the texture to the video's aspect ratio k = width / height, only once; returns true if
     * that was already done.
     */
    private fun adjustVideoSize(): Boolean {
        val screenWidth = this.width
        if (sizeAdjusted) {
            return true
        } else {
            sizeAdjusted = true
        }
        val videoWidth = mediaPlayer!!.videoWidth.toFloat()
        val videoHeight = mediaPlayer!!.videoHeight.toFloat()
        val k = videoWidth / videoHeight
        logDebug("hghjgjhjh87 k == $k")
        val videoTexture = binding.videoTexture
        val lp = videoTexture.layoutParams as LayoutParams
        // Portrait: fill the view width and derive the height. E.g. width 1080 with a 720x1280
        // video gives k 0.5625 and height 1080 / 0.5625 + 0.5 → 1920.
        if (k < 1.0f) {
            lp.width = screenWidth
            lp.height = (screenWidth / k + 0.5f).toInt()
        } else {
            // Landscape: grow the height by heightOffset, then derive the width. E.g. height 600
            // with a 1920x1080 video gives 600 × 1.778 + 0.5 → 1067.
            lp.height += heightOffset.toInt()
            lp.width = (lp.height * k + 0.5f).toInt()
        }

        videoTexture.layoutParams = lp

        // The styled background and padding are applied only here, after the first clip sizes the
        // texture.
        background?.let {
            setBackground(background)
            setPadding(padding, padding, padding, padding)
        }
        return false
    }

    /**
     * Stores the texture. For "girls" it creates, loops and starts the raw clip here; otherwise it
     * attaches the surface to any player playUrl already made.
     */
    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        surfaceTexture = surface
        logDebug("jkkjkjkj  this.surface = surface")
        // "girls" plays the bundled raw video instead of a remote source
        if ("girls" == this.url) {
            releasePlayer()

            mediaPlayer = MediaPlayer.create(this.context, R.raw.girls)
            mediaPlayer?.setSurface(newSurface(surface))
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()
            binding.progressBar.setVisible(false)
            adjustVideoSize()
        } else {
            mediaPlayer?.setSurface(newSurface(surface))
        }
    }

    /**
     * Releases the player and Surface. Returning true lets TextureView release the SurfaceTexture
     * itself, so the stored reference is dropped.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        releasePlayer()
        videoSurface?.release()
        videoSurface = null
        surfaceTexture = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    /**
     * Replaces any children with the inflated layout and reads styled attributes by index: 0
     * background, 4 corner radius (default 20 dp), 2 height offset, 3 padding. The TypedArray is
     * recycled even if reading throws.
     */
    private fun init(
        context: Context,
        attrs: AttributeSet?
    ) {
        removeAllViews()
        addView(binding.root)

        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.VideoViewCustom, 0, 0)
        try {
            a.getDrawable(0)?.let { background = it }
            binding.cardView.radius =
                a.getDimension(4, cornerRadius)

            heightOffset = a.getDimension(2, 0f)

            padding = a.getDimension(3, 0f).toInt()

            binding.videoTexture.surfaceTextureListener = this
        } finally {
            a.recycle()
        }
    }

    /**
     * Callbacks are replaced on every call, and passing null clears them.
     */
    fun setUrl(
        url: String,
        actionOnPrepared: ((MediaPlayer) -> Unit)? = null,
        actionOnCompletion: ((String) -> Unit)? = null
    ) {
        logDebug("jkkjkjkj  setUrl")
        this.actionOnPrepared = actionOnPrepared
        this.actionOnCompletion = actionOnCompletion
        // Only the bundled clip keeps the progress bar visible until it starts.
        if ("girls" != url) {
            binding.progressBar.setVisible(false)
        }

        this.url = url
        // Stops the current player at once; it is released when the posted playUrl or the surface
        // callback builds the next one.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.stop()
        }
        // playUrl runs 100 ms later on the UI thread, so the surface callback may have stored a
        // texture by then.
        postDelayed({
            playUrl()
        }, 100)
    }
}
