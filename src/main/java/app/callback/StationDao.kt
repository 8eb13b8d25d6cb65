package app.callback

import weather.model.Station

/**
 * Stores Station rows, replacing a row with the same id; nothing here deletes them.
 */
interface StationDao {

    /**
     * Rows missing from a later list stay stored.
     */
    fun insert(stations: List<Station>)
}
