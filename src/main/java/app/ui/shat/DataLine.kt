/*
 * Immutable start and stop points as float x/y coordinates.
 */
package app.ui.shat

internal data class DataLine(
    val startX: Float,
    val startY: Float,
    val stopX: Float,
    val stopY: Float
)
