/*
 * Lists the analytics calls the edit-settings screen makes for views, navigation, errors and
 * edits.
 */
package com.pelvonex.savingsportfolio.ui.editsettings.analytics

internal interface IEditSettingsAnalytics {

    fun trackScreenView()

    fun trackGoBack()

    fun trackError()

    fun trackRefresh()

    fun trackEditName()

    fun trackEditIcon()
}
