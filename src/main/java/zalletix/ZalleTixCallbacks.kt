package zalletix

import android.graphics.Bitmap

/**
 * The face-mesh hooks of a camera screen (app.zalletix.BaseFragment): the listener handed to the
 * overlay renderer, and each camera frame as a bitmap.
 */
interface ZalleTixCallbacks {
    fun getZalleTixListener(): (Triple<Float, Float, Float>) -> Unit

    fun onBitmap(bm: Bitmap)
}
