package com.pelvonex.ixsafen.domain.usecase

import com.pelvonex.ixsafen.IIxsafenRepository

class ChangeIxsafenStudioCaseToInProgress(
	private val ixsafenRepository: IIxsafenRepository
) {

	/**
	 * Only asks the repository for the latest status and returns nothing.
	 */
	suspend fun execute() {
		ixsafenRepository.fetchLatestStatus()
	}
}
