/*
 * Builds the birthplace step list from a skip flag and a skip use case.
 */
package com.welrora.orca.internal

internal class BirthplaceSkipSteps(
    private val skipBirthplace: Boolean,
    private val skipBirthplaceUseCase: SkipStepUseCase,
) : ItemsSource {

    /**
     * If the use case says not to skip, the result is a single failure. Otherwise, with
     * skipBirthplace true, the result is [Skipped, Pending()], and with it false, [Pending()].
     */
    override fun getItems(): List<StepResult> =
        if (shouldAskBirthplace()) {
            listOf(StepResult.PersonResultFailure)
        } else {
            listOfNotNull(
                if (isBirthplaceSkipped()) StepResult.Skipped else null,
                StepResult.Pending()
            )
        }

    private fun shouldAskBirthplace(): Boolean =
        !skipBirthplaceUseCase.shouldSkip(false)

    fun isBirthplaceSkipped() = skipBirthplace
}
