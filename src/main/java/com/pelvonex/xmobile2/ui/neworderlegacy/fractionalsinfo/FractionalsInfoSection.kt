/*
 * Plain holder pairing a visibility flag with the info text.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.fractionalsinfo

data class FractionalsInfoSection(
    val visible: Boolean,
    val infoText: String,
)
