/*
 * Marks classes or functions whose use requires an explicit opt-in. Binary retention keeps the
 * marker in compiled output, so code in other modules is checked too.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.trading.annotation

@RequiresOptIn(
    message = "Introducing NewOrderFragment directions might cause problems when visiting multiple new windows, " +
        "only introduce this direction via navigation graph objects."
)
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION
)
annotation class NewOrderRestrictedDirection
