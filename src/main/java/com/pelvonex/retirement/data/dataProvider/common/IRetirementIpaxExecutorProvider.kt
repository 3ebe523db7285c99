/*
 * Reads and stores an IpaxExecutor for the retirement data providers.
 */
package com.pelvonex.retirement.data.dataProvider.common

import com.pelvonex.backend.ipax.IpaxExecutor

interface IRetirementIpaxExecutorProvider {
    fun getIpaxExecutor(): IpaxExecutor
    fun saveIpaxExecutor(ipaxExecutor: IpaxExecutor)
}
