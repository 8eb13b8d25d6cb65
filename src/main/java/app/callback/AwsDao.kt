package app.callback

import weather.model.AwsWeather

/**
 * Stores AwsWeather rows, replacing a row with the same id, and deletes them all.
 */
interface AwsDao {

    fun insert(awsWeathers: List<AwsWeather>)

    /**
     * Pair with insert to replace the whole set, since insert keeps rows missing from the new
     * list.
     */
    fun deleteAll()
}
