package com.pelvonex.xmobile2.ui.sentiment.filter

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The filter sheet's working selection of asset classes, held while the sheet is open; it starts
 * empty and is saved only when the sheet is confirmed. Changes reach observers on the main thread.
 */
class AssetClassFilterInternalRepo @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
) {
    private val assetClassFilter = BehaviorSubject.createDefault<List<AssetClass>>(emptyList())

    fun updateAssetClassFilter(assetClasses: List<AssetClass>) {
        assetClassFilter.onNext(assetClasses)
    }

    fun observeAssetClassFilter(): Observable<List<AssetClass>> =
        assetClassFilter.hide().observeOn(schedulersFacade.getMainScheduler())

    fun getAssetClassFilter(): Single<List<AssetClass>> =
        assetClassFilter.firstOrError()
}
