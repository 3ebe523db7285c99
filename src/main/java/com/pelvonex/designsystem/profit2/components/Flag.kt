package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.foundation.ProfitImage

public interface Flag {

    public enum class Size {
        SMALL_200, SMALL_300, SMALL_400, MEDIUM_500, MEDIUM_700, LARGE_800
    }

    public sealed class Type {
        /**
         * Inside Type, the name Flag means this class, not the enclosing interface; outside code
         * writes Flag.Type.Flag.
         */
        public data class Flag(val flag: ProfitImage.Res) : Type()
        public data class FlagExchange(
            public val firstFlag: ProfitImage.Res,
            public val secondFlag: ProfitImage.Res
        ) : Type()
    }
}
