package app.callback

import weather.model.Faq

/**
 * Stores Faq rows, replacing a row with the same id; nothing here deletes them.
 */
interface FaqDao {

    /**
     * Rows missing from a later list stay stored.
     */
    fun insert(faqs: List<Faq>)
}
