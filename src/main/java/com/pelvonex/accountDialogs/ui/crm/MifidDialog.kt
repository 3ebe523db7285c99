/*
 * Supplies string resource x to CrmDialog, which builds everything else.
 */
package com.pelvonex.accountDialogs.ui.crm

internal class MifidDialog : CrmDialog() {

    override val titleRes: Int = com.pelvonex.localizations.R.string.x
}
