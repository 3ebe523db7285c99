/*
 * Declares how a partial close of one position, given its id and volume, is sent to confirmation.
 */
package com.pelvonex.trading.orderconfirmation.navigation.usecase.closepartially

import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal

interface IRedirectToConfirmationClosePartially {

    fun redirectToConfirmation(positionId: Long, volume: BigDecimal, confirmType: ConfirmType): Completable
}
