/*
 * Wraps the dismissed version name; compiled as a plain String where possible.
 */
package com.pelvonex.portfolio.data.update

@JvmInline
value class LatestDismissedVersion(val version: String)
