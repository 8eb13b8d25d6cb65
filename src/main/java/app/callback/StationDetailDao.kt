package app.callback

import weather.model.StationDetail

/**
 * Stores one StationDetail, replacing the row with the same id; nothing here deletes it.
 */
interface StationDetailDao {

    /**
     * One row per call; other stored details are left as they are.
     */
    fun insert(stationDetail: StationDetail)
}
