package app.callback

import weather.model.ParhAlert

/**
 * Stores ParhAlert rows, replacing a row with the same id, and deletes them all.
 */
interface ParhAlertDao {

    fun insert(parhAlerts: List<ParhAlert>)

    /**
     * Pair with insert to replace the whole set, since insert keeps rows missing from the new
     * list.
     */
    fun deleteAll()
}
