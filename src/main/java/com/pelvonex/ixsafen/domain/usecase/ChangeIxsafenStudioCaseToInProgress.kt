package com.pelvonex.ixsafen.domain.usecase

import com.pelvonex.ixsafen.IIxsafenRepository
import javax.inject.Inject

class ChangeIxsafenStudioCaseToInProgress @Inject constructor(
	private val ixsafenRepository: IIxsafenRepository
) {

	/**
	 * Only asks the repository to move the case to in progress and returns nothing.
	 */
	suspend fun execute() {
		ixsafenRepository.changeIxsafenStudioCaseToInProgress()
	}
}
