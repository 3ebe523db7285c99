package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.utils.value.ValueType

interface BlockProduct {
    /**
     * One instrument entry; badgeIndicator defaults to null, so the badge is optional.
     */
    data class InstrumentItem(
        val logo: ElementLogo.Type,
        val value: ValueType,
        val badgeIndicator: BadgeIndicator.Type? = null
    )
}
