/*
 * Supplies fixed content for a detailed result, made of an animation number, a title, a
 * description and one or two button intents, through the ResultProvider.DetailedResultProvider
 * interface. The title is served as result and the animation number as size. Value equality and
 * hashing cover all five constructor values.
 */
package com.welrora.orca.internal

internal class DefaultContent(
    private val animation: Int,
    private val title: TextResource,
    override val description: TextResource,
    override val primaryButtonIntent: UxIntent,
    override val secondaryButtonIntent: UxIntent? = null,
) : ResultProvider.DetailedResultProvider {

    /**
     * A getter over title, so result always matches the title given at construction.
     */
    override val result: TextResource get() = title

    /**
     * The animation Int is passed through unchanged as size.
     */
    override val size: Int get() = animation

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultContent) return false

        if (animation != other.animation) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (primaryButtonIntent != other.primaryButtonIntent) return false
        if (secondaryButtonIntent != other.secondaryButtonIntent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = animation.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + primaryButtonIntent.hashCode()
        // A missing secondary intent contributes 0, so two instances that both lack one hash
        // alike, matching the plain null comparison in equals.
        result = 31 * result + (secondaryButtonIntent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Default(" +
            "animation=$animation, " +
            "title=$title, " +
            "description=$description, " +
            "primaryButtonIntent=$primaryButtonIntent, " +
            "secondaryButtonIntent=$secondaryButtonIntent" +
            ")"
    }
}
