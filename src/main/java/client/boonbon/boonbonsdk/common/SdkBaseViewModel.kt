/*
 * Base ViewModel for the SDK's screens that is also a coroutine scope, running launched work on
 * the Main dispatcher under a SupervisorJob that onCleared cancels. After attachLifecycle
 * registers it as an observer, create, resume, pause and destroy events reach the open hook
 * methods that subclasses override. The launch helpers move work to the default context and hand
 * results back on Main. safeLaunchModerate sends failures to handleRetry, which relaunches through
 * sdkDelay with a growing delay, while the named asyncLaunch reports once through handleError.
 * Both paths turn HTTP 429 into ManyAttemptsError and log other final failures to Crashlytics
 * before calling onError. attachContext must run before buildAcceptLanguage.
 */
package client.boonbon.boonbonsdk.common

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import client.boonbon.boonbonsdk.R
import billing.AppIntent
import billing.ManyAttemptsError
import billing.ViewState
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.data.models.NetWorkError
import client.boonbon.boonbonsdk.utilities.ext.describeException
import client.boonbon.boonbonsdk.utilities.ext.isInternetAvailable
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import client.boonbon.boonbonsdk.utilities.ext.logError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import results.ResultDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import threading.onDefaultContext
import threading.onMainContext
import ui.base.BooleanLiveData
import ui.base.NetworkStatus
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

abstract class SdkBaseViewModel : ViewModel(), CoroutineScope, KoinComponent,
    DefaultLifecycleObserver {

    /**
     * Resolved lazily from Koin on first access; releaseSdk forwards to its release.
     */
    val sdkManager: ResultDispatcher by inject()
    /**
     * Set only by attachContext; because it is lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var weakReference: WeakReference<Context>
    val loadingLiveData: BooleanLiveData<Boolean> = BooleanLiveData()
    val flagLiveData = BooleanLiveData<Boolean>()
    val errorLiveData = BooleanLiveData<String>()
    val errorCodeLiveData = BooleanLiveData<Int>()
    val statusCodeLiveData = BooleanLiveData<Int>()

    abstract fun dispatchAction(action: AppIntent)

    abstract fun getLiveDataList(): List<LiveData<ViewState>>

    override fun onCleared() {
        super.onCleared()
        // Cancelling the context cancels coroutineJob, so every coroutine started by the helpers
        // below stops when the ViewModel is cleared, including pending retries and sdkDelay
        // timers.
        coroutineContext.cancel()
    }

    open fun onDestroyAction() {}
    open fun onCreateAction() {}
    open fun onPauseAction() {}
    open fun onResumeAction() {}

    fun releaseSdk() {
        sdkManager.release()
    }

    fun attachContext(weakReference: WeakReference<Context>) {
        this.weakReference = weakReference
    }

    /**
     * Builds an Accept-Language value with the context's language code first and English as the
     * fallback: languageCode de gives "de,en;q=0.8", and a collected context gives "en,en;q=0.8".
     */
    fun buildAcceptLanguage(): String = buildString {
        append(
            weakReference.get()?.getString(R.string.languageCode) ?: "en"
        )
        append(",en;q=0.8")
    }

    /**
     * Calls getLiveDataList again on every call and passes that list to the action.
     */
    fun withLiveData(parameterizedAction: (List<LiveData<ViewState>>) -> Unit) {
        parameterizedAction(getLiveDataList())
    }

    /**
     * Each lifecycle callback runs the framework default first, then the matching hook; start and
     * stop events are not forwarded.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        onCreateAction()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onResumeAction()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        onPauseAction()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        onDestroyAction()
    }

    /**
     * Without this call none of the lifecycle hooks fire.
     */
    fun attachLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    /**
     * A SupervisorJob keeps one failed child from cancelling the other coroutines in this scope.
     */
    private var coroutineJob: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    val pelneRen: PelneRen by inject()
    var isEnabled = true
    val networkStatus: NetworkStatus by inject()

    /**
     * runBlock runs through onDefaultContext. An Exception from runBlock or onExecute, other than
     * cancellation, is routed to handleError, which reports it and calls onError.
     */
    fun <T> asyncLaunch(
        name: String,
        runBlock: () -> T,
        onExecute: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) = launch {
        try {
            val res = onDefaultContext { runBlock() }
            onExecute(res)
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so it is rethrown before the general
            // catch; otherwise cancelling the scope would be reported and passed to onError.
            throw e
        } catch (e: Exception) {
            handleError(name, e, onError)
        }
    }

    fun <T> asyncLaunch(
        runBlock: () -> T,
        onExecute: (T) -> Unit
    ) = launch {
        // No catch here: an exception from runBlock or onExecute escapes the launched coroutine
        // instead of reaching an onError callback.
        val res = onDefaultContext { runBlock() }
        onExecute(res)
    }

    /**
     * Waits on the default context, then switches to Main for action; the returned Job belongs to
     * this scope, so onCleared cancels a pending action.
     */
    fun sdkDelay(time: Long, action: () -> Unit) =
        launch {
            onDefaultContext {
                delay(time)
                onMainContext { action() }
            }
        }

    fun <T> safeLaunchModerate(
        name: String,
        index: Int,
        runBlock: () -> Deferred<T>,
        onExecute: (T) -> Unit,
        onError: (Throwable) -> Unit
    ): Job {
        return launch {
            try {
                // NetWorkError is thrown only when networkStatus reports no connection and
                // isInternetAvailable also fails; it then goes through handleRetry like any other
                // failure.
                if (checkNetworkUnavailable() && !isInternetAvailable()) {
                    throw NetWorkError()
                }
                // runBlock is invoked again on every attempt, so each retry awaits a fresh
                // Deferred.
                val res = runBlock().await()
                val onDefContext = onDefaultContext { res }
                onExecute(onDefContext)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The retry is launched by sdkDelay as a new coroutine in this scope, not as a
                // child of this one, so cancelling the Job returned here does not stop a retry
                // that is already scheduled.
                handleRetry(name, index, runBlock, onExecute, e, onError)
            }
        }
    }

    private fun checkNetworkUnavailable(): Boolean {
        val res = !networkStatus.isConnected()
        if (res) logDebug("error network unavailable1")
        return res
    }

    private fun <T> handleRetry(
        processErrorTag: String,
        index: Int,
        block: () -> Deferred<T>,
        onExecute: (T) -> Unit,
        e: Exception,
        onError: (Throwable) -> Unit
    ) {
        // Too many requests: report and hand the server's retry delay to the caller
        if (e is HttpException) {
            if (e.code() == 429) {
                // Only the text before the first colon is parsed as seconds: "120" gives 120,
                // while a missing header or a non-numeric first part leaves the default of 60.
                val retryAfter = e.response()?.headers()?.get("Retry-After")?.split(":")
                var retrySeconds: Long = 60
                retryAfter?.let {
                    try {
                        it.getOrNull(0)?.let { secondsString ->
                            retrySeconds = secondsString.toLong()
                        }
                    } catch (e: NumberFormatException) {
                    }
                }
                val messageRuntimeException = buildString {
                    append("network")
                    append(" == ")
                    append(networkStatus.isConnected())
                    append("\n*** name == ")
                    append(processErrorTag)
                    append("\n*** index == ")
                    append(index)
                    append("\n*** retryAfter == ")
                    append(retrySeconds)
                    append("\n*** message == ")
                    append(e.message)
                }.let {
                    logError("messageRuntimeException === $it")
                    logDebug("messageRuntimeException === $it")
                    it
                }
                // The summary is wrapped in a RuntimeException so the network state, tag, attempt
                // index and retry delay appear in the Crashlytics report.
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(messageRuntimeException))
                // A 429 is never retried; the caller receives the delay inside ManyAttemptsError,
                // and the method returns at once.
                onError(ManyAttemptsError(retrySeconds))
                return
            }
        }
        // Retry up to three times with a growing delay before reporting the error
        if (index < 3) {
            val indexInc = index + 1
            // Starting from index 0, failures wait 50, 100 and 150 ms before the attempts with
            // index 1, 2 and 3; a failure at index 3 falls to the final report, giving four tries
            // in all.
            sdkDelay(50L * indexInc) { safeLaunchModerate(processErrorTag, indexInc, block, onExecute, onError) }
        } else {
            // The final message depends on the exception: for HttpException it gathers the
            // message, status code, error body text and body; network errors get a fixed prefix;
            // anything else goes through describeException.
            val err = if (e is HttpException) {
                "message" + " == " + e.message() + "\n *** code == " + "${e.response()?.code()}" + "\n *** errorBody == " + e.response()?.errorBody()
                    ?.string() + "\n *** response()?.body == " + e.response()?.body()
                    ?.toString()
            } else when (e) {
                is NetWorkError, is android.os.NetworkOnMainThreadException -> {
                    var b = ""
                        b += "NetWorkError" + " e.message == " + e.message.toString()
                    b
                }
                else -> describeException(e)
            }
            val messageRuntimeException = buildString {
                append("\n*** network")
                append(" == ")
                append(networkStatus.isConnected())
                append("\n*** name == ")
                append(processErrorTag)
                append("\n*** index == ")
                append(index)
                append("\n*** err == ")
                append(err)
            }.let {
                logError("messageRuntimeException === $it")
                logDebug("messageRuntimeException === $it")
                it
            }
            FirebaseCrashlytics.getInstance().recordException(RuntimeException(messageRuntimeException))
            // onError receives a plain Throwable carrying only the built text, not the original
            // exception type.
            onError(Throwable(err))
        }
    }

    /**
     * Single-shot counterpart of handleRetry used by asyncLaunch: same 429 handling and reporting,
     * but with no attempt index and no retry.
     */
    private fun handleError(
        processErrorTag: String,
        e: Exception,
        onError: (Throwable) -> Unit
    ) {
        // Too many requests: report and hand the server's retry delay to the caller
        if (e is HttpException) {
            if (e.code() == 429) {
                val retryAfter = e.response()?.headers()?.get("Retry-After")?.split(":")
                var retrySeconds: Long = 60
                retryAfter?.let {
                    try {
                        it.getOrNull(0)?.let { secondsString ->
                            retrySeconds = secondsString.toLong()
                        }
                    } catch (e: NumberFormatException) {
                    }
                }
                val messageRuntimeException = buildString {
                    append("network")
                    append(" == ")
                    append(networkStatus.isConnected())
                    append("\n*** name == ")
                    append(processErrorTag)
                    append("\n*** retryAfter == ")
                    append(retrySeconds)
                    append("\n*** message == ")
                    append(e.message)
                }.let {
                    logError("messageRuntimeException === $it")
                    logDebug("messageRuntimeException === $it")
                    it
                }
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(messageRuntimeException))
                onError(ManyAttemptsError(retrySeconds))
                return
            }
        }
        val err = if (e is HttpException) {
            "message" + " == " + e.message() + "\n *** code == " + "${e.response()?.code()}" + "\n *** errorBody == " + e.response()?.errorBody()
                ?.string() + "\n *** response()?.body == " + e.response()?.body()
                ?.toString()
        } else when (e) {
            is NetWorkError, is android.os.NetworkOnMainThreadException -> {
                var b = ""
                    b += "NetWorkError" + " e.message == " + e.message.toString()
                b
            }
            else -> describeException(e)
        }
        val messageRuntimeException = buildString {
            append("\n*** network")
            append(" == ")
            append(networkStatus.isConnected())
            append("\n*** name == ")
            append(processErrorTag)
            append("\n*** err == ")
            append(err)
        }.let {
            logError("messageRuntimeException === $it")
            logDebug("messageRuntimeException === $it")
            it
        }
        FirebaseCrashlytics.getInstance().recordException(RuntimeException(messageRuntimeException))
        onError(Throwable(err))
    }

}
