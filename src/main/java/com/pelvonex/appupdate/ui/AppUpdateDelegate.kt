package com.pelvonex.appupdate.ui

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import com.google.android.play.core.ktx.requestCompleteUpdate
import com.pelvonex.appupdate.IAppUpdateDelegateFactory
import com.pelvonex.appupdate.data.UpdateType
import com.pelvonex.appupdate.domain.analytics.IAppUpdateAnalytics
import com.pelvonex.appupdate.domain.usecase.IAppUpdateUseCase
import com.pelvonex.dialogs.builder.ButtonsOrientation
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.NegativeButtonData
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.collectOnBackgroundInScope as collectInScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.tasks.await

/**
 * Class responsible for handling in-app update flow and lifecycle events
 * (e.g. onResume when flexible update is downloaded)
 *
 * Please do not instantiate it directly. Use [Factory] instead.
 */
class AppUpdateDelegate @AssistedInject constructor(
    private val useCase: IAppUpdateUseCase,
    private val stringFormatter: IStringFormatter,
    private val analytics: IAppUpdateAnalytics,
    private val appUpdateManager: AppUpdateManager,
    private val dispatcherProvider: DispatcherProvider,
    private val logger: ILogger,
    @Assisted private val activity: AppCompatActivity
) : DefaultLifecycleObserver, InstallStateUpdatedListener, IAppUpdateDelegate {

    /**
     * Read once, on the first flexible check, and reused for the rest of this delegate's life.
     */
    private val daysToNextFlexibleUpdate by lazy {
        useCase.getUpdateDelay()
    }
    /**
     * registerForActivityResult must run before the activity reaches STARTED or it throws, so this
     * delegate has to be created while the activity is still being created.
     */
    private val installResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerInstallResultLauncher(activity)

    init {
        // Registering here delivers onCreate, onResume and onDestroy to this delegate; lifecycle
        // replays any earlier events up to the activity's current state.
        activity.lifecycle.addObserver(this)
    }

    /**
     * Factory creating [AppUpdateDelegate].
     */
    @AssistedFactory
    interface Factory : IAppUpdateDelegateFactory {
        override fun createDelegate(activity: AppCompatActivity): AppUpdateDelegate
    }

    // region lifecycle events

    /**
     * Triggered when activity is created.
     *
     * 1. Ask useCase for `in-app update` flow availability and which type of flow to use (flexible/immediate).
     * 2. If `in-app update` flow is available, pass the update type to the `startInAppUpdateFlow`.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Emits nothing when the feature is unavailable, so the collector and update flow never
        // run.
        flow {
            if (useCase.isFeatureAvailable().await()) {
                emit(useCase.loadUpdateType().await())
            }
        }.collectInScope(logger, dispatcherProvider, owner.lifecycleScope) {
            startInAppUpdateFlow(it)
        }
    }

    /**
     * Triggered when activity is destroyed.
     *
     * 1. Unregister the listener of install state
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The listener is only registered by startFlexibleUpdate, but unregistering here covers
        // both flows.
        appUpdateManager.unregisterListener(this)
        activity.lifecycle.removeObserver(this)
    }

    /**
     * Triggered when activity is resumed.
     *
     * 1. Check if the flexible flow was already downloaded and show dialog to complete the update if necessary.
     * 2. Resume in immediate flow (if necessary)
     */
    override fun onResume(owner: LifecycleOwner) {
        flow {
            emit(appUpdateManager.requestAppUpdateInfo())
        }.collectInScope(logger, dispatcherProvider, owner.lifecycleScope) {
            // A downloaded flexible update is checked first, so it wins over an in-progress one.
            when {
                it.isDownloaded() -> {
                    showDialogForCompleteUpdate(activity)
                }
                // Resumes an immediate update the user left unfinished, so the blocking screen
                // comes back on every resume.
                it.isUpdateInProgress() -> {
                    startImmediateUpdate(it)
                }
            }
        }
    }

    private fun AppUpdateInfo.isDownloaded() =
        installStatus() == InstallStatus.DOWNLOADED

    /**
     * PENDING is excluded so a download that has not started yet does not relaunch the immediate
     * flow.
     */
    private fun AppUpdateInfo.isUpdateInProgress() =
        updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS &&
                installStatus() != InstallStatus.PENDING

    // endregion

    // region callbacks

    /**
     * Called when flexible flow is used and state of install is updated/changed.
     *
     * 1. If the state is DOWNLOADED, then show flexible dialog for complete update.
     *    -> Otherwise, this callback can be ignored
     *
     * @param state
     */
    override fun onStateUpdate(state: InstallState) {
        // Every other status is ignored; the dialog appears only once the download is complete.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showDialogForCompleteUpdate(activity)
        }
    }

    // endregion

    // region private methods

    /**
     * Create an ActivityResultLauncher for self update.
     *
     * 1. Finishes the activity when the update is cancelled or fails.
     *
     * @param activity This activity is the one where self update should be performed
     */
    private fun registerInstallResultLauncher(activity: AppCompatActivity): ActivityResultLauncher<IntentSenderRequest> =
        activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // For immediate updates, cancelling or failing closes the activity, so the old version
            // cannot be used; RESULT_OK leaves it open.
            if (it.resultCode == Activity.RESULT_CANCELED || it.resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                activity.finish()
            }
        }

    private fun showDialogForCompleteUpdate(activity: AppCompatActivity) {
        DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getString(R.string.Si),
                message = stringFormatter.getString(R.string.Ri),
                cancelable = true,
                buttonsOrientation = ButtonsOrientation.HORIZONTAL
            )
        )
            .setPositiveButton(
                PositiveButtonData(
                    stringFormatter.getString(R.string.Ti),
                    action = {
                        activity.lifecycleScope.launch {
                            // Runs in the activity's lifecycleScope, so it is cancelled if the
                            // activity is destroyed before it finishes.
                            appUpdateManager.requestCompleteUpdate()
                        }
                    }
                )
            )
            .setNegativeButton(NegativeButtonData(stringFormatter.getString(R.string.Qi)))
            .build().show()
    }

    /**
     * Trigger `in-app update` flow depending on the param.
     * If type is flexible -> start flexible flow by calling `startFlexibleUpdate`
     * If type is immediate -> start immediate flow by calling `startImmediateUpdate`
     *
     * Note that the update type will be used only if an update is available.
     *
     * @param updateType update type (flexible or immediate)
     */
    private suspend fun startInAppUpdateFlow(updateType: UpdateType) {
        val appUpdateInfo = appUpdateManager.requestAppUpdateInfo()
        // Only a fresh update starts a flow here; updates already downloaded or in progress are
        // handled in onResume.
        if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) return

        when (updateType) {
            UpdateType.Flexible -> {
                startFlexibleUpdate(appUpdateInfo)
            }

            UpdateType.Immediate -> {
                startImmediateUpdate(appUpdateInfo)
            }

            // Nothing is started when no update is required.
            UpdateType.NotRequired -> Unit
        }
    }

    /**
     * Start flexible flow (if the update type is allowed and the client version is stale enough).
     *
     * Presents the user with a dialog to start the update flow.
     *
     * After the user starts update -> `onStateUpdate` will be called.
     *
     * @param updateInfo app update info to check if app update type is allowed
     */
    private suspend fun startFlexibleUpdate(updateInfo: AppUpdateInfo) {
        // A null staleness counts as 0. With a delay of 3, staleness 5 starts the flow, while 2 or
        // null skips it. A delay of 0 starts the flow at once.
        if (updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) &&
            (updateInfo.clientVersionStalenessDays() ?: 0) >= daysToNextFlexibleUpdate
        ) {
            analytics.trackStartFlexibleUpdate()
            // Registered before the flow starts, so the DOWNLOADED state is not missed.
            appUpdateManager.registerListener(this)
            appUpdateManager.startUpdateFlow(
                updateInfo,
                activity,
                AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
            ).await()
        }
    }

    /**
     * Start immediate flow (if the update type is allowed).
     *
     * This flow automatically shows UI where the user'll be forced to update the app.
     *
     * After the user starts update -> `onResume` will be called.
     */
    private fun startImmediateUpdate(updateInfo: AppUpdateInfo) {
        if (updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            analytics.trackStartImmediateUpdate()
            // The result arrives at installResultLauncher, which closes the activity on cancel or
            // failure.
            appUpdateManager.startUpdateFlowForResult(
                updateInfo,
                installResultLauncher,
                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
            )
        }
    }

    // endregion
}
