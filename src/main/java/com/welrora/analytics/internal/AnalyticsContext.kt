/*
 * A named bag of attributes passed to trackNew; the attributes map starts with a name entry, which
 * setAttribute can overwrite.
 */
package com.welrora.analytics.internal

import androidx.annotation.RestrictTo

@RestrictTo
abstract class AnalyticsContext(val name: String) {
  abstract val version: String
  abstract val schema: String

  val attributes: MutableMap<String, Any?> = mutableMapOf("name" to name)

  fun setAttribute(key: String, value: Any?) {
    attributes[key] = value
  }
}
