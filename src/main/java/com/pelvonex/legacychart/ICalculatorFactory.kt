/*
 * Builds a calculator for one instrument id, using the Default executor unless another is given.
 */
package com.pelvonex.legacychart

import com.pelvonex.backend.ipax.IpaxExecutor

interface ICalculatorFactory {

    fun create(instrumentID: String, ipaxExecutor: IpaxExecutor = IpaxExecutor.Default): ICalculator

}
