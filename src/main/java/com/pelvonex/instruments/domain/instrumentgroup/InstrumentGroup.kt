/*
 * Models instrument groups as a closed hierarchy. Saveable groups carry a name, instrument ids and
 * an editing config. Special groups carry only an account id and a fixed negative id. Both
 * branches are sealed, so a when over InstrumentGroup can be exhaustive without an else.
 */
package com.pelvonex.instruments.domain.instrumentgroup

sealed class InstrumentGroup {

    abstract val id: Int
    abstract val accountId: String

    /**
     * Favorites fixes its own name and config, while Custom takes both from the caller.
     */
    sealed class Saveable : InstrumentGroup() {

        abstract val name: String
        abstract val instrumentsIds: List<String>
        abstract val editableConfig: InstrumentGroupEditableConfig

        data class Favorites(
            override val id: Int,
            override val accountId: String,
            override val instrumentsIds: List<String>
        ) : Saveable() {
            override val name: String = "FAVORITES"
            /**
             * The instrument list of Favorites can be edited, but the group cannot be removed,
             * moved or renamed.
             */
            override val editableConfig: InstrumentGroupEditableConfig =
                InstrumentGroupEditableConfig(
                    isRemovable = false,
                    isInstrumentsListEditable = true,
                    isMovable = false,
                    isNameEditable = false
                )
        }

        data class Custom(
            override val id: Int,
            override val accountId: String,
            override val name: String,
            override val instrumentsIds: List<String>,
            override val editableConfig: InstrumentGroupEditableConfig
        ) : Saveable()
    }

    sealed class Special : InstrumentGroup() {

        data class Hot(override val accountId: String) : Special() {
            /**
             * Each Special subtype has a constant id from -2 to -5 declared in its body. Data
             * class equality uses only accountId, so Hot("a") equals Hot("a").
             */
            override val id: Int = -2
            companion object
        }

        data class Sentiments(override val accountId: String) : Special() {
            override val id: Int = -3
            companion object
        }

        data class News(override val accountId: String) : Special() {
            override val id: Int = -4
            companion object
        }

        data class Social(override val accountId: String) : Special() {
            override val id: Int = -5
            companion object
        }
    }
}
