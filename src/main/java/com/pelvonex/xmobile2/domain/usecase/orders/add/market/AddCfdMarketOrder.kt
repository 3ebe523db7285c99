/*
 * Wraps an injected CFD order use case in a class that declares no methods.
 */
package com.pelvonex.xmobile2.domain.usecase.orders.add.market

import com.pelvonex.trading.cfd.IAddCfdOrderUseCase

class AddCfdMarketOrder(
    private val addCfdOrderUseCase: IAddCfdOrderUseCase
) {

}
