/*
 * Shows one dialog combining the order-stop and stop-loss warnings. On acceptance, it records both
 * consents in sequence: ORDER_STOP first, then STOP_LOSS. As with the single-consent dialogs, it
 * receives its dependencies through a singleton entry point inside createDialog before reading any
 * of them. It runs the consent chain on the IO scheduler and keeps the subscription in a
 * leak-detecting composite disposable.
 */
package com.pelvonex.trading.legacy.disclaimer

import android.app.Activity
import android.app.Application
import android.app.Dialog
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R as LOCALIZATIONS_R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.legacy.IConsentUseCase
import com.pelvonex.trading.legacy.consent.ConsentType
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

internal class StopLossOrderStopAggregatedDialog : DialogType {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface StopLossOrderStopAggregatedDialogComponent {
        fun inject(classToInject: StopLossOrderStopAggregatedDialog)
    }

    /**
     * Lazy because it reads logger, which is a lateinit filled only by inject(). Touching it
     * before createDialog would throw UninitializedPropertyAccessException.
     */
    private val compositeDisposable: CompositeDisposableWithLeakDetector by lazy {
        CompositeDisposableWithLeakDetector("StopLossOrderStopAggregatedDialog", logger = logger)
    }

    @Inject
    lateinit var consentUseCase: IConsentUseCase

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var schedulersFacade: ISchedulersFacade

    @Inject
    lateinit var logger: ILogger


    /**
     * Hilt does not create dialog objects, so fields are filled by asking the singleton component,
     * through the entry point, to inject this instance.
     */
    private fun inject(application: Application) {
        EntryPoints.get<StopLossOrderStopAggregatedDialogComponent>(
            application,
            StopLossOrderStopAggregatedDialogComponent::class.java
        )
            .inject(this)
    }

    /**
     * Must inject before anything else: every string and the consent use case below come from the
     * injected fields.
     */
    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {
        inject(activity.application)

        // The message is the order-stop text, a blank line, then the stop-loss text, reusing the
        // same strings the two single-consent dialogs show.
        val orderStopWarning = stringFormatter.getString(LOCALIZATIONS_R.string.RECENTLY_CLOSED_POSITIONS_MESSAGE)
        val stopLossWarning = stringFormatter.getString(LOCALIZATIONS_R.string.STOP_LOSS_DIALOG_TEXT)

        // Both acceptConsent calls are made when the button is tapped, while the chain is
        // assembled. andThen only delays subscribing to the STOP_LOSS source until the ORDER_STOP
        // source completes, and an error from the first means the second is never subscribed.
        return DialogBuilder(
            DialogBasicData(
                activity,
                title = stringFormatter.getString(LOCALIZATIONS_R.string.ANOTHER_CHANGE_OF_THE_AGREEMENT),
                message = orderStopWarning + "\n\n" + stopLossWarning,
                false,
            )
        ).setPositiveButton(
            PositiveButtonData(
                stringFormatter.getString(LOCALIZATIONS_R.string.ANOTHER_CHANGE_OF_THE_AGREEMENT_ACCEPT_HEADLINE),
                action = {
                    consentUseCase.acceptConsent(ConsentType.ORDER_STOP)
                        .andThen(consentUseCase.acceptConsent(ConsentType.STOP_LOSS))
                        .subscribeOnIo(schedulersFacade, logger) {}
                        .addTo(compositeDisposable)
                }
            ),
        )
            .build()
    }
}
