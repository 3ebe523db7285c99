/*
 * Suspends until the repository's completeVerification stream finishes; if it fails, the failure
 * is thrown as an exception.
 */
package com.pelvonex.ixsafen.domain.usecase

import com.pelvonex.ixsafen.IIxsafenRepository
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class CreateIxsafenCheck @Inject constructor(
	private val ixsafenRepository: IIxsafenRepository
) {

	suspend fun execute() {
		ixsafenRepository.completeVerification().await()
	}
}
