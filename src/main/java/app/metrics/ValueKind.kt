package app.metrics

/** Kind of metric value. */
enum class ValueKind {
  NUMERIC,
  TIME,
  ;
}
