/*
 * Decides whether an in-app notification is shown normally or handled another way.
 */
package com.pelvonex.inapp.domain.usecase

import com.pelvonex.inapp.domain.model.InAppNotification

internal interface IInAppDialogFlowUseCase {

    fun shouldDisplay(inApp: InAppNotification): Boolean
}
