package com.pelvonex.withdrawals.ui.common

sealed interface ContentNotificationCustom {

    /**
     * Includes SUCCESS, which BankAccountItem.Notification has no matching variant for.
     */
    enum class Type {
        WARNING,
        INFO,
        SUCCESS,
        DANGER,
    }
}
