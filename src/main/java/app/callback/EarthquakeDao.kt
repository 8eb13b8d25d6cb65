package app.callback

import weather.model.Earthquake

/**
 * Stores Earthquake rows, replacing a row with the same id; nothing here deletes them.
 */
interface EarthquakeDao {

    /**
     * Rows missing from a later list stay stored.
     */
    fun insert(earthquakes: List<Earthquake>)
}
