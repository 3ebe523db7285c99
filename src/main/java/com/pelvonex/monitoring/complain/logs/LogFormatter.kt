package com.pelvonex.monitoring.complain.logs

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A centralized formatter for creating log messages with a single-line structure. It utilizes the
 * LogTimeProvider so that only valid and centralized timestamps are used.
 */
@Singleton
class LogFormatter @Inject constructor(private val timeProvider: LogTimeProvider) : ILogFormatter {
  private val separator = "  |  "
  private val additionSeparator = ", "

  /**
   * Formats the additions map into a readable string and filters out "null" values.
   *
   * @param additions The additions to format.
   * @return The formatted string.
   */
  private fun formatAdditions(additions: Map<String, String?>): String {
    // Only the literal string "null" is dropped. A real null value passes the filter and prints as
    // "key=null". Entries print as key=value, e.g. {id=7, error="null"} gives "id=7".
    return additions
      .filter { it.value != "null" }
      .entries
      .joinToString(additionSeparator)
  }

  /**
   * Formats the function and its detail, if present, into a single string.
   *
   * @param function The function name.
   * @param functionDetail Optional details of the function.
   * @return The formatted function string.
   */
  private fun formatFunction(function: String, functionDetail: String?): String {
    // padEnd only widens and never truncates, so names longer than the Space width break the
    // column alignment.
    return if (functionDetail.isNullOrEmpty()) {
      function.padEnd(Space.XL.value)
    } else {
      listOf(
        function.padEnd(Space.S.value),
        functionDetail.padEnd(Space.L.value),
      ).joinToString(separator)
    }
  }

  private fun formatModule(module: String): String {
    return module.padEnd(Space.M.value)
  }

  override fun createLogFromPair(
    module: String,
    function: String,
    functionDetail: String?,
    additions: Pair<String, String>,
  ): String {
    return createLog(module, function, functionDetail, mapOf(additions))
  }

  override fun createLog(
    module: String,
    function: String,
    functionDetail: String?,
    additions: Map<String, String?>?,
  ): String {
    // The order of the fields in the line is fixed: time, then module, then function.
    val formattedParts =
      listOf(
        timeProvider.getCurrentTime(),
        formatModule(module),
        formatFunction(function, functionDetail),
      )

    // A map whose values are all "null" is not empty, so it still adds a separator followed by an
    // empty last segment.
    val logLine =
      if (!additions.isNullOrEmpty()) {
        (formattedParts + formatAdditions(additions)).joinToString(separator)
      } else {
        formattedParts.joinToString(separator)
      }

    return logLine
  }
}
