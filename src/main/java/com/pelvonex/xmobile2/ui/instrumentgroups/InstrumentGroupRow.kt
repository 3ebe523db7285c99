/*
 * Describes one instrument group row in the list, with flags that say which actions the row
 * allows.
 */
package com.pelvonex.xmobile2.ui.instrumentgroups

/**
 * The id is an Int, the same type the list view model's commands take as a group id.
 */
data class InstrumentGroupRow(val id: Int,
                              val name: String,
                              val isSaveable: Boolean,
                              val isRemovable: Boolean,
                              val isMovable: Boolean,
                              val isEditable: Boolean,
                              val isInBackground: Boolean = false,
                              val isIndicated: Boolean = false) {

}
