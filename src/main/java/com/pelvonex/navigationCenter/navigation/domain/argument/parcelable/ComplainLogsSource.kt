/*
 * Lists three sources for complaint logs: settings, login and synchronization.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

enum class ComplainLogsSource {
    SETTINGS,
    LOGIN,
    SYNCHRONIZATION,
}
