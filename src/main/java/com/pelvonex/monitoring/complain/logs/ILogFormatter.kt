package com.pelvonex.monitoring.complain.logs

/**
 * Builds one log line. Addition values may be null, while createLogFromPair takes exactly one
 * non-null pair.
 */
interface ILogFormatter {
  /**
   * Creates a single-line log string from the given components and additions.
   *
   * @param module The module where the log is generated.
   * @param function The function being logged.
   * @param functionDetail Optional details of the function.
   * @param additions A map of additional key-value pairs to include in the log.
   * @return A formatted log string.
   */
  fun createLog(
    module: String,
    function: String,
    functionDetail: String? = null,
    additions: Map<String, String?>? = null,
  ): String

  /**
   * Creates a single-line log string from the given components and additions.
   *
   * @param module The module where the log is generated.
   * @param function The function being logged.
   * @param functionDetail Optional details of the function.
   * @param additions A key-value pair to include in the log.
   * @return A formatted log string.
   */
  fun createLogFromPair(
    module: String,
    function: String,
    functionDetail: String? = null,
    additions: Pair<String, String>,
  ): String
}
