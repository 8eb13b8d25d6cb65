/*
 * A Gson-mapped FAQ entry in English and Dhivehi. Every parameter has a default, so Kotlin
 * generates a no-argument constructor and Gson leaves absent keys as empty strings or id 0.
 */
package weather.model

import com.google.gson.annotations.SerializedName

data class Faq(
    @SerializedName("question_en")
    val questionEn: String = "",
    @SerializedName("question_dv")
    val questionDv: String = "",
    @SerializedName("answer_en")
    val answerEn: String = "",
    @SerializedName("answer_dv")
    val answerDv: String = "",
    @SerializedName("id")
    val id: Int = 0
)
