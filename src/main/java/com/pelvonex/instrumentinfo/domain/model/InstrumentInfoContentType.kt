/*
 * Lists the six kinds of instrument info content in declaration order.
 */
package com.pelvonex.instrumentinfo.domain.model

enum class InstrumentInfoContentType {
  BASIC_INFO,
  FINANCIAL,
  ESG,
  RISK_AND_RETURN,
  DIVIDENDS,
  HOLDINGS,
}
