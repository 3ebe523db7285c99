package com.pelvonex.designsystem.profit.icons

/** Available icon types for Profit icons. */
public sealed interface ProfitIconType {
    /**
     * Only Border carries an icon; Fill adds no members.
     */
    public interface Border : ProfitIconType {
        public val icon: ProfitIcon
    }

    public interface Fill : ProfitIconType

}
