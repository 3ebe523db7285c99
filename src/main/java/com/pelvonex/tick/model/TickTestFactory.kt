/*
 * Declares TickTestFactory as a singleton object with no members.
 */
package com.pelvonex.tick.model

object TickTestFactory
