/*
 * Declares an empty internal class with no members or behavior.
 */
package com.pelvonex.monitoring.complain

internal class ComplainLogClientKt
