package com.pelvonex.designsystem.profit.icons

/** Available icon types for Profit icons. */
public sealed interface ProfitIconType {
    /**
     * Border carries the border icon set, Fill the fill icon set.
     */
    public interface Border : ProfitIconType {
        public val icon: ProfitIcon
    }

    public interface Fill : ProfitIconType {
        public val fillIcon: ProfitIcon
    }

}
