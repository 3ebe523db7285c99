/*
 * Returns the repository's activation status push flow unchanged;
 * ClientStatusChangeSharedViewModel turns the changes it emits into navigation directions.
 */
package com.pelvonex.fourthline.domain.usecase

import javax.inject.Inject
import com.pelvonex.fourthline.data.repository.IFourthlineRepository

internal class RegisterClientConnectionForStatusChanged @Inject constructor(private val fourthlineRepository: IFourthlineRepository) {
    fun observeStatusChanges() = fourthlineRepository.getActivationStatusPushFlow()
}
