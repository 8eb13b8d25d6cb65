package app.callback

import weather.model.Radar

/**
 * Stores Radar rows, replacing a row with the same id; nothing here deletes them.
 */
interface RadarDao {

    /**
     * Rows missing from a later list stay stored.
     */
    fun insert(radars: List<Radar>)
}
