package com.pelvonex.monitoring.complain.interceptors.id

import javax.inject.Inject
import java.util.Locale
import java.util.UUID

class GenerateTraceId @Inject constructor() {
  /**
   * Generates a trace ID specifically for distributed tracing systems.
   *
   * The generated trace ID is a 32-character hexadecimal string. It is generated from a UUID
   * (Universally Unique Identifier) by removing the hyphens.
   *
   * For example, a trace ID might look like this: `0af7651916cd43dd8448eb211c80319c`
   *
   * Key Characteristics:
   * - Length: Always 32 hexadecimal characters
   * - Content: Consists of 0-9 and a-f
   * - Uniqueness: Based on UUID v4, making collisions extremely unlikely
   */
  fun generate(): String {
    // UUID.toString gives 36 characters with four hyphens, so removing them leaves 32 hex
    // characters. Locale.ROOT keeps the lowercasing independent of the device locale.
    return UUID.randomUUID().toString().replace("-", "").lowercase(Locale.ROOT)
  }
}
