package app.callback

import weather.model.Nwp

/**
 * Stores Nwp rows, replacing a row with the same id; nothing here deletes them.
 */
interface NwpDao {

    /**
     * Rows missing from a later list stay stored.
     */
    fun insert(nwps: List<Nwp>)
}
