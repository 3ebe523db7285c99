/*
 * Declares how a caller starts navigation to confirm a new market order, as a Completable. Unlike
 * the limit contract it takes no price or expiration date; the executor defaults to
 * IpaxExecutor.Default, and the three protection levels default to null.
 */
package com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.market

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal

interface IRedirectToConfirmationAddMarketOrder {
    fun redirect(
        instrumentId: String,
        input: Input,
        operationCode: OperationCode,
        confirmType: ConfirmType,
        takeProfit: BigDecimal? = null,
        stopLoss: BigDecimal? = null,
        trailingStop: BigDecimal? = null,
        ipaxExecutor: IpaxExecutor = IpaxExecutor.Default
    ) : Completable
}
