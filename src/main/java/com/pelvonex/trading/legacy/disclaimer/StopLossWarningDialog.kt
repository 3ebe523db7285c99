/*
 * Warns about stop-loss terms and records the STOP_LOSS consent when the user taps the positive
 * button. Hilt does not construct this class, so createDialog first injects dependencies through a
 * singleton entry point and then uses them to build the dialog. The consent call runs on the IO
 * scheduler via subscribeOnIo, and its subscription is tracked in a leak-detecting composite
 * disposable.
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

/**
 * Implements DialogType, so the caller passes the activity and navigation bus; this dialog does
 * not use the bus.
 */
internal class StopLossWarningDialog : DialogType {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface StopLossWarningDialogComponent {
        fun inject(classToInject: StopLossWarningDialog)
    }

    /**
     * Deferred with lazy so logger, a lateinit set by inject(), is read only after injection;
     * eager creation would throw UninitializedPropertyAccessException.
     */
    private val compositeDisposable: CompositeDisposableWithLeakDetector by lazy {
        CompositeDisposableWithLeakDetector("StopLossWarningDialog", logger = logger)
    }

    @Inject
    lateinit var consentUseCase: IConsentUseCase

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var schedulersFacade: ISchedulersFacade

    @Inject
    lateinit var logger: ILogger

    private fun inject(application: Application) {
        EntryPoints.get<StopLossWarningDialogComponent>(
            application, StopLossWarningDialogComponent::class.java
        )
            .inject(this)
    }

    /**
     * Injects on every call before reading stringFormatter, which would otherwise be uninitialized
     * and throw.
     */
    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {
        inject(activity.application)

        // Tapping the positive button subscribes to the STOP_LOSS consent call, and the empty
        // lambda adds no work on completion.
        return DialogBuilder(
            DialogBasicData(
                activity,
                title = stringFormatter.getString(LOCALIZATIONS_R.string.STOP_LOSS_DIALOG_HEADLINE),
                message = stringFormatter.getString(LOCALIZATIONS_R.string.STOP_LOSS_DIALOG_TEXT),
                false,
            )
        ).setPositiveButton(
            PositiveButtonData(
                stringFormatter.getString(LOCALIZATIONS_R.string.STOP_LOSS_DIALOG_POSITIVE_BUTTON),
                action = {
                    consentUseCase.acceptConsent(ConsentType.STOP_LOSS)
                        .subscribeOnIo(schedulersFacade, logger) {}
                        .addTo(compositeDisposable)
                }
            )
        ).build()
    }
}
