package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.TextData

interface Tooltip {

    interface Scope {
        fun dismiss()
    }

    sealed class ContentType {

        /**
         * onTagClick defaults to null, so plain text needs no click handler.
         */
        data class Text(
            val text: TextData,
            val onTagClick: TooltipTagClick? = null,
        ) : ContentType()

        data class Image(
            val image: ProfitImageType,
        ) : ContentType()
    }
}
