package app.callback

import weather.model.WeatherTerm

interface WeatherTermDao {

    fun insert(weatherTerms: List<WeatherTerm>)

    /**
     * Call before insert to replace the whole set of terms.
     */
    fun deleteAll()

    /**
     * Lets the caller read back every stored WeatherTerm.
     */
    fun getItems(): List<WeatherTerm>
}
