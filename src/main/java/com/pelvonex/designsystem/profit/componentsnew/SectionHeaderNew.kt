package com.pelvonex.designsystem.profit.componentsnew

interface SectionHeaderNew {
    /**
     * Only M and L here; no S size as other components have.
     */
    enum class Size { M, L }

    enum class Type { BOLD, REGULAR }
}
