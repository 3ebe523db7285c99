package com.pelvonex.appupdate.data

/** The type of update that can be executed. */
sealed class UpdateType(val priority: Int) {

    data object Flexible : UpdateType(priority = 1)

    data object Immediate : UpdateType(priority = 2)

    /** No app update required. */
    data object NotRequired : UpdateType(priority = 0)

    companion object {

        /** Find proper update type by provided [priority]. Default value is [NotRequired]. */
        fun fromPriority(priority: Int): UpdateType = when (priority) {
            // Any value other than 1 or 2, including negatives, falls through to NotRequired.
            Immediate.priority -> Immediate
            Flexible.priority  -> Flexible
            else               -> NotRequired
        }
    }
}
