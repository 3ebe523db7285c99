/*
 * Declares an empty singleton object with no members in this package.
 */
package com.pelvonex.store.database.room.instrument

object InstrumentTestFactory
