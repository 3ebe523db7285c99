package com.pelvonex.accountconfiguration.domain.error

import java.util.concurrent.TimeoutException

/**
 * Logged when the account configuration update has timed out.
 */
class UpdateAccountConfigurationTimeoutException : TimeoutException()
