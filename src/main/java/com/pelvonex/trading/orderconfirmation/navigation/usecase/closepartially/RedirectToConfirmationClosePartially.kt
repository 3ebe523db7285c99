/*
 * Loads the confirmation data for partially closing a position through
 * GetConfirmationDataClosePartial. It then redirects to the confirmation screen with that data and
 * the given confirm type. The redirect runs only after the data arrives, inside the returned
 * Completable.
 */
package com.pelvonex.trading.orderconfirmation.navigation.usecase.closepartially

import javax.inject.Inject
import com.pelvonex.navigationCenter.IInternalRedirectUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.closeorder.position.GetConfirmationDataClosePartial
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.navigation.model.OrderConfirmationDirection

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal

internal class RedirectToConfirmationClosePartially @Inject constructor(
    private val getConfirmationDataClosePartial: GetConfirmationDataClosePartial,
    private val internalRedirectUseCase: IInternalRedirectUseCase
) : IRedirectToConfirmationClosePartially {

    override fun redirectToConfirmation(positionId: Long, volume: BigDecimal, confirmType: ConfirmType): Completable {
        // If loading fails, flatMapCompletable passes the error on and no redirect happens.
        // fromAction keeps the redirect inside the chain, so exceptions it throws also become
        // onError.
        return getConfirmationDataClosePartial
            .getConfirmationData(positionId, volume)
            .flatMapCompletable { data ->
                Completable.fromAction {
                    internalRedirectUseCase.redirect(
                        OrderConfirmationDirection(
                            confirmationData = data,
                            confirmType = confirmType
                        )
                    )
                }
            }
    }
}
