/*
 * Suspends a coroutine until a Play services Task finishes, then returns its result or throws its
 * failure. await passes to awaitCancellable with no token source. A task that is already finished
 * is answered without suspending. Otherwise a completion listener, run on DirectExecutor, resumes,
 * cancels or fails the continuation. Cancelling the coroutine can also cancel a given token
 * source.
 */
@file:JvmName("TaskAwaitKt")

package app.core.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> await(task: Task<T>): T {
    return awaitCancellable(task, null)
}

suspend fun <T> awaitCancellable(task: Task<T>, cancellationTokenSource: CancellationTokenSource?): T {
    // A finished task's exception is checked before its cancelled state, so a failure is thrown
    // even if the task is also cancelled.
    if (task.isComplete) {
        val exception = task.exception
        if (exception != null) {
            throw exception
        }
        if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        @Suppress("UNCHECKED_CAST")
        return task.result as T
    }
    return suspendCancellableCoroutine { continuation ->
        task.addOnCompleteListener(DirectExecutor, OnCompleteListener<T> { completedTask ->
            val exception = completedTask.exception
            if (exception == null) {
                if (completedTask.isCanceled) {
                    // A cancelled task cancels the waiting coroutine rather than resuming it.
                    continuation.cancel()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    continuation.resume(completedTask.result as T)
                }
            } else {
                continuation.resumeWithException(exception)
            }
        })
        // Only when a token source is given does cancelling the coroutine reach back to the task.
        if (cancellationTokenSource != null) {
            continuation.invokeOnCancellation { cancellationTokenSource.cancel() }
        }
    }
}
