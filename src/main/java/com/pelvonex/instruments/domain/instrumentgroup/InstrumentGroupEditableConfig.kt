/*
 * Flags for which edits a group allows: removing it, editing its instruments, moving it and
 * renaming it.
 */
package com.pelvonex.instruments.domain.instrumentgroup

data class InstrumentGroupEditableConfig(val isRemovable: Boolean,
                                         val isInstrumentsListEditable: Boolean,
                                         val isMovable: Boolean,
                                         val isNameEditable: Boolean
)
