package com.pelvonex.retirement.data.repository.payout

interface IWithdrawalRepository {
	/**
	 * Returns Any, so callers cast it to the expected model.
	 */
	suspend fun fetchWithdrawal(): Any
}
