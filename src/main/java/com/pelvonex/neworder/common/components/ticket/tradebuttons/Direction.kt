/*
 * Names the side a trade button slides in from or out toward.
 */
package com.pelvonex.neworder.common.components.ticket.tradebuttons

internal enum class Direction {START, END}
