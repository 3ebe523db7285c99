/*
 * Fetches confirmation data for closing the given positions from
 * GetConfirmationDataClosePositions. It then redirects to confirmation with that data and the
 * confirm type, all within the returned Completable.
 */
package com.pelvonex.trading.orderconfirmation.navigation.usecase.closepositions

import javax.inject.Inject
import com.pelvonex.navigationCenter.IInternalRedirectUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.closeorder.positions.GetConfirmationDataClosePositions
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.navigation.model.OrderConfirmationDirection

import io.reactivex.rxjava3.core.Completable

internal class RedirectToConfirmationClosePositions @Inject constructor(
    private val getConfirmationDataClosePositions: GetConfirmationDataClosePositions,
    private val internalRedirectUseCase: IInternalRedirectUseCase
) : IRedirectToConfirmationClosePositions {

    override fun redirectToConfirmation(positionIds: Set<Long>, confirmType: ConfirmType): Completable {
        // The redirect waits for the loaded data, and a load error ends the Completable with that
        // error and skips navigation. The id set is passed on unchanged, so the loader decides
        // what an empty set means.
        return getConfirmationDataClosePositions.getConfirmationData(positionIds).flatMapCompletable { data ->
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
