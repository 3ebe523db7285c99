/*
 * Contract for recording user consents as Completables: a consent of a given type, one tied to an
 * operation code and whether a stop loss is set, and a stop-loss consent alone.
 */
package com.pelvonex.trading.legacy

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.trading.legacy.consent.ConsentType
import com.pelvonex.utils.usecase.IBaseUseCase

import io.reactivex.rxjava3.core.Completable

interface IConsentUseCase : IBaseUseCase {
    fun acceptConsent(
        consentType: ConsentType,
    ): Completable

    fun acceptOperationConsent(
        operationCode: OperationCode,
        hasStopLoss: Boolean,
    ): Completable

    fun acceptStopLossConsent(
        hasStopLoss: Boolean,
    ): Completable
}
