/*
 * Shows a bottom-sheet satisfaction prompt with vertical buttons and an animation, then routes the
 * user by their answer. The positive button marks rating as completed, tracks the click and
 * publishes RateApp on the navigation event bus. The negative button tracks the refusal and opens
 * a bottom-sheet SendFeedbackDialog. Like that dialog, createDialog injects fields through a Hilt
 * entry point before anything else and starts a rate request on every creation. Button lambdas are
 * built when the dialog is created but read their dependencies only when clicked.
 */
package com.pelvonex.rate.ui.dialog.rate.satisfaction

import android.app.Activity
import android.app.Application
import android.app.Dialog
import com.pelvonex.dialogs.builder.ButtonsOrientation
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.NegativeButtonData
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.RateApp
import com.pelvonex.rate.ui.dialog.rate.analytics.IRateAppAnalytics
import com.pelvonex.rate.ui.dialog.rate.feedback.SendFeedbackDialog
import com.pelvonex.ratecommon.IRateUseCase
import com.pelvonex.ratecommon.ISatisfactionDialog
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.subscribeAndObserveOnBackground
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

class SatisfactionBottomSheetDialog : ISatisfactionDialog {

    @Inject
    lateinit var rateUseCase: IRateUseCase

    @Inject
    lateinit var rateAppAnalytics: IRateAppAnalytics

    @Inject
    lateinit var schedulersFacade: ISchedulersFacade

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var logger: ILogger

    /**
     * The new SendFeedbackDialog injects itself and starts its own rate request, so choosing No
     * triggers a second requestRate call after the one made in createDialog.
     */
    private fun getNegativeAction(
        activity: Activity,
        navigationEventBus: Store<Any>,
    ): () -> Unit = {
        rateAppAnalytics.trackRateAppClickNo()
        SendFeedbackDialog(true).createDialog(activity, navigationEventBus).show()
    }
    /**
     * markRateCompleted is started in the background and not awaited; the analytics event and the
     * RateApp navigation event are sent right away, without waiting for it.
     */
    private fun getPositiveAction(
        navigationEventBus: Store<Any>,
    ): () -> Unit = {
        rateUseCase.markRateCompleted()
            .subscribeAndObserveOnBackground(schedulers = schedulersFacade, logger = logger)
            .addTo(compositeDisposable)
        rateAppAnalytics.trackClickRateApp()
        navigationEventBus.accept(RateApp)
    }

    /**
     * Declared after the actions but lazy, so the positive lambda first touches it on click, after
     * injection has set logger.
     */
    private val compositeDisposable by lazy {
        CompositeDisposableWithLeakDetector("SatisfactionBottomSheetDialog", logger = logger)
    }

    private fun injectDependencies(application: Application) {
        EntryPoints.get(application, SatisfactionBottomSheetDialogComponent::class.java).inject(this)
    }

    private fun loadRateStatus() {
        rateUseCase.requestRate()
            .subscribeAndObserveOnBackground(schedulersFacade, logger)
            .addTo(compositeDisposable)
    }

    override fun createDialog(
        activity: Activity,
        navigationEventBus: Store<Any>,
    ): Dialog {
        // Injection must come before loadRateStatus and the string lookups, which read lateinit
        // fields.
        injectDependencies(activity.application)
        loadRateStatus()

        // Bottom-sheet style is fixed to true here, whereas SendFeedbackDialog lets its caller
        // choose.
        val basicData = DialogBasicData(
            activity,
            stringFormatter.getString(R.string.satisfaction_title),
            stringFormatter.getString(R.string.satisfaction_message),
            false,
            isBottomSheetStyle = true,
            buttonsOrientation = ButtonsOrientation.VERTICAL,
        )
        return DialogBuilder(basicData)
            .setPositiveButton(
                PositiveButtonData(
                    topText = stringFormatter.getString(R.string.satisfaction_positive),
                    action = getPositiveAction(navigationEventBus),
                )
            )
            .setNegativeButton(
                NegativeButtonData(
                    text = stringFormatter.getString(R.string.satisfaction_negative),
                    action = getNegativeAction(activity, navigationEventBus),
                )
            )
            .setAnimation(com.pelvonex.xui.R.raw.rate_app_animation)
            .build()
    }

    // Lets this dialog, which is not an Android component, receive its injected fields.
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SatisfactionBottomSheetDialogComponent {
        fun inject(classToInject: SatisfactionBottomSheetDialog)
    }
}
