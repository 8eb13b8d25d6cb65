package app.callback

import weather.model.Satellite

/**
 * Stores Satellite rows, replacing a row with the same id; nothing here deletes them.
 */
interface SatelliteDao {

    /**
     * Rows missing from a later list stay stored.
     */
    fun insert(satellites: List<Satellite>)
}
