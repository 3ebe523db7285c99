package com.pelvonex.backend.xapi.xapi5.request

import proto.Xstation

/**
 * Data class keeping the information about a request.
 *
 * @param id Unique string used to identify the request
 * @param request Built proto request object
 * @param requestType Type of the request
 */
public data class ProtoRequest(val id: String, val request: Xstation.Request, val requestType: String)
