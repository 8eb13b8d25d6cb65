package app.weather.ui

import android.util.Patterns

object EmailValidator {

    /**
     * Whether the text is an email address (Android's own address pattern, whole text).
     */
    fun isValid(email: String): Boolean {
        // A surrounding space makes the match fail, so callers trim first.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
