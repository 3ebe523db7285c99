/*
 * Exception with a fixed message stating that some orders failed.
 */
package com.pelvonex.savingsportfolio.exception

class CannotExecuteAllOrdersException :
    Exception("One or more orders failed to execute")
