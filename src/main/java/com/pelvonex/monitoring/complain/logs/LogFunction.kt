/*
 * Lists the human-readable action labels a log line can name, each with its display text in value.
 * They cover authentication steps, analytics, app lifecycle, connections, requests, orders and
 * errors.
 */
package com.pelvonex.monitoring.complain.logs

enum class LogFunction (val value: String) {
  /**
   * A trailing "..." in the text marks a step still under way, as with TGT_CREATING, ST_CREATING,
   * CONNECTING and DISCONNECTING.
   */
  TGT_CREATING("TGT creating..."),
  TGT_CREATED("TGT created"),
  TGT_NOT_CREATED("TGT not created"),
  ST_CREATING("ST creating..."),
  ST_CREATED("ST created"),
  ST_NOT_CREATED("ST not created"),
  EVENT("Event"),
  LOCATION("Location"),
  USER_PROPERTY_SET("Set User Property"),
  USER_ID_SET("Set UserID"),
  ANALYTICS_START("AnalyticsLoggerTracker started"),
  ENTER_BACKGROUND("Application entered background"),
  APPLICATION_LAUNCH("Application launched"),
  APPLICATION_RESUME("Application resumed"),
  START ("Start"),
  SUCCESS ("Success"),
  WARNING("Warning"),
  SYSTEM ("System"),
  SCREEN_RESOLUTION("Screen Resolution"),
  NODE("Node"),
  TIME_ZONE("Time Zone"),
  REGION("Region"),
  REQUEST("Request"),
  RESPONSE("Response"),
  RESPONSE_CANCELLED("Response cancelled"),
  CONNECTING("Connecting..."),
  /**
   * CONNECTED and NOT_CONNECTED give the success and failure texts for CONNECTING; the DISCONNECT
   * entries follow the same pattern.
   */
  CONNECTED("Connected successfully"),
  NOT_CONNECTED("Connection failed"),
  DISCONNECTING("Disconnecting..."),
  DISCONNECTED("Disconnected successfully"),
  NOT_DISCONNECTED("Disconnection failed"),
  ACCOUNT_SELECTED("Account selected"),
  PING("Ping"),
  IP("Public IP"),
  ADD_ORDER("Add Order"),
  MODIFY_ORDER("Modify Order"),
  DELETE_ORDER("Delete Order"),
  CLOSE_ORDER("Close Order"),
  RESPONSE_ORDER("Order Response"),
  INTERNAL_IN_APP("Internal InApp"),
  INTERNAL_ERROR_IN_APP("Internal Error InApp"),
  CREATE_SAVINGS_PORTFOLIO("Create Savings Portfolio"),
  GET_ORDER_CANDIDATES("Get Order Candidates"),
  STATE("State"),

  OPEN_WEB_VIEW("Open webView url"),

  ERROR("Error"),
  /**
   * These are kept as two separate labels; ILogCreator likewise has the separate methods
   * logThrowable and logThrowableOut.
   */
  THROWABLE_IN("Throwable in"),
  THROWABLE_OUT("Throwable out"),

  JSON_RESPONSE("Json response")
}
