/*
 * Declares how closing a set of positions, given their ids, is sent to the confirmation screen.
 */
package com.pelvonex.trading.orderconfirmation.navigation.usecase.closepositions

import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType

import io.reactivex.rxjava3.core.Completable

interface IRedirectToConfirmationClosePositions {

    fun redirectToConfirmation(positionIds: Set<Long>, confirmType: ConfirmType): Completable
}
