/*
 * Has no fields, so with ignoreUnknownKeys any JSON object reply decodes to it.
 */
package com.pelvonex.monitoring.complain.data

import kotlinx.serialization.Serializable

@Serializable
class SendLogsResponse
