/*
 * Empty singleton in the db package that declares no members.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.db

object OpenPositionTestFactory
