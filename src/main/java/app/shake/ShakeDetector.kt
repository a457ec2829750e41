/*
 * Turns accelerometer events into shake callbacks by scaling each reading to multiples of Earth
 * gravity and comparing the vector's length with a fixed threshold. Events arrive only once an
 * instance is registered with a SensorManager, and they are dropped until setOnShakeListener
 * supplies a callback.
 */
package app.shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Detects shake gestures from accelerometer readings.
 */
class ShakeDetector : SensorEventListener {

    /**
     * Interface definition for a callback to be invoked when a shake event is detected.
     */
    interface OnShakeListener {
        fun onShake()
    }

    private var listener: OnShakeListener? = null

    fun setOnShakeListener(listener: OnShakeListener?) {
        if (c3.a_2.d(this)) {
            return
        }
        try {
            this.listener = listener
        } catch (t: Throwable) {
            c3.a_2.b(t, this)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (c3.a_2.d(this)) {
            return
        }
        try {
            // ignore
        } catch (t: Throwable) {
            c3.a_2.b(t, this)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (c3.a_2.d(this)) {
            return
        }
        try {
            // Copying the field to a local keeps the null check and the call on the same
            // reference, and the method returns early when no listener is set.
            var listener = listener ?: return
            val ax = (event.values[SensorManager.DATA_X] / SensorManager.GRAVITY_EARTH).toDouble()
            val ay = (event.values[SensorManager.DATA_Y] / SensorManager.GRAVITY_EARTH).toDouble()
            val az = (event.values[SensorManager.DATA_Z] / SensorManager.GRAVITY_EARTH).toDouble()
            // At rest, gravity alone gives about 1.0; a 25 m/s² jolt on x with gravity on z gives
            // sqrt(2.55² + 1²) ≈ 2.74, which passes 2.3.
            val forceApplied = kotlin.math.sqrt(ax * ax + ay * ay + az * az)

            // Every event above the threshold calls onShake, so one long shake can report several
            // times.
            if (forceApplied > SHAKE_THRESHOLD_GRAVITY) {
                listener.onShake()
            }
        } catch (t: Throwable) {
            c3.a_2.b(t, this)
        }
    }

    companion object {
        // Acceleration, in multiples of Earth gravity, above which a shake is reported.
        private const val SHAKE_THRESHOLD_GRAVITY = 2.3
    }
}
