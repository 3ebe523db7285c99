/*
 * Failed workflow reinitialization error; the status string becomes the cause's message.
 */
package com.pelvonex.onboardingCommon.data.data.error

class ReinitializeWorkflowException(status: String, message: String) :
    Exception(message, Throwable(status))
