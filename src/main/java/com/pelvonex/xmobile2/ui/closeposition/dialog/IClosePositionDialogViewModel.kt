/*
 * Marker interface for the close-position dialog view model; it declares no members.
 */
package com.pelvonex.xmobile2.ui.closeposition.dialog

interface IClosePositionDialogViewModel
