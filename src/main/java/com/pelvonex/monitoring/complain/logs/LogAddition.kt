/*
 * Enumerates the named extras that a log entry can carry. Each entry keeps a short text form in
 * value, which can differ from the constant name.
 */
package com.pelvonex.monitoring.complain.logs

enum class LogAddition(val value: String) {
  SCREEN("screen"),
  PARAMETERS ("params"),
  ERROR ("error"),
  URL ("url"),
  ID ("id"),
  TYPE ("type"),
  MODEL ("model"),
  RESOLUTION ("resolution"),
  OS ("os"),
  /**
   * The text is "identifier", not a wording that mentions the time zone.
   */
  TIME_ZONE_ID("identifier"),
  SECONDS_TO_UTC ("secondsToUTC"),
  SECONDS_TO_WARSAW ("secondsToWarsaw"),
  LOCALE ("locale"),
  CALENDAR_TYPE ("calendar"),
  STATUS("status"),
  DURATION ("duration"),
  HOSTNAME ("hostname"),
  AVERAGE ("average"),
  INSTRUMENT("instrument"),
  SIDE("side"),
  PENDING_TYPE("pendingType"),
  VOLUME("volume"),
  EXPIRATION("expiration"),
  OPEN_PRICE("openPrice"),
  PRICE("price"),
  /**
   * Order fields are abbreviated: STOP_LOSS is "sl", TAKE_PROFIT is "tp" and TRAILING_STOP is
   * "ts", the same short names ILogCreator uses for its parameters.
   */
  STOP_LOSS("sl"),
  TAKE_PROFIT("tp"),
  TRAILING_STOP("ts"),
  COMMENT("comment"),
  SENT("sent"),
  REQUEST_ID("requestId"),
  ORDER_ID("orderId"),
  MESSAGE("message"),
  ERROR_CODE("errorCode"),
  IP("ip"),
  HTTP_CODE("httpCode"),
  SERVICE_TAG("serviceTag"),
  BUSINESS_ERROR("businessError"),
  CLIENT_SESSION_ID("clientSessionId"),
  PORTFOLIO_ID("portfolioId"),
  NOMINAL_VALUE("nominalValue"),
  INSTRUMENTS("instruments"),
  ALLOCATION_PERCENT("allocationPercent"),
  SOURCE("source"),
  MAINTENANCE_SOURCE_XAPI("xapi"),
  MAINTENANCE_SOURCE_CAS("cas"),
  STATE("state")
}
