package com.pelvonex.trading.cash.data.repository.manageorder

/**
 * Declares no members, so it only marks the repository type.
 */
interface ICashManageOrderRepository
