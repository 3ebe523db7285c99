package com.welrora.orca.internal

internal class BirthplaceSkipSteps(
    private val skipBirthplace: Boolean,
    private val skipBirthplaceUseCase: SkipUseCase,
) : ItemsSource {

    /**
     * Recomputed on every read, since the use case is queried each time.
     */
    override val items: List<PersonResult>
        get() = if (shouldAskBirthplace()) {
            // When the use case does not skip, only the failure result is returned.
            listOf(PersonResult.PersonResultFailure)
        } else {
            // Pending always follows; Skipped precedes it only when skipBirthplace is set.
            listOfNotNull(
                if (isBirthplaceSkipped()) PersonResult.Skipped else null,
                PersonResult.Pending()
            )
        }

    private fun shouldAskBirthplace(): Boolean =
        !skipBirthplaceUseCase.shouldSkip(false)

    fun isBirthplaceSkipped() = skipBirthplace
}
