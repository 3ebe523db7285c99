package com.welrora.orca.internal

/**
 * What follows the gender step: the birthplace step unless it is skipped, else the end of the
 * person steps (with the upload first when [uploadsData]), as [BirthplaceSkipSteps] ends them.
 */
internal class GenderFlowActionProvider(
    private val uploadsData: Boolean,
    private val skipGenderUseCase: SkipStepUseCase,
    private val skipBirthplaceUseCase: SkipStepUseCase,
) : ItemsSource {

    /** Recomputed on every read, since the use cases are queried each time. */
    override fun getItems(): List<StepResult> =
        if (!skipBirthplaceUseCase.shouldSkip(true)) {
            listOf(StepResult.PersonResultFailure)
        } else {
            listOfNotNull(if (uploadsData) StepResult.Skipped else null, StepResult.Pending())
        }

    fun isGenderSkipped() = skipGenderUseCase.shouldSkip(true)
}
