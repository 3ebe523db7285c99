package com.pelvonex.designsystem.profit.componentsnew

interface SeparatorNew {
    /**
     * Only two variants; a new one must be handled wherever Type is matched.
     */
    enum class Type { LIGHT, BOLD }
}
