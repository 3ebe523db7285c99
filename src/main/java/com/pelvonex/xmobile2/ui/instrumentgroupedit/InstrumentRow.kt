/*
 * Holds the display values for one instrument in the group edit list as an immutable value with
 * generated equality and copy.
 */
package com.pelvonex.xmobile2.ui.instrumentgroupedit

/**
 * Only the last three flags have defaults, so callers must give id, names, label, description and
 * its visibility.
 */
data class InstrumentRow(val id: String,
                         val name: String,
                         val friendlyName: String,
                         val assetClassLabel: String,
                         val description: String,
                         val isDescriptionVisible: Boolean,
                         val isInBackground: Boolean = false,
                         val isIndicated: Boolean = false,
                         val isEditable: Boolean = true)
