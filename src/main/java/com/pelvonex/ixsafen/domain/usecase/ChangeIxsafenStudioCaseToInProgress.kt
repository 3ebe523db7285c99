package com.pelvonex.ixsafen.domain.usecase

import com.pelvonex.ixsafen.IIxsafenRepository
import javax.inject.Inject

class ChangeIxsafenStudioCaseToInProgress @Inject constructor(
	private val ixsafenRepository: IIxsafenRepository
) {

	/**
	 * Only asks the repository for the latest status and returns nothing.
	 */
	suspend fun execute() {
		ixsafenRepository.fetchLatestStatus()
	}
}
