package app.callback

import weather.model.SpecialEvent

/**
 * Stores SpecialEvent rows, replacing a row with the same id, and deletes them all.
 */
interface SpecialEventDao {

    fun insert(specialEvents: List<SpecialEvent>)

    /**
     * Pair with insert to replace the whole set, since insert keeps rows missing from the new
     * list.
     */
    fun deleteAll()
}
