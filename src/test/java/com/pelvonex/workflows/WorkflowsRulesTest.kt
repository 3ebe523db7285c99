/*
 * Checks WorkflowsUseCase over an in-memory workflow repository and a feature flag read on each
 * get. It also checks CheckWorkflowSupportedDeeplinkUseCase over the real supported-link
 * repository, and the information panel Retrofit service built by InformationPanelModule, whose
 * OkHttp interceptor answers every request. The last test gives the module an io scheduler that
 * runs work at once and a main scheduler that runs nothing until advanced, so completion is only
 * seen if the call needs nothing from main.
 */
package com.pelvonex.workflows

import com.pelvonex.backend.informationpanel.di.InformationPanelModule
import com.pelvonex.backend.informationpanel.requests.hide.HideWorkflowRequest
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.remoteconfiguration.IInformationPanelConfigurationRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.workflows.data.WorkflowSupportedDeeplinksRepository
import com.pelvonex.workflows.domain.details.usecase.CheckWorkflowSupportedDeeplinkUseCase
import com.pelvonex.workflows.domain.workflows.model.Workflow
import com.pelvonex.workflows.domain.workflows.repository.IWorkflowRepository
import com.pelvonex.workflows.domain.workflows.usecase.WorkflowsUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner

/**
 * The pending-tasks rules: the list shows only while the feature is on, closing hides a task on
 * the server, and a task's buttons keep only links the app can open.
 */
@RunWith(AppTestRunner::class)
class WorkflowsRulesTest {

    private val workflow = Workflow("7", "Verify", "Send a document", "Go", true, 0)

    /**
     * Returns its fixed list and records each hidden id when the returned Completable is
     * subscribed.
     */
    private class Repository(val workflows: List<Workflow>) : IWorkflowRepository {
        val hidden = mutableListOf<String>()
        override fun getWorkflows() = Single.just(workflows)
        override fun hideWorkflow(workflowId: String) = Completable.fromAction { hidden.add(workflowId) }
    }

    @Test
    fun `the list comes only while the feature is on, and closing hides the task`() {
        val repository = Repository(listOf(workflow))
        var enabled = false
        // The flag is read through Single.fromCallable, so each get sees the current value of
        // enabled.
        val useCase = WorkflowsUseCase(repository, IFeatureFlagsProviderUseCase { Single.fromCallable { enabled } })

        // With the flag off the result is an empty list, not an error.
        assertEquals(emptyList<Workflow>(), useCase.get().blockingGet())
        enabled = true
        assertEquals(listOf(workflow), useCase.get().blockingGet())
        // Closing passes the id on to the repository's hideWorkflow, which records it on
        // subscription.
        useCase.closeWorkflow("7").blockingAwait()
        assertEquals(listOf("7"), repository.hidden)
    }

    @Test
    fun `a button keeps only links whose path the app opens`() {
        val supported = CheckWorkflowSupportedDeeplinkUseCase(WorkflowSupportedDeeplinksRepository())

        // The deposit and webview paths are expected supported; the settings path and a plain
        // non-link string are not.
        assertEquals(
            listOf(true, true, false, false),
            listOf(
                "xtb://app/deposit",
                "xtb://app/webview/terms",
                "xtb://app/settings",
                "not a link",
            ).map { supported(it) },
        )
    }

    @Test
    fun `closing a task is sent on the io scheduler, not the main one`() {
        val schedulers = object : ISchedulersFacade {
            // Trampoline runs work at once on the calling thread, so anything scheduled on io
            // finishes inside test().
            override fun getIoScheduler() = Schedulers.trampoline()
            // A TestScheduler runs nothing until its clock is advanced, so any step put on it
            // would leave the call incomplete.
            override fun getMainScheduler() = TestScheduler()
        }
        val config = object : IInformationPanelConfigurationRepository {
            // Base URL for Retrofit; the interceptor answers before any network is reached.
            override fun getPanelMessage() = "https://panel.test/"
        }
        // Answers every request with 200 OK and an empty body, without opening a connection.
        val server = Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }
        val module = InformationPanelModule()
        val service = module.provideAbigailService(
            module.provideRetrofit(schedulers, config, OkHttpClient.Builder().addInterceptor(server).build())
        )

        // assertComplete checks the completion at once, with no waiting, so it passes only if the
        // hide call finished on the trampoline io scheduler.
        service.hideWorkflow("token", HideWorkflowRequest("7", "CLOSE")).test().assertComplete()
    }
}
