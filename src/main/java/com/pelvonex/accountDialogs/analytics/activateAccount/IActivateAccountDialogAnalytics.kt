/*
 * Declares no members; DialogsModuleBinds binds it to ActivateAccountDialogAnalytics.
 */
package com.pelvonex.accountDialogs.analytics.activateAccount

interface IActivateAccountDialogAnalytics
