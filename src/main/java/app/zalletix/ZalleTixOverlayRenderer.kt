/*
 * Draws a face overlay in OpenGL ES 2.0 over the first face of each FaceMesh result. It fills
 * highlight dots, draws an eight-corner bounding frame around the face oval and, when enabled,
 * draws mesh lines plus 29 pulsing dots. setupRendering must run first, because it builds the
 * program and stores the attribute and uniform locations that every draw helper reads. A repeating
 * refresh chain (scheduleRefresh/cancelRefresh) changes the dot radii between frames. The aspect
 * pair and the listener link the GL coordinates to the caller: the listener receives the frame's
 * left, minY and width each frame.
 */
package app.zalletix

import android.opengl.GLES20
import com.google.mediapipe.formats.proto.LandmarkProto.NormalizedLandmark
import com.google.mediapipe.solutioncore.ResultGlRenderer
import com.google.mediapipe.solutions.facemesh.FaceMeshConnections
import com.google.mediapipe.solutions.facemesh.FaceMeshResult
import com.pelneren.faceyoga.data.SharedViewModel
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.Job
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import utils.BitmapCropper

class ZalleTixOverlayRenderer(private val sharedViewModel: SharedViewModel) : ResultGlRenderer<FaceMeshResult> {

    /**
     * Landmark indices to mark, plus a flag; when the flag is true the list is read as consecutive
     * pairs and one dot is drawn at each pair's midpoint, so it needs an even count.
     */
    private var highlightSet: Pair<List<Int>, Boolean>?=null

    /**
     * Width/height pair used to correct for non-square output; null means no correction in
     * drawCircle or drawFaceOval.
     */
    var aspectRatio: Pair<Float, Float>? = null
        private set

    /**
     * Edges of the feature mesh, drawn as lines by getContourIndices; every endpoint is also one
     * of the dot indices returned by the four index getters.
     */
    private val connections = listOf(
        Pair(10, 284),
        Pair(10, 8),
        Pair(284, 446),
        Pair(284, 454),
        Pair(446, 454),
        Pair(454, 361),
        Pair(361, 397),
        Pair(397, 152),
        Pair(200, 152),
        Pair(152, 172),
        Pair(172, 132),
        Pair(132, 234),
        Pair(234, 226),
        Pair(226, 54),
        Pair(54, 10),

        Pair(54, 234),
        Pair(200, 17),
        Pair(200, 57),
        Pair(200, 432),
        Pair(432, 397),
        Pair(432, 361),
        Pair(280, 454),
        Pair(200, 397),
        Pair(443, 284),
        Pair(443, 10),
        Pair(223, 10),
        Pair(223, 54),
        Pair(50, 234),
        Pair(50, 132),
        Pair(57, 132),
        Pair(57, 172),
        Pair(200, 172),
        Pair(280, 361),
        Pair(50, 102),
        Pair(102, 2),
        Pair(2, 8),
        Pair(2, 331),
        Pair(331, 280),
        Pair(50, 230),
        Pair(50, 226),
        Pair(102, 230),
        Pair(102, 244),
        Pair(244, 8),
        Pair(8, 464),
        Pair(8, 223),
        Pair(8, 443),
        Pair(244, 2),
        Pair(464, 331),
        Pair(464, 2),
        Pair(331, 450),
        Pair(280, 450),
        Pair(446, 280),
        Pair(57, 0),
        Pair(57, 17),
        Pair(57, 50),
        Pair(57, 102),
        Pair(0, 102),
        Pair(0, 2),
        Pair(0, 331),
        Pair(432, 331),
        Pair(432, 280),
        Pair(0, 432),
        Pair(17, 432),
        Pair(226, 223),
        Pair(226, 230),
        Pair(230, 244),
        Pair(223, 244),
        Pair(464, 443),
        Pair(464, 450),
        Pair(443, 446),
        Pair(450, 446)
    )

    /**
     * One (radius, growing) entry per connection, which is more than the 29 dots that read it by
     * position; radii start at a random 0.003 to 0.010 and all start shrinking.
     */
    private var pointStates =
        connections.map { Pair(Random.nextInt(3, 11) / 1000f, false) }

    private var program = 0
    private var positionLocation = 0
    private var projectionLocation = 0
    private var colorLocation = 0
    private var pointSizeLocation = 0
    private var showFeatures = false
    private var showBoundingBox = false

    /**
     * Draws the whole mesh with the current colour and line width as a side effect, then returns
     * the 11 contour dot indices.
     */
    private fun getContourIndices(landmarks: List<NormalizedLandmark>): List<Int> {
        drawConnections(connections, landmarks)
        return listOf(
            54, 10, 284, 454, 397,
            152, 234, 172, 132, 361,
            200
        )
    }

    private fun getEyeIndices(): List<Int> {
        return listOf(
            226, 223, 230, 244,
            464, 443, 450, 446
        )
    }

    private fun getNoseIndices(): List<Int> {
        return listOf(50, 102, 2, 331, 8, 280)
    }

    private fun getMouthIndices(): List<Int> {
        return listOf(57, 0, 17, 432)
    }

    /**
     * Builds a centre vertex followed by 11 rim vertices at angles 2πi/10 for i = 1..11, so the
     * last rim point repeats the first and the outline closes.
     */
    private fun drawCircle(cx: Float, cy: Float, radius: Float) {
        val sides = 10
        val halfSides = sides + 2
        val vertices = FloatArray(halfSides * 2)
        vertices[0] = cx
        vertices[1] = cy
        for (i in 1 until halfSides) {
            val angle = 2.0f * i.toFloat() * Math.PI.toFloat() / sides.toFloat()
            // Dividing by width/height keeps the circle round on screen, e.g. an aspect of (0.75,
            // 1) divides dx by 0.75 and stretches it in normalized x.
            val dx = (cos(angle.toDouble()) * radius).toFloat() / ((aspectRatio?.first ?: 1f) / (aspectRatio?.second ?: 1f))
            val dy = (radius * sin(angle.toDouble())).toFloat()
            vertices[i * 2] = cx + dx
            vertices[i * 2 + 1] = cy + dy
        }
        val vertexBuffer =
            ByteBuffer.allocateDirect(312).order(ByteOrder.nativeOrder())
                .asFloatBuffer().put(vertices)
        vertexBuffer.position(0)
        GLES20.glEnableVertexAttribArray(positionLocation)
        GLES20.glVertexAttribPointer(positionLocation, 2, 5126, false, 0, vertexBuffer)
        GLES20.glDrawArrays(6, 0, halfSides)
        GLES20.glDisableVertexAttribArray(positionLocation)
    }

    private fun drawFaceOval(landmarks: List<NormalizedLandmark>) {
        // Bounds are taken over both endpoints of every oval edge, so each landmark may appear
        // twice, which does not change the min or max.
        val xCoords = FaceMeshConnections.ZALLETIX_FACE_OVAL.flatMap {
            listOf(landmarks[it.start()].x, landmarks[it.end()].x)
        }
        val yCoords = FaceMeshConnections.ZALLETIX_FACE_OVAL.flatMap {
            listOf(landmarks[it.start()].y, landmarks[it.end()].y)
        }

        var minX = xCoords.minOrNull() ?: 0f
        var maxX = xCoords.maxOrNull() ?: 0f
        // The y range is padded unevenly: 0.04 below minY and 0.02 above maxY.
        var minY = (yCoords.minOrNull() ?: 0f) - 0.04f
        var maxY = (yCoords.maxOrNull() ?: 0f) + 0.02f

        // Widens x so that the box height and width match once both are scaled by the aspect pair:
        // with aspect (1,1), x 0.3..0.7 and y 0.2..0.8 give (0.6 − 0.4) / 2 = 0.1, so x becomes
        // 0.2..0.8.
        aspectRatio?.let {
            val widenedWidth = (maxY * it.second - minY * it.second - (maxX * it.first - minX * it.first)) / 2.0f / it.first
            minX -= widenedWidth
            maxX += widenedWidth
        }
        // A bound that is exactly zero is treated as no data, so the listener and the frame are
        // both skipped for that frame.
        if (minX != 0f && minY != 0f && maxX != 0f && maxY != 0f) {

//          Calc oval sizes
            landmarkListener?.invoke(Triple(minX, minY, maxX - minX))

//          Corner markers of the bounding box
            if (showBoundingBox){
                // Eight 0.05-long segments, two per corner, form L-shaped corner marks instead of
                // a full rectangle.
                listOf(
                    floatArrayOf(minX, maxY, minX, maxY - 0.05f),
                    floatArrayOf(minX, minY + 0.05f, minX, minY),
                    floatArrayOf(minX, minY, minX + 0.05f, minY),
                    floatArrayOf(maxX - 0.05f, minY, maxX, minY),
                    floatArrayOf(maxX, minY, maxX, minY + 0.05f),
                    floatArrayOf(maxX, maxY - 0.05f, maxX, maxY),
                    floatArrayOf(maxX, maxY, maxX - 0.05f, maxY),
                    floatArrayOf(minX, maxY, minX + 0.05f, maxY)
                ).forEach {
                    drawLine(it)
                }
            }
        }
    }

    /**
     * The listener lives in the companion object, so one slot is shared by every renderer instance
     * and the last call on any instance wins.
     */
    fun setLandmarkListener(action: (Triple<Float, Float, Float>) -> Unit) {
        landmarkListener = action
    }

    /**
     * Stores the aspect pair read by drawCircle and drawFaceOval; passing null turns off both
     * corrections.
     */
    fun setLandmarkListenerValue(value: Pair<Float, Float>?){
        aspectRatio = value
    }

    fun setHighlight(value: Pair<List<Int>, Boolean>?) {
        highlightSet = value
    }

    fun setFeaturesVisible(visible: Boolean) {
        showFeatures = visible
    }

    fun setBoundingBoxVisible(visible: Boolean) {
        showBoundingBox = visible
    }

    /**
     * Expects exactly four floats (x1, y1, x2, y2) and draws with whatever colour and line width
     * were set last.
     */
    private fun drawLine(line: FloatArray) {
        val vertexBuffer =
            ByteBuffer.allocateDirect(line.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
                .put(line)
        vertexBuffer.position(0)
        GLES20.glEnableVertexAttribArray(positionLocation)
        GLES20.glVertexAttribPointer(positionLocation, 2, 5126, false, 0, vertexBuffer)
        GLES20.glDrawArrays(1, 0, 2)
    }

    private fun drawLandmark(
        landmarks: List<NormalizedLandmark>,
        index: Int,
        pointSize: Float
    ) {
        val landmark = landmarks[index]
        drawCircle(landmark.x, landmark.y, pointSize)
    }

    private fun drawConnections(
        connections: List<Pair<Int, Int>>,
        landmarks: List<NormalizedLandmark>
    ) {
        connections.map {
            floatArrayOf(
                landmarks[it.first].x, landmarks[it.first].y,
                landmarks[it.second].x, landmarks[it.second].y
            )
        }.forEach {
            drawLine(it)
        }
    }

    /**
     * Moves each radius by 0.001 per step, turning upward at or below 0.002 and downward at or
     * above 0.01, so 0.004 shrinking goes 0.003, 0.002, then grows to 0.003.
     */
    private fun updatePointStates() {
        pointStates = pointStates.map {
            val (value, increasing) = it
            var newIncreasing = if (value <= 0.002f) true else increasing
            if (value >= 0.01f) newIncreasing = false
            val delta = 0.001f
            val newValue = if (newIncreasing) value + delta else value - delta
            Pair(newValue, newIncreasing)
        }
    }

    private fun compileShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    private var pendingJob: Job?=null
    /**
     * The block re-arms the chain by calling scheduleRefresh before it steps the radii, so the
     * pulse continues until cancelRefresh cancels the job stored last.
     */
    fun scheduleRefresh() {
        pendingJob = sharedViewModel.sdkDelay(100L) {
            scheduleRefresh()
            updatePointStates()
        }
    }

    fun cancelRefresh(){
        pendingJob?.cancel()
    }

    /**
     * Stores the linked program and its locations in fields, so every later draw call depends on
     * this having run on the GL thread.
     */
    override fun setupRendering() {
        val program = GLES20.glCreateProgram()
        val vertexShader = compileShader(
            GLES20.GL_VERTEX_SHADER,
            "uniform mat4 uProjectionMatrix;\nattribute vec4 vPosition;\nvoid main() {\n  gl_Position = uProjectionMatrix * vPosition;\n}"
        )
        val fragmentShader = compileShader(
            GLES20.GL_FRAGMENT_SHADER,
            "precision mediump float;\nuniform vec4 uColor;\nvoid main() {\n  gl_FragColor = uColor;\n}"
        )
        GLES20.glAttachShader(program, vertexShader)
        GLES20.glAttachShader(program, fragmentShader)
        GLES20.glLinkProgram(program)
        positionLocation = GLES20.glGetAttribLocation(program, "vPosition")
        projectionLocation = GLES20.glGetUniformLocation(program, "uProjectionMatrix")
        colorLocation = GLES20.glGetUniformLocation(program, "uColor")
        pointSizeLocation = GLES20.glGetUniformLocation(program, "uPointSize")
        this.program = program
    }

    /**
     * Draw order sets the layering: highlight dots first, then the oval frame, then mesh lines and
     * dots on top.
     */
    override fun renderResult(result: FaceMeshResult?, projectionMatrix: FloatArray) {
        if (result == null) return
        GLES20.glEnable(3042)
        GLES20.glBlendFunc(770, 771)
        // Running position into pointStates, advanced once per feature dot so each dot keeps its
        // own pulse radius across frames.
        var index = 0
        GLES20.glDepthMask(false)
        GLES20.glUseProgram(program)
        GLES20.glUniformMatrix4fv(projectionLocation, 1, false, projectionMatrix, 0)
        val faceLandmarks = result.multiFaceLandmarks()
        if (!faceLandmarks.isNullOrEmpty()) {
            // Only the first detected face is drawn.
            val landmarks = faceLandmarks[0].landmarkList

//          Highlighted area
            highlightSet?.let {
                // The colour is set once here and applies to every highlight dot below.
                GLES20.glUniform4fv(colorLocation, 1, highlightColor, 0)
                val indexCount = it.first.size
                val shouldDrawLines = it.second

                // In line mode the indices come in pairs, so the point size depends on the pair count
                val pointSize = when (if (shouldDrawLines) indexCount / 2 else indexCount) {
                    1 -> 20f
                    2 -> 16f
                    else -> 14f
                }

                if (shouldDrawLines) {
                    for (i in 0 until indexCount step 2) {
                        getContourPointCenter(
                            it.first[i],
                            it.first[i+1],
                            landmarks
                        ){ x,y ->
                            drawCircle(x, y, pointSize * 0.001f)
                        }
                    }
                } else {
                    for (index in it.first) {
                        drawLandmark(
                            landmarks,
                            index,
                            pointSize * 0.001f
                        )
                    }
                }

            }

            // The oval frame is drawn whenever a face is present, independent of showFeatures;
            // only the corner marks depend on showBoundingBox.
            GLES20.glUniform4fv(colorLocation, 1, faceOvalColor, 0)
            GLES20.glLineWidth(8.0f)
            drawFaceOval(landmarks)

            if (showFeatures) {
                GLES20.glUniform4fv(colorLocation, 1, meshColor, 0)
                GLES20.glLineWidth(8.0f / 3.0f)

                // getContourIndices also draws the mesh lines, so it must run after the mesh
                // colour and thinner line width are set.
                val contourIndices = getContourIndices(landmarks)
                val eyeIndices = getEyeIndices()
                val mouthIndices = getMouthIndices()
                val noseIndices = getNoseIndices()

                GLES20.glUniform4fv(colorLocation, 1, dotColor, 0)

                (contourIndices + noseIndices + mouthIndices + eyeIndices).forEach {
                    drawLandmark(landmarks, it, pointStates[index++].first)
                }
            }
        }
    }


    /**
     * Gives the midpoint of two landmarks to the callback, e.g. x values 0.4 and 0.6 give 0.5.
     */
    private fun getContourPointCenter(x: Int, y: Int, landmarks: List<NormalizedLandmark>, onCenterFound: (x: Float,y: Float)->Unit) {
        val x1 = landmarks[x].x
        val y1 = landmarks[x].y
        onCenterFound(x1 + (landmarks[y].x - x1) / 2, y1 + (landmarks[y].y - y1) / 2)
    }

    /**
     * Stops the refresh chain before deleting the program; the renderer cannot draw again
     * afterwards unless setupRendering runs again.
     */
    fun release() {
        cancelRefresh()
        GLES20.glDeleteProgram(program)
    }

    companion object {

        val dotColor = BitmapCropper.hexToRgba("#FFFFFF", 0.7f)
        val highlightColor = BitmapCropper.hexToRgba("#F87C7C", 0.5f)
        val faceOvalColor = BitmapCropper.hexToRgba("#C6E9FD", 1f)
        val meshColor = BitmapCropper.hexToRgba("#FFFFFF", 0.3f)

        private var landmarkListener: ((Triple<Float, Float, Float>) -> Unit)? = null
    }
}
