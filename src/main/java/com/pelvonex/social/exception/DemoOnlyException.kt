package com.pelvonex.social.exception

/**
 * Following is open to demo accounts only.
 */
class DemoOnlyException(val investorId: Long) : Exception("Available on demo only: $investorId")
