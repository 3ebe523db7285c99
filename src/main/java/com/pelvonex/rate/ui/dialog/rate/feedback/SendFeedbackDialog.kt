/*
 * Builds a dialog that asks the user for written feedback and sends it through the feedback use
 * case. The class is constructed directly rather than by the DI graph, so createDialog first pulls
 * its fields from a Hilt entry point. It then records an analytics event and starts a rate request
 * before assembling the dialog. Feedback is sent only when the positive button's text-field action
 * fires. All background subscriptions are collected in one leak-detecting composite disposable.
 */
package com.pelvonex.rate.ui.dialog.rate.feedback

import android.app.Activity
import android.app.Application
import android.app.Dialog
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.NegativeButtonData
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.rate.domain.feedback.usecase.IFeedbackUseCase
import com.pelvonex.rate.ui.dialog.rate.analytics.IRateAppAnalytics
import com.pelvonex.ratecommon.IRateUseCase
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

/**
 * isBottomSheetStyle goes straight into the dialog's basic data to choose its presentation;
 * SatisfactionBottomSheetDialog passes true.
 */
class SendFeedbackDialog(private val isBottomSheetStyle: Boolean) : DialogType {

    @Inject
    lateinit var schedulersFacade: ISchedulersFacade

    @Inject
    lateinit var feedbackUseCase: IFeedbackUseCase

    @Inject
    lateinit var rateUseCase: IRateUseCase

    @Inject
    lateinit var rateAppAnalytics: IRateAppAnalytics

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var logger: ILogger

    /**
     * Lazy so it is built only after injection has set logger; building it earlier would throw
     * because logger is lateinit.
     */
    private val compositeDisposable by lazy {
        CompositeDisposableWithLeakDetector("SendFeedbackDialog", logger = logger)
    }

    private fun injectDependencies(application: Application) {
        // Fills every @Inject field of this instance; until it runs, reading any of them throws
        // UninitializedPropertyAccessException.
        EntryPoints.get(application, SendFeedbackDialogComponent::class.java).inject(this)
    }

    private fun submitFeedback(feedback: String) {
        feedbackUseCase.sendFeedback(feedback)
            .subscribeAndObserveOnBackground(schedulersFacade, logger)
            .addTo(compositeDisposable)
    }

    private fun submitRating() {
        rateUseCase.requestRate()
            .subscribeAndObserveOnBackground(schedulersFacade, logger)
            .addTo(compositeDisposable)
    }

    // Lets this dialog, which is not an Android component, receive its injected fields.
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SendFeedbackDialogComponent {
        fun inject(classToInject: SendFeedbackDialog)
    }

    override fun createDialog(
        activity: Activity,
        navigationEventBus: Store<Any>,
    ): Dialog {
        // Must run first, because the analytics, rate and string calls below all read lateinit
        // fields.
        injectDependencies(activity.application)
        rateAppAnalytics.trackSendFeedback()
        // The rate request starts every time the dialog is created, before the user presses any
        // button, and its subscription joins compositeDisposable.
        submitRating()

        val basicData = DialogBasicData(
            activity = activity,
            message = stringFormatter.getString(R.string.send_feedback_message),
            title = stringFormatter.getString(R.string.send_feedback_title),
            isBottomSheetStyle = isBottomSheetStyle,
        )

        // The positive button's text-field action receives the entered feedback string, tracks the
        // click, then sends it; the negative button has only a label and no action.
        return DialogBuilder(basicData)
            .setPositiveButton(
                PositiveButtonData(
                    topText = stringFormatter.getString(R.string.send_feedback_send),
                    textFieldAction = { feedback ->
                        rateAppAnalytics.trackClickSendFeedback()
                        submitFeedback(feedback)
                    },
                )
            )
            .setNegativeButton(
                NegativeButtonData(stringFormatter.getString(R.string.send_feedback_cancel))
            )
            .build()
    }
}
