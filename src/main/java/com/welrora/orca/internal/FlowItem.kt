package com.welrora.orca.internal

/** An item a picker offers: its name and how it is shown. */
interface FlowItem : FieldSelection {
    val presentation: () -> Any
}
