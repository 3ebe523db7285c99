/*
 * Injects a WorkflowFragment through DaggerWorkflowComponent from a hand-built SdkComponent. Its
 * HTTP client is answered by the Backend interceptor, and its delayed work runs on a
 * TestScheduler, so nothing is polled until the test advances time. Backend hands out queued GET
 * answers in order, answers every other method with 204, and records the method and path of each
 * request. Each test queues run states, starts the view model and moves the timer. It then checks
 * the requests, the backstack and the result stream.
 */
package com.ixsafen.workflow.internal.ui

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.FlowTracker
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.WaitingScreenTracker
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor
import com.ixsafen.android.sdk.capture.internal.token.IxsafenTokenProvider
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.IxsafenSupportedDocumentsRepository
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.network.IxsafenApiService
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore
import com.ixsafen.api.client.IxsafenFetcher
import com.ixsafen.api.client.token.sdk.ApplicantId
import com.ixsafen.hosted.web.module.di.DaggerHostedWebModuleComponent
import com.ixsafen.hosted.web.module.utils.collectNonNull
import com.ixsafen.workflow.internal.di.DaggerWorkflowComponent
import com.ixsafen.workflow.internal.ui.model.UIEvent
import com.ixsafen.workflow.internal.ui.model.WorkflowResult
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.util.concurrent.TimeUnit

/**
 * The workflow as DaggerWorkflowComponent wires it, against a backend answered in the test: the
 * run is polled every 2 s while the applicant waits, each task of theirs is run and completed once,
 * and the run's end or a backend error gives the result.
 */
@RunWith(AppTestRunner::class)
@Config(sdk = [35])
class WorkflowViewModelTest {
    private val backend = Backend()
    private val timer = TestScheduler()
    private val sdk = TestSdkComponent(RuntimeEnvironment.getApplication(), backend, timer)
    /**
     * Injection sets the fragment's viewModel and navigationManagerHolder, which the next fields
     * read, so these fields must keep this order after sdk.
     */
    private val fragment = WorkflowFragment().also { DaggerWorkflowComponent.factory().create(sdk).inject(it) }
    private val viewModel = fragment.viewModel
    /**
     * Subscribed before any event, so the observer sees every result the view model emits.
     */
    private val result = viewModel.result.test()
    /**
     * Each value is the whole backstack, and its last screen is the one on top.
     */
    private val backstack = fragment.navigationManagerHolder.backstackChanges.test()

    @Test
    fun `a task of the applicant is run and completed once, and the finished run completes the flow`() {
        // Three GET answers, used in order by the first three polls.
        backend.runs += 200 to run("running", RETRY_TASK)
        backend.runs += 200 to run("running", RETRY_TASK) // not yet updated after the completion
        backend.runs += 200 to run("finished")
        viewModel.onUIEvent(UIEvent.OnStart)
        // The first poll waits on the timer, so starting sends nothing yet.
        assertTrue(backend.requests.isEmpty())

        // Two seconds bring the first poll, whose retry task puts the retry screen on top.
        timer.advanceTimeBy(2, TimeUnit.SECONDS)
        val retryScreen = backstack.values().last().last() as RetryWorkflowScreen
        assertEquals("Try again", retryScreen.descriptor.buttonText)

        // Clicking retry completes task-1 with a POST and shows the loading screen.
        viewModel.onUIEvent(UIEvent.OnFragmentResult.OnWorkflowRetryClick)
        assertEquals(listOf(LoadingScreen), backstack.values().last())
        // Four more seconds bring two more polls. The first of these still names task-1, yet only
        // one completion is sent; the second reports the run finished.
        timer.advanceTimeBy(4, TimeUnit.SECONDS)

        assertEquals(
            listOf(RUN, "POST /workflow_runs/run-1/tasks/task-1/complete", RUN, RUN),
            backend.requests,
        )
        result.assertValue(WorkflowResult.Completed)
    }

    @Test
    fun `a failed poll is polled again 5 s later, but a 400 ends the flow with the backend's message`() {
        // Only two answers are queued, so a third GET would make removeFirst throw inside the
        // interceptor.
        backend.runs += 500 to "{}"
        backend.runs += 400 to """{"error": {"message": "Unknown workflow run"}}"""
        viewModel.onUIEvent(UIEvent.OnStart)

        timer.advanceTimeBy(2, TimeUnit.SECONDS)
        result.assertNoValues()
        // Seven more seconds pass the 5 s wait after the failed poll, so the second poll happens
        // and gets the 400.
        timer.advanceTimeBy(5 + 2, TimeUnit.SECONDS)

        assertEquals(listOf(RUN, RUN), backend.requests)
        // The message from the 400's error body becomes the failure's exception message.
        assertEquals("Unknown workflow run", (result.values().single() as WorkflowResult.Failed).exception.message)
    }

    @Test
    fun `a hosted web module whose page fails closes its screen and ends the flow with the page's reason, completing nothing`() {
        backend.runs += 200 to run("running", MODULE_TASK)
        viewModel.onUIEvent(UIEvent.OnStart)
        timer.advanceTimeBy(2, TimeUnit.SECONDS)
        assertTrue(backstack.values().last().last() is HostedWebModuleScreen)

        // A separate hosted web module component, built on the same SdkComponent, supplies the
        // page's view model.
        val page = DaggerHostedWebModuleComponent.factory().create(sdk).viewModel()
        runBlocking {
            // Unconfined starts collecting at once, so each result of the page reaches the
            // fragment's handler as soon as the messages below are sent.
            val handing = launch(Dispatchers.Unconfined) { page.results.collectNonNull(fragment::onHostedWebModuleResult) }
            page.onPageMessage("""{"type": "progress"}""")
            page.onPageMessage("""{"type": "failed", "reason": "The module could not load"}""")
            // runBlocking waits for its children, so the collector is cancelled to let it return.
            handing.cancel()
        }

        assertTrue(backstack.values().last().none { it is HostedWebModuleScreen })
        // Only the first poll is recorded: the failed page sends no task completion.
        assertEquals(listOf(RUN), backend.requests)
        assertEquals("The module could not load", (result.values().single() as WorkflowResult.Failed).exception.message)
    }

    /**
     * With no task the template writes a literal null; for example, run("finished") gives "task":
     * null.
     */
    private fun run(status: String, task: String? = null) =
        """{"id": "run-1", "status": "$status", "task": $task, "remaining_applicant_tasks": []}"""

    private class Backend : Interceptor {
        val runs = ArrayDeque<Pair<Int, String>>()
        val requests = mutableListOf<String>()

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            requests += "${request.method} ${request.url.encodedPath}"
            // Every GET takes the next queued (code, body) pair; every other method gets 204 with
            // an empty body.
            val (code, body) = if (request.method == "GET") runs.removeFirst() else 204 to ""
            // The response is built here without calling chain.proceed, so no request reaches a
            // network.
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("HTTP $code")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
    }

    private class TestSdkComponent(private val context: Context, backend: Interceptor, timer: TestScheduler) : SdkComponent {
        /**
         * ignoreUnknownKeys lets decoding skip JSON fields that the models do not declare.
         */
        private val json = Json { ignoreUnknownKeys = true }
        /**
         * The run id run-1 matches the path in RUN and in the completion POST expected by the
         * first test.
         */
        private val config = IxsafenConfig.builder(context).withSDKToken("token").withWorkflowRunId("run-1").build()
        private val client = OkHttpClient.Builder().addInterceptor(backend).build()
        /**
         * createSynchronous runs each call on the subscribing thread, so a poll's request is sent
         * inside advanceTimeBy.
         */
        private val fetcher = IxsafenFetcher(
            Retrofit.Builder().baseUrl("https://backend.test/").client(client)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build()
        )
        /**
         * Two trampolines run work at once on the calling thread. The third scheduler is the
         * test's timer, so delayed work waits for advanceTimeBy.
         */
        private val schedulers = SchedulersProvider(Schedulers.trampoline(), Schedulers.trampoline(), timer)

        override fun applicationContext() = context
        override fun ixsafenConfig() = config
        override fun ixsafenRemoteConfig() = IxsafenRemoteConfig()
        override fun getJsonParser() = json
        override fun schedulersProvider() = schedulers
        override fun getOkHttpClient() = client
        override fun ixsafenFetcher() = fetcher
        /**
         * Created from the same fetcher, so these API calls also reach Backend.
         */
        override fun ixsafenApiService(): IxsafenApiService = fetcher.create(IxsafenApiService::class.java)
        override fun ixsafenTokenProvider() = IxsafenTokenProvider("token")
        override fun provideApplicantId() = ApplicantId("applicant-1")
        override fun ixsafenSupportedDocumentsRepository() = IxsafenSupportedDocumentsRepository()
        override fun workflowSupportedDocumentsStore() = WorkflowSupportedDocumentsStore()
        override fun provideNfcInteractor() = NfcInteractor()
        override fun ixsafenAnalytics() = IxsafenAnalytics()
        override fun flowTracker() = FlowTracker()
        override fun waitingScreenTracker() = WaitingScreenTracker()
    }

    private companion object {
        const val RUN = "GET /workflow_runs/run-1"
        const val MODULE_TASK = """{"id": "task-1", "task_def_id": "capture_sdk_module_declaration",
            "config": {"url": "https://module.test/declaration", "type": "web"}}"""
        /**
         * button_text is what the first test reads from the retry screen's descriptor.
         */
        const val RETRY_TASK = """{"id": "task-1", "task_def_id": "retry", "config":
            {"header_large": "Something went wrong", "header_small": "Please try again", "button_text": "Try again"}}"""
    }
}
