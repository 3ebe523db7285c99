/*
 * Declares a suspend fetch of activation methods whose result is typed only as nullable Any.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.activationMethods

interface IActivationMethodsDataProvider {
    suspend fun getActivationMethods(): Any?
}
