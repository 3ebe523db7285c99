/*
 * Exposes the save data provider's save summary subscription unchanged, as an injectable use case.
 */
package com.pelvonex.save.domain.useCase

import com.pelvonex.save.data.dataProvider.ISaveDataProvider
import javax.inject.Inject

class SubscribeSaveSummary @Inject constructor(private val saveDataProvider: ISaveDataProvider) {

    fun getSaveSummary() = saveDataProvider.subscribeSaveSummary()
}
