package div.paths

import app.valtenia.DivView

/**
 * As a fun interface, it can be built from a lambda.
 */
fun interface DivActionHandler {

	fun onAction(divView: DivView)

	companion object {
		/** Default no-op implementation that ignores actions. */
		@JvmField
		val noOp: DivActionHandler = DivActionHandler { }
	}
}
