package com.pelvonex.dialogs.legacy

import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.utils.store.PublishStore
import javax.inject.Inject

/**
 * Bus of dialogs to show. Dialogs whose kind is switched off in the feature availability are
 * dropped when posted.
 */
class DialogEventBus @Inject constructor(
    private val useCase: IFeatureAvailabilityUseCase
) : PublishStore<Any>() {

    override fun accept(value: Any) {
        val isEnabled = when (value) {
            is AccountStatusDialogType -> useCase.isEwalletGoogleWalletEnabled()
            is PushNotificationDialogType -> useCase.isPushNotificationsSettingEnabled()
            is DepositMoneyDialogType -> useCase.isAppUpdateEnabled()
            else -> true
        }
        if (isEnabled) super.accept(value)
    }
}
