/*
 * State lives in flowTasks, a BehaviorSubject used as a small state machine: moveTo() pushes a new
 * FlowTask, and the switchMap set up in init drops the stream serving the previous state and
 * subscribes to the one process() picks for the new state. Waiting states subscribe to the poller,
 * an interactive task to the processor chosen by processTask(), and Completed or Failed call
 * finish(). Processor outcomes come back through the handle methods, which record completion and
 * return to polling, forward a launch request, or exit. finish() publishes one WorkflowResult and
 * disposes every subscription made in init.
 */
package com.ixsafen.workflow.internal.ui

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.FlowTracker
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.workflow.internal.workflow.WorkflowHttpExceptionMapper
import com.ixsafen.workflow.IxsafenWorkflow
import com.ixsafen.workflow.WorkflowConfig
import com.ixsafen.workflow.internal.data.WorkflowTaskDataSource
import com.ixsafen.workflow.internal.ui.model.FlowTask
import com.ixsafen.workflow.internal.ui.model.ToolbarState
import com.ixsafen.workflow.internal.ui.model.UIEvent
import com.ixsafen.workflow.internal.ui.model.WorkflowResult
import com.ixsafen.workflow.internal.ui.processor.BackstackEventsProcessor
import com.ixsafen.workflow.internal.ui.processor.DisplayDocumentCaptureFlowProcessor
import com.ixsafen.workflow.internal.ui.processor.DisplayFaceCaptureFlowProcessor
import com.ixsafen.workflow.internal.ui.processor.DisplayMotionFlowProcessor
import com.ixsafen.workflow.internal.ui.processor.HostedWebModuleFlowProcessor
import com.ixsafen.workflow.internal.ui.processor.PoaFlowProcessor
import com.ixsafen.workflow.internal.ui.processor.RetryTaskProcessor
import com.ixsafen.workflow.internal.utils.showLoading
import com.ixsafen.workflow.internal.workflow.WorkflowPoller
import com.ixsafen.workflow.internal.workflow.WorkflowTask
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs a workflow run for the applicant. From the first OnStart it polls the run while waiting,
 * hands each task of the applicant to its processor, and polls again once the task is done. A
 * task already done is not run again while the backend still reports it. The run's end, the
 * user's exit or an error gives the one result of the screens.
 */
internal class WorkflowViewModel @Inject constructor(
    private val workflowPoller: WorkflowPoller,
    private val schedulersProvider: SchedulersProvider,
    private val navigator: Navigator,
    backstackEventsProcessor: BackstackEventsProcessor,
    private val displayFaceCaptureFlowProcessor: DisplayFaceCaptureFlowProcessor,
    private val displayMotionFlowProcessor: DisplayMotionFlowProcessor,
    private val displayDocumentCaptureFlowProcessor: DisplayDocumentCaptureFlowProcessor,
    private val retryTaskProcessor: RetryTaskProcessor,
    private val poaFlowProcessor: PoaFlowProcessor,
    private val hostedWebModuleFlowProcessor: HostedWebModuleFlowProcessor,
    @Suppress("unused") private val flowTracker: FlowTracker,
    private val workflowHttpExceptionMapper: WorkflowHttpExceptionMapper,
    private val workflowTaskDataSource: WorkflowTaskDataSource,
    private val workflowConfig: WorkflowConfig,
) {
    /**
     * Shared by the back-stack processor, the start trigger and every task processor; it does not
     * replay, so an event sent before a subscriber exists is lost.
     */
    private val uiEvents = PublishSubject.create<UIEvent>()
    /**
     * Starting as NoRunningTask makes the first OnStart fall straight into the polling branch of
     * process().
     */
    private val flowTasks = BehaviorSubject.createDefault<FlowTask>(FlowTask.NoRunningTask)
    /**
     * Written by onTaskCompleted() and read in the polling callback. Example: after task id A
     * finishes, a poll still reporting InteractiveTask(A) is ignored and polling goes on.
     */
    private val completedTaskIds = ConcurrentHashMap.newKeySet<String>()
    /**
     * A BehaviorSubject so result can replay the value; its hasValue() is also the guard in
     * finish().
     */
    private val results = BehaviorSubject.create<WorkflowResult>()
    /**
     * Does not replay: a launch request emitted while nothing subscribes to
     * captureActivityLaunches is dropped.
     */
    private val captureActivityRequests = PublishSubject.create<Any>()
    private val disposables = CompositeDisposable()

    /**
     * Starts with every button hidden; later values come from the back-stack processor's
     * ToolbarState emissions.
     */
    val toolbarState: BehaviorSubject<ToolbarState> = BehaviorSubject.createDefault(ToolbarState())

    /** The result the screens close with; replayed to a late subscriber. */
    val result: Observable<WorkflowResult> = results.hide()

    /** Each request (the processor's outcome) to open the capture activity of a flow that does not run as a screen. */
    val captureActivityLaunches: Observable<Any> = captureActivityRequests.hide()

    init {
        navigator.showLoading()
        // Only ToolbarState items from the back-stack processor reach the toolbar; the lambda
        // passed to it finishes the workflow with USER_LEFT_ACTIVITY when the processor calls it.
        disposables.add(
            backstackEventsProcessor.process(uiEvents) { finish(WorkflowResult.UserExited(ExitCode.USER_LEFT_ACTIVITY)) }
                .ofType(ToolbarState::class.java)
                .subscribe(ToolbarStateEmitter(toolbarState), ToolbarStateErrorLogger)
        )
        // take(1) lets only the first OnStart start the run, so later OnStart events do not
        // restart polling. An error from polling or from any processor ends this whole chain and
        // goes to PollingExceptionHandler.
        disposables.add(
            uiEvents.filter(OnStartPredicate)
                .take(1)
                .switchMap { flowTasks.switchMap(::process) }
                .subscribe({}, PollingExceptionHandler(this))
        )
    }

    fun onUIEvent(event: UIEvent) = uiEvents.onNext(event)

    fun onBackPressed() = onUIEvent(UIEvent.OnBackPressed(navigator.backstack))

    fun onExit(exitCode: ExitCode = ExitCode.USER_LEFT_ACTIVITY) = finish(WorkflowResult.UserExited(exitCode))

    /**
     * Stops all processing without publishing a result, unlike finish().
     */
    fun clear() = disposables.dispose()

    /**
     * An error ends the workflow, with the message the backend gave when it gave one.
     */
    fun handleExceptions(error: Throwable) {
        val mapped = workflowHttpExceptionMapper.map(error)
        finish(WorkflowResult.Failed(IxsafenWorkflow.WorkflowException(mapped.message, mapped)))
    }

    /**
     * The liveness request is forwarded as the outcome object itself, so subscribers of
     * captureActivityLaunches tell flows apart by its type.
     */
    fun handleFaceTaskProcessorOutcome(outcome: DisplayFaceCaptureFlowProcessor.ProcessorOutcome) = when (outcome) {
        DisplayFaceCaptureFlowProcessor.ProcessorOutcome.OpenFaceLivenessCaptureActivity -> captureActivityRequests.onNext(outcome)
        DisplayFaceCaptureFlowProcessor.ProcessorOutcome.FaceCapturingFlowFinished -> onTaskCompleted()
    }

    fun handleHostedWebModuleOutcome(outcome: HostedWebModuleFlowProcessor.ProcessorOutcome) = when (outcome) {
        HostedWebModuleFlowProcessor.ProcessorOutcome.Success -> onTaskCompleted()
        HostedWebModuleFlowProcessor.ProcessorOutcome.Exit -> onExit()
    }

    /**
     * An expression over a sealed class with no else branch, so a new outcome fails to compile
     * until it is handled here. ExitNfcFlow ends the workflow with the default USER_LEFT_ACTIVITY
     * code.
     */
    private fun handleDocumentOutcome(outcome: DisplayDocumentCaptureFlowProcessor.ProcessorOutcome) = when (outcome) {
        is DisplayDocumentCaptureFlowProcessor.ProcessorOutcome.OpenDocumentCaptureActivity -> captureActivityRequests.onNext(outcome)
        DisplayDocumentCaptureFlowProcessor.ProcessorOutcome.DocumentCaptureFlowFinished -> onTaskCompleted()
        DisplayDocumentCaptureFlowProcessor.ProcessorOutcome.ExitNfcFlow -> onExit()
    }

    /** Leaving the proof-of-address screen, by exit or by cancel, leaves the workflow. */
    private fun handlePoaOutcome(outcome: PoaFlowProcessor.ProcessorOutcome) = when (outcome) {
        PoaFlowProcessor.ProcessorOutcome.PoaFlowFinished -> onTaskCompleted()
        PoaFlowProcessor.ProcessorOutcome.Cancelled, PoaFlowProcessor.ProcessorOutcome.Exit -> onExit()
    }

    /**
     * The three remaining waiting states go to the poller. Each polled state, observed on the ui
     * scheduler, goes through moveTo() unless it is an interactive task whose id is already in
     * completedTaskIds. A real change of state then makes the outer switchMap drop this polling
     * stream.
     */
    private fun process(flowTask: FlowTask): Observable<Unit> = when (flowTask) {
        is FlowTask.InteractiveTask -> processTask(flowTask.task).map { }
        FlowTask.Completed -> Observable.fromAction { finish(WorkflowResult.Completed) }
        is FlowTask.Failed -> Observable.fromAction {
            finish(WorkflowResult.Failed(IxsafenWorkflow.WorkflowException(flowTask.reason)))
        }
        else -> workflowPoller.pollFor(flowTask)
            .observeOn(schedulersProvider.ui)
            .map { next ->
                if (!(next is FlowTask.InteractiveTask && next.task.id in completedTaskIds)) moveTo(next)
            }
    }

    /**
     * Branches are tried top to bottom, and the first match picks the processor. The casts after
     * the predicate checks assume each predicate accepts only that subtype. Any other task gets
     * Observable.empty(), which completes at once and leaves flowTasks unchanged.
     */
    private fun processTask(task: WorkflowTask): Observable<out Any> = when {
        // The doOnError loggers only observe: the error still travels up to the subscription made
        // in init.
        FaceTaskFilter(task) -> displayFaceCaptureFlowProcessor.process(task, uiEvents)
            .doOnNext(FaceOutcomeHandler(this))
            .doOnError(FaceOutcomeErrorLogger)
        CaptureSdkModuleTaskPredicate.test(task) -> hostedWebModuleFlowProcessor
            .process(workflowConfig.workflowRunId, task as WorkflowTask.CaptureSdkModuleTask, uiEvents)
            .doOnNext(WebModuleOutcomeHandler(this))
            .doOnError(WebModuleErrorLogger)
        // Any item from the retry processor counts as completion; its value is ignored, as with
        // the motion processor below.
        RetryTaskPredicate.test(task) -> retryTaskProcessor.process(task as WorkflowTask.RetryTask, uiEvents)
            .doOnNext { onTaskCompleted() }
            .doOnError(RetryErrorLogger)
        UnsupportedTaskPredicate.test(task) -> Observable.fromAction<Unit> {
            val taskDefId = (task as WorkflowTask.UnsupportedTask).taskDefId
            finish(WorkflowResult.Failed(IxsafenWorkflow.WorkflowException("Unsupported workflow task: $taskDefId")))
        }.doOnError(UnsupportedFlowErrorLogger)
        task is WorkflowTask.DocumentTask -> displayDocumentCaptureFlowProcessor.process(task, uiEvents)
            .doOnNext(::handleDocumentOutcome)
        task is WorkflowTask.FaceMotionTask -> displayMotionFlowProcessor.process(task, uiEvents)
            .doOnNext { onTaskCompleted() }
        task is WorkflowTask.ProofOfAddressTask -> poaFlowProcessor.process(task, uiEvents)
            .doOnNext(::handlePoaOutcome)
        else -> Observable.empty()
    }

    /**
     * Records the id only when the current state is an interactive task, then returns to polling.
     * Pushing AwaitingNextTask also makes the switchMap dispose the processor stream that reported
     * completion.
     */
    private fun onTaskCompleted() {
        (flowTasks.value as? FlowTask.InteractiveTask)?.let { completedTaskIds.add(it.task.id) }
        moveTo(FlowTask.AwaitingNextTask)
    }

    private fun moveTo(flowTask: FlowTask) {
        // The data source is updated on every call, even when the state is unchanged.
        workflowTaskDataSource.update(flowTask)
        // Skipping equal states keeps the switchMap from restarting the current stream;
        // InteractiveTask and Failed are data classes, so an equal task or reason counts as
        // unchanged.
        if (flowTask != flowTasks.value) flowTasks.onNext(flowTask)
    }

    /** Only the first result counts; processing stops with it. */
    @Synchronized
    private fun finish(result: WorkflowResult) {
        // Together with @Synchronized, this check drops a second result coming from another path
        // or thread.
        if (results.hasValue()) return
        results.onNext(result)
        // Disposing stops polling, the current processor and back-stack handling, so nothing moves
        // the state after a result.
        disposables.dispose()
    }
}
