/*
 * Enum of metric directions, each printed as its upper-case label.
 */
package app.metrics

enum class MetricDirection(private val label: String) {
  LowerIsBetter(label = "LOWER_IS_BETTER"),
  HigherIsBetter(label = "HIGHER_IS_BETTER"),
  ;

  /**
   * For example, LowerIsBetter.toString() returns "LOWER_IS_BETTER", not the constant name.
   */
  override fun toString(): String = label
}
