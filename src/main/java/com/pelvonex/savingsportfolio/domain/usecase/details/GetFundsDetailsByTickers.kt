package com.pelvonex.savingsportfolio.domain.usecase.details

import com.pelvonex.savingsportfolio.data.repository.details.IDetailsRepository
import com.pelvonex.savingsportfolio.domain.model.FundDetails
import javax.inject.Inject

/**
 * The details of the funds with the given tickers; tickers without details are left out.
 */
class GetFundsDetailsByTickers @Inject constructor(
    private val detailsRepository: IDetailsRepository
) {
    suspend operator fun invoke(tickers: List<String>): List<FundDetails> =
        detailsRepository.getDetails(tickers)
}
