package com.pelvonex.social.domain.usecase.profile.history

import com.pelvonex.social.data.profile.history.repo.IHistoryRepository
import com.pelvonex.social.domain.model.common.ActivityElement
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * One page of an investor's trading history: size elements from offset.
 */
class GetInvestorHistory @Inject constructor(private val repository: IHistoryRepository) {
    fun execute(investorId: Long, offset: Int, size: Int): Single<List<ActivityElement>> =
        repository.getInvestorHistory(investorId, offset, size)
}
