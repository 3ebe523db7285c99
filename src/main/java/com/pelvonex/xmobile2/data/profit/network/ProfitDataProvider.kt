/*
 * Declares a memberless class implementing IProfitDataProvider, so it adds no behavior.
 */
package com.pelvonex.xmobile2.data.profit.network

class ProfitDataProvider : IProfitDataProvider
