/*
 * Maps each synchronization step to a three-digit string code: DEFAULT is 000 and the steps run
 * from 001 to 013.
 */
package com.pelvonex.appcoordinator.domain.error

/**
 * The codes are strings, so leading zeros such as 001 are kept.
 */
enum class SynchronizationCoordinatorErrorCode(val code: String) {
    DEFAULT("000"),
    RESUME_XAPI("001"),
    PREPARE_STORES("002"),
    UPDATE_ACCOUNT_CONFIGURATION("003"),
    REFRESH_ACCESS_TOKEN("004"),
    REFRESH_SELF_TRADE_AVAILABILITY("005"),
    REFRESH_BONDS_AVAILABILITY("006"),
    SYNCHRONIZE_CRM("007"),
    SYNCHRONIZE_REMOTE_CONFIG("008"),
    SYNCHRONIZE_TRADING_STATE("009"),
    REFRESH_INTEREST_AVAILABILITY("010"),
    REFRESH_REFER_FRIEND_AVAILABILITY("011"),
    SYNCHRONIZE_LANGUAGE("012"),
    SYNCHRONIZE_IPAX_FEATURE_FLAGS("013")
    ;
}
