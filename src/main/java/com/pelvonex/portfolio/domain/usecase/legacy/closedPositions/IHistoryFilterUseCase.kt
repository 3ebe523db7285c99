/*
 * History filter contract; it adds no members to IPortfolioFilterUseCase.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.closedPositions

import com.pelvonex.portfolio.domain.usecase.legacy.filter.IPortfolioFilterUseCase

internal interface IHistoryFilterUseCase : IPortfolioFilterUseCase
