package com.pelvonex.social.domain.usecase.topinvestors

import com.pelvonex.social.data.topinvestors.repo.ITopInvestorsRepository
import com.pelvonex.social.domain.model.investor.Investor
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The investors of the top-investors screen, in the service's order.
 */
class GetTopInvestors @Inject constructor(private val repository: ITopInvestorsRepository) {
    fun execute(): Single<List<Investor>> = repository.getTopInvestors()
}
