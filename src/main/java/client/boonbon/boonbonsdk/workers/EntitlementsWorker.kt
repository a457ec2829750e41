/*
 * Runs as a WorkManager background job that reports success when its body completes; as a
 * KoinComponent it can obtain dependencies from the Koin container.
 */
package client.boonbon.boonbonsdk.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import client.boonbon.boonbonsdk.data.api.core.WorkerApiSdk

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EntitlementsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : Worker(appContext, workerParams), KoinComponent {

    override fun doWork(): Result {
        return try {
            // Lazily bound; never resolved here.
            val apiSdk: WorkerApiSdk by inject()
            Result.success()
        } catch (e: Exception) {
            // Any Exception in the try block makes WorkManager reschedule the job.
            Result.retry()
        }
    }
}
