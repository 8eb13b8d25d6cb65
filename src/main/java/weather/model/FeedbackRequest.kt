/*
 * The body of a feedback submission, serialized by Gson under the email and description keys. Its
 * toString labels it Feedback.
 */
package weather.model

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("email")
    val email: String = "",
    @SerializedName("description")
    val description: String = ""
) {

    override fun toString(): String {
        return "Feedback(email=$email, description=$description)"
    }
}
