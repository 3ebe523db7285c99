/*
 * Declares an empty internal class with no members or behaviour.
 */
package com.pelvonex.monitoring.logger.utils

internal class ExitProcess
