/*
 * Secondary labels that refine a function, naming flag sources or Light and Hard variants.
 */
package com.pelvonex.monitoring.complain.logs

enum class LogFunctionDetail (val value: String) {
  FIREBASE("Firebase"),
  BUILD("Build"),
  CACHE("Cache"),
  BACKEND("Backend"),

  LIGHT("Light"),
  HARD("Hard"),
}
