/*
 * Shows a non-dismiss-configured warning about recently closed positions and records the
 * ORDER_STOP consent when the user taps the positive button. Hilt does not construct this class,
 * so createDialog first pulls the dependencies through a singleton entry point and only then reads
 * them to build the dialog. The consent call is subscribed on the IO scheduler through
 * subscribeOnIo, and its subscription is held in a leak-detecting composite disposable.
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

internal class OrderStopWarningDialog : DialogType {
    /**
     * Hilt cannot inject the fields of a class it does not create, so this entry point exposes a
     * members-injection method on the singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface OrderStopWarningDialogComponent {
        fun inject(classToInject: OrderStopWarningDialog)
    }

    /**
     * Lazy because logger is a lateinit set only by inject(). Creating the container at
     * construction would read logger before injection and throw
     * UninitializedPropertyAccessException.
     */
    private val compositeDisposable: CompositeDisposableWithLeakDetector by lazy {
        CompositeDisposableWithLeakDetector("OrderStopWarningDialog", logger = logger)
    }

    @Inject
    lateinit var consentUseCase: IConsentUseCase

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var schedulersFacade: ISchedulersFacade

    private fun inject(application: Application) {
        EntryPoints.get<OrderStopWarningDialogComponent>(
            application, OrderStopWarningDialogComponent::class.java
        )
            .inject(this)
    }

    /**
     * Injection runs on every call and reassigns the same fields. It must come before the builder,
     * since stringFormatter is read while building.
     */
    override fun createDialog(activity: Activity, navigationEventBus: Store<Any>): Dialog {
        inject(activity.application)

        // The consent call starts only when the positive button's action runs, and the empty
        // trailing lambda adds no completion work.
        return DialogBuilder(
            DialogBasicData(
                activity,
                title = stringFormatter.getString(LOCALIZATIONS_R.string.RECENTLY_CLOSED_POSITIONS_HEADLINE),
                message = stringFormatter.getString(LOCALIZATIONS_R.string.RECENTLY_CLOSED_POSITIONS_MESSAGE),
                false,
            )
        ).setPositiveButton(
            PositiveButtonData(
                stringFormatter.getString(LOCALIZATIONS_R.string.RECENTLY_CLOSED_POSITIONS_POSITIVE_BUTTON),
                action = {
                    consentUseCase.acceptConsent(ConsentType.ORDER_STOP)
                        .subscribeOnIo(schedulersFacade, logger) {}
                        .addTo(compositeDisposable)
                }
            )
        )
            .build()
    }
}
