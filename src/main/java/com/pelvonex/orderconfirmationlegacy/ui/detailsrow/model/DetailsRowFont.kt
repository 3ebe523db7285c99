/*
 * Text weight choices for a row. CreateVolumeRow always uses REGULAR.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

internal enum class DetailsRowFont {
    REGULAR,
    BOLD,
}
