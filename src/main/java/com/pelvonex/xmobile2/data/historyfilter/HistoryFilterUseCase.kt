package com.pelvonex.xmobile2.data.historyfilter

import com.pelvonex.portfolio.domain.usecase.legacy.closedPositions.IHistoryFilterUseCase
import com.pelvonex.xmobile2.domain.usecase.walletfilter.PortfolioFilterUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The applied closed-positions filter; the interface adds nothing to the portfolio filter.
 */
@Singleton
internal class HistoryFilterUseCase @Inject constructor() : PortfolioFilterUseCase(), IHistoryFilterUseCase
