package com.pelvonex.save.domain.useCase

import com.pelvonex.save.data.dataProvider.ISaveDataProvider

/**
 * Thin wrapper. Each call delegates straight to the data provider's save summary stream.
 */
class SubscribeSaveSummary(private val saveDataProvider: ISaveDataProvider) {

    fun getSaveSummary() = saveDataProvider.subscribeSaveSummary()
}
