package app.zalletix

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.audio.base.BackgroundAudioFragment
import client.boonbon.boonbonsdk.common.SdkBaseViewModel
import com.google.mediapipe.solutioncore.CameraInput
import com.google.mediapipe.solutions.facemesh.FaceMesh
import com.google.mediapipe.solutions.facemesh.FaceMeshOptions
import zalletix.ZalleTixCallbacks

/**
 * A screen over the front camera with face mesh. The camera runs while the screen is resumed; each
 * picture goes to face mesh, whose result hands the picture to onBitmap and tells the face-error
 * listener whether a face was found. The overlay renderer (ZalleTixOverlayRenderer) keeps the
 * highlighted face points and passes the face box to getZalleTixListener().
 */
abstract class BaseFragment<VM : SdkBaseViewModel, VDB : ViewDataBinding> : BackgroundAudioFragment<VM, VDB>(),
    ZalleTixCallbacks {

    private var faceMesh: FaceMesh? = null
    private var cameraInput: CameraInput? = null
    private var renderer: ZalleTixOverlayRenderer? = null
    private var faceErrorListener: ((Boolean) -> Unit)? = null
    private var cameraActive = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Made before the subclass's initView runs, which may already set points or listeners.
        renderer = ZalleTixOverlayRenderer(sharedViewModel).apply { setLandmarkListener(getZalleTixListener()) }
        faceMesh = FaceMesh(requireContext(), FaceMeshOptions.builder().setStaticImageMode(false).build()).apply {
            setResultListener { result ->
                faceErrorListener?.invoke(result.multiFaceLandmarks().isEmpty())
                onBitmap(result.inputBitmap())
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (cameraActive) startCamera()
    }

    override fun onPause() {
        stopCamera()
        super.onPause()
    }

    override fun onDestroyView() {
        faceMesh?.close()
        faceMesh = null
        renderer = null
        super.onDestroyView()
    }

    /** Highlights these face points (in pairs when the flag is set) on the overlay. */
    fun setProgressPoints(points: Pair<List<Int>, Boolean>) {
        renderer?.setHighlight(points)
    }

    fun setCameraActive(active: Boolean) {
        cameraActive = active
        if (!active) stopCamera() else if (isResumed) startCamera()
    }

    fun setOverlayVisible(visible: Boolean) {
        renderer?.setFeaturesVisible(visible)
    }

    /** The listener hears, with each face-mesh result, true when no face was found. */
    fun setFaceErrorListener(listener: (Boolean) -> Unit) {
        faceErrorListener = listener
    }

    private fun startCamera() {
        val mesh = faceMesh ?: return
        if (cameraInput != null) return
        val metrics = resources.displayMetrics
        cameraInput = CameraInput(requireActivity()).apply {
            setNewFrameListener { frame, timestampUs -> mesh.send(frame, timestampUs) }
            start(CameraInput.CameraFacing.FRONT, metrics.widthPixels, metrics.heightPixels)
            // The camera gives a picture when asked: one as it starts.
            captureFrame()
        }
    }

    private fun stopCamera() {
        cameraInput?.close()
        cameraInput = null
    }
}
