/*
 * Names the performance traces; each key string is passed to ResettableTrace.Factory.create in
 * FirebasePerformanceModule, and each constant is also the @Trace value that selects that binding.
 */
package com.pelvonex.monitoring.logger.di

enum class PerformanceTraces(val key: String) {
    MANUAL_LOGIN_TO_USE("manual_login_to_use"),

    MORE_SELECT_ACCOUNT_TO_USE("more_select_account_to_use"),

    SPLASH_LOGGED_TO_USE("splash_logged_to_use"),

    LIGHT_SYNCHRONIZATION("light_synchronization"),

    HARD_SYNCHRONIZATION("hard_synchronization"),

    LOGIN_TO_XAPI5("login_to_xapi5"),

    IPAX_CONNECTING("ipax_connecting"),

    BALANCE_SUMMARY("balance_summary"),

    NEW_ORDER_SCREEN_LOAD_TIME("new_order_screen_load_time"),

    NEW_ORDER_TRADING_MODULE_LOAD_TIME("new_order_trading_module_load_time")
}
