/*
 * Runtime exception marked NotReporting, whose message names the ignored nonfatal error.
 */
package com.pelvonex.utils.extensions

import com.pelvonex.monitoring.logger.NotReporting

class IgnoringNonfatalException(errorName: String) : RuntimeException("Ignoring nonfatal: $errorName"), NotReporting
