/*
 * Builds PriceAlertDetailsCalculator instances behind the IPriceAlertDetailsCalculatorFactory
 * contract, so callers never assemble its many collaborators themselves. The repositories, use
 * cases, connection state provider, schedulers, logger, string formatter and BigDecimal flow
 * factory arrive once through constructor injection. They are passed unchanged to every calculator
 * this factory creates. Only the instrument id, the optional existing subscription and the side
 * and comment streams vary from call to call.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.pricealert

import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider
import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.data.pricealerts.repo.IPriceAlertsRepository
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingValue
import com.pelvonex.xmobile2.domain.usecase.pricealerts.IPriceAlertsUseCase
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a javax.inject singleton, so one set of injected collaborators is shared by all
 * calculators it builds, while each create call constructs a separate calculator object.
 */
@Singleton
class PriceAlertDetailsCalculatorFactory @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val ticksRepository: ITicksRepository,
    private val priceAlertsUseCase: IPriceAlertsUseCase,
    private val priceAlertsRepository: IPriceAlertsRepository,
    private val xapiConnectionStateDataProvider: IXAPIConnectionStateDataProvider,
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger,
    private val vwapUseCase: IVWAPUseCase,
    private val changingValue: IChangingValue,
    private val bigDecimalFlowFactory: IBigDecimalFlow.IBigDecimalFlowFactory,
    private val stringFormatter: IStringFormatter,
) : IPriceAlertDetailsCalculatorFactory {

    /**
     * Renames the side and comment streams to the calculator's sideObservable and
     * commentObservable parameters and passes a null priceAlertSubscription through unchanged.
     */
    override fun create(
        instrumentId: String,
        priceAlertSubscription: PriceAlertSubscription?,
        side: Observable<Side>,
        comment: Observable<String>
    ): IPriceAlertDetailsCalculator = PriceAlertDetailsCalculator(
        instrumentId = instrumentId,
        priceAlertSubscription = priceAlertSubscription,
        sideObservable = side,
        commentObservable = comment,
        instrumentRepository = instrumentRepository,
        ticksRepository = ticksRepository,
        priceAlertsUseCase = priceAlertsUseCase,
        priceAlertsRepository = priceAlertsRepository,
        xapiConnectionStateDataProvider = xapiConnectionStateDataProvider,
        schedulersFacade = schedulersFacade,
        logger = logger,
        vwapUseCase = vwapUseCase,
        changingValue = changingValue,
        bigDecimalFlowFactory = bigDecimalFlowFactory,
        stringFormatter = stringFormatter,
    )
}
