package com.welrora.orca.internal

/**
 * A single value; no null or empty rule is stated here.
 */
interface StringValue {
    val value: String
}
