package threading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the block off the main thread and returns its result.
 */
suspend fun <T> onDefaultContext(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Default, block)

/**
 * Runs the block on the main thread and returns its result.
 */
suspend fun <T> onMainContext(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Main, block)
