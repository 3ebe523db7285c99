package com.pelvonex.monitoring.complain.interceptors.id

import javax.inject.Inject
import kotlin.random.Random
import kotlin.random.nextULong
import kotlin.text.HexFormat

class GenerateSpanId @Inject constructor() {
  /**
   * Generates a span ID, typically used as a standalone unique identifier for a specific operation
   * within a trace context.
   *
   * The generated span ID is a 16-character hexadecimal string made from a random unsigned 64-bit
   * value.
   *
   * For example, a span ID might look like this: `a1b2c3d4e5f67890`
   *
   * Key Characteristics:
   * - Length: Always 16 hexadecimal characters
   * - Content: Consists of 0-9 and a-f
   * - Uniqueness: Random generation
   */
  @OptIn(ExperimentalStdlibApi::class)
  fun generate(): String {
    // ULong.toHexString keeps leading zeros, so a small value such as 1 gives "0000000000000001".
    // The result is always 16 lowercase characters.
    return Random.Default.nextULong().toHexString(HexFormat.Default)
  }
}
