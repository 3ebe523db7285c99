package com.pelvonex.calculator.domain.model

import java.math.BigDecimal

/**
 * The price that the contract value of an order is weighted by, chosen per asset class.
 */
abstract class ContractValuePrice {

    abstract fun resolvePrice(): BigDecimal

    /**
     * Classes whose contract value does not depend on a quote are weighted by one.
     */
    protected fun defaultContractPrice(): BigDecimal = BigDecimal.ONE
}
