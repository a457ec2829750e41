/*
 * Runs each submitted runnable at once on the calling thread.
 */
package app.core.tasks

import java.util.concurrent.Executor

object DirectExecutor : Executor {

    override fun execute(runnable: Runnable) {
        runnable.run()
    }
}
