package com.pelvonex.ixsafen.domain.usecase

import com.pelvonex.ixsafen.IIxsafenRepository
import kotlinx.coroutines.rx3.await

class CreateIxsafenCheck(
	private val ixsafenRepository: IIxsafenRepository
) {

	/**
	 * Suspends until completeVerification finishes; await rethrows its error.
	 */
	suspend fun execute() {
		ixsafenRepository.completeVerification().await()
	}
}
