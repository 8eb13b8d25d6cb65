/*
 * Maps weather and alert values, given as strings or integers, onto Android views as background
 * colours, drawables, label text, compass rotation and images loaded over the network. Each
 * companion function takes a view and a value and mostly turns the value into a resource through a
 * `when` table, so unrecognised values fall through to an `else` branch. The URL functions build
 * the address from Keys.BASE_URL plus the value and load it with the Picasso instance held by
 * MMSApplication.component. A small Callback class goes with each load. Hiding a view on failure
 * is the one case where a callback changes the view.
 */
package app.adapters

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.module.Keys
import com.squareup.picasso.Callback
import jp.wasabeef.picasso.transformations.CropTransformation
import mv.codeworks.nihaz.weather.R
import mv.codeworks.nihaz.weather.di.MMSApplication

/**
 * Holds no state of its own; every function lives in the companion object and works only on the
 * view and value it is given.
 */
class BindingAdapters {
    companion object {
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setAlertBackgroundDark(imageView: View, level: String?) {
            // A null level leaves the view's background as it was. Matching is case-sensitive, so
            // "Orange" is not "orange" and goes to the else branch.
            level?.let {
                // For example, "red" selects R.color.alertRedBgDark. Any level outside the five
                // listed strings takes the else colour.
                val id = when (it) {
                    "orange" -> R.color.alertOrangeBgDark
                    "yellow" -> R.color.alertYellowBgDark
                    "red" -> R.color.alertRedBgDark
                    "green" -> R.color.alertGreenBgDark
                    "white" -> R.color.alertWhiteBgLDark
                    else -> R.color.alertWhiteBgLight
                }
                imageView.setBackgroundResource(id)
            }
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setAlertBackgroundLight(imageView: View, level: String?) {
            // A null level changes nothing. Only "orange", "yellow", "red" and "green" have their
            // own light colour; every other string, "white" included, gets alertWhiteBgLight.
            level?.let {
                val id = when (it) {
                    "orange" -> R.color.alertOrangeBgLight
                    "yellow" -> R.color.alertYellowBgLight
                    "red" -> R.color.alertRedBgLight
                    "green" -> R.color.alertGreenBgLight
                    else -> R.color.alertWhiteBgLight
                }
                imageView.setBackgroundResource(id)
            }
        }

        @JvmStatic
        fun setAlertRoundOpIcon(imageView: ImageView, level: String?) {
            level?.let {
                // The lookup is case-sensitive; any value other than the four colour names,
                // including "white", shows the white round_op icon.
                val id = when (level) {
                    "orange" -> R.drawable.ic_alert_icon_round_op_orange
                    "yellow" -> R.drawable.ic_alert_icon_round_op_yellow
                    "red" -> R.drawable.ic_alert_icon_round_op_red
                    "green" -> R.drawable.ic_alert_icon_round_op_green
                    else -> R.drawable.ic_alert_icon_round_op_white
                }
                imageView.setImageResource(id)
            }
        }

        @JvmStatic
        fun setAlertRoundIcon(imageView: ImageView, level: String?) {
            level?.let {
                // For example, "yellow" gives ic_alert_icon_round_yellow, while an empty string or
                // "Red" gives the white icon.
                val id = when (level) {
                    "orange" -> R.drawable.ic_alert_icon_round_orange
                    "yellow" -> R.drawable.ic_alert_icon_round_yellow
                    "red" -> R.drawable.ic_alert_icon_round_red
                    "green" -> R.drawable.ic_alert_icon_round_green
                    else -> R.drawable.ic_alert_icon_round_white
                }
                imageView.setImageResource(id)
            }
        }

        @JvmStatic
        fun setAlertTriangleIcon(imageView: ImageView, level: String?) {
            level?.let {
                // Unknown or differently cased levels fall back to the white triangle; a null
                // level leaves the current image in place.
                val id = when (level) {
                    "orange" -> R.drawable.ic_alert_orange_triangle
                    "yellow" -> R.drawable.ic_alert_yellow_triangle
                    "red" -> R.drawable.ic_alert_red_triangle
                    "green" -> R.drawable.ic_alert_green_triangle
                    else -> R.drawable.ic_alert_white_triangle
                }
                imageView.setImageResource(id)
            }
        }

        /**
         * Sets both a coloured background drawable and a level label on the same TextView; a null
         * level changes neither.
         */
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setAlertTitle(imageView: TextView, level: String?) {
            level?.let {
                val id = when (level) {
                    "orange" -> R.drawable.alert_title_orange
                    "yellow" -> R.drawable.alert_title_yellow
                    "red" -> R.drawable.alert_title_red
                    "green" -> R.drawable.alert_title_green
                    else -> R.drawable.alert_title_white

                }

                // The background is chosen from the level alone, so it is applied the same way in
                // every locale before the text is picked.
                imageView.setBackgroundResource(id)

                // Only the language code of the locale that currentLocale returns for these
                // resources decides between the two text forms.
                val currentLanguage = currentLocale(imageView.resources).language
                if (currentLanguage == "dv") {
                    // When the language is "dv", the text comes from this fixed table rather than
                    // from the level string itself. Any unlisted level gets the else label.
                    val stringId = when (level) {
                        "orange" -> "އޮރެންޖު އިންޒާރު"
                        "yellow" -> "ރީނދޫ އިންޒާރު"
                        "red" -> "ރަތް އިންޒާރު"
                        "green" -> "ފެހި ސަމާލު"
                        else -> "ހުދު ސަމާލު"
                    }
                    imageView.text = stringId
                } else {
                    // Outside "dv" the label is built from the raw level: "orange" becomes "Orange
                    // Alert". An unlisted value such as "blue" still produces "Blue Alert".
                    imageView.text = "${it.capitalize()} Alert"
                }
            }
        }

        /**
         * Gives the same text as setAlertTitle but leaves the view's background untouched.
         */
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun setAlertText(imageView: TextView, level: String?) {
            level?.let {
                val currentLanguage = currentLocale(imageView.resources).language
                if (currentLanguage == "dv") {
                    val stringId = when (level) {
                        "orange" -> "އޮރެންޖު އިންޒާރު"
                        "yellow" -> "ރީނދޫ އިންޒާރު"
                        "red" -> "ރަތް އިންޒާރު"
                        "green" -> "ފެހި ސަމާލު"
                        else -> "ހުދު ސަމާލު"
                    }
                    imageView.text = stringId
                } else {
                    imageView.text = "${it.capitalize()} Alert"
                }
            }
        }

        @JvmStatic
        fun setMoonPhaseIcon(imageView: ImageView, phase: String?) {
            // A null phase leaves the image unchanged; "full", "first_quarter" and "last_quarter"
            // are matched exactly, and anything else shows the new-moon drawable.
            phase?.let {
                val resId = when (it) {
                    "full" -> R.drawable.ic_full_moon
                    "first_quarter" -> R.drawable.ic_half_moon
                    "last_quarter" -> R.drawable.ic_third_quarter_moon
                    else -> R.drawable.ic_new_moon
                }
                imageView.setImageResource(resId)
            }
        }

        @JvmStatic
        fun setMoonPercentIcon(imageView: ImageView, percent: Int?) {
            percent?.let {
                // Buckets the integer into tens. For example, 45 falls in 41..50 and shows
                // ic_moon_fifty. Both 81..90 and 91..100 use ic_moon_ninety. Negative values and
                // values above 100 reach the else branch and show the same drawable as 0.
                val resId = when (it) {
                    0 -> R.drawable.ic_moon_zero
                    in 1..10 -> R.drawable.ic_moon_ten
                    in 11..20 -> R.drawable.ic_moon_twenty
                    in 21..30 -> R.drawable.ic_moon_thirty
                    in 31..40 -> R.drawable.ic_moon_fourty
                    in 41..50 -> R.drawable.ic_moon_fifty
                    in 51..60 -> R.drawable.ic_moon_sixty
                    in 61..70 -> R.drawable.ic_moon_seventy
                    in 71..80 -> R.drawable.ic_moon_eighty
                    in 81..90 -> R.drawable.ic_moon_ninety
                    in 91..100 -> R.drawable.ic_moon_ninety
                    else -> R.drawable.ic_moon_zero
                }
                Log.d("BindAdapter", "Asset id is is $resId for sun percent $percent")
                imageView.setImageResource(resId)
            }
        }

        @JvmStatic
        fun setSkyIcon(imageView: ImageView, condition: String?) {
            condition?.let {
                // Condition names are matched exactly, including case and spacing. "Haze" and
                // "Hazy" share one icon, as do "Cloudy" and "Overcast". Any unlisted text shows
                // the "fine" icon.
                val resId = when (condition) {
                    "Squally Showers" -> R.drawable.ic_sky_squally_showers
                    "Thunderstorm" -> R.drawable.ic_sky_thunder_storm
                    "Slight Thundershowers" -> R.drawable.ic_sky_slight_thundershowers
                    "Moderate Rain" -> R.drawable.ic_sky_moderate_rain
                    "Heavy Rain" -> R.drawable.ic_sky_heavy_rain
                    "Squally Thundershowers" -> R.drawable.ic_sky_squally_thundershowers
                    "Moderate Thundershowers" -> R.drawable.ic_sky_moderate_thundershowers
                    "Heavy Thundershowers" -> R.drawable.ic_sky_heavy_thundershowers
                    "Fine" -> R.drawable.ic_sky_fine
                    "Haze" -> R.drawable.ic_sky_hazy
                    "Hazy" -> R.drawable.ic_sky_hazy
                    "Clear" -> R.drawable.ic_sky_clear
                    "Windy" -> R.drawable.ic_sky_windy
                    "Moderate Showers" -> R.drawable.ic_sky_moderate_showers
                    "Heavy Showers" -> R.drawable.ic_sky_heavy_showers
                    "Overcast" -> R.drawable.ic_sky_overcast
                    "Thundershowers" -> R.drawable.ic_sky_thundershowers
                    "Partly Cloudy" -> R.drawable.ic_sky_partly_cloudy
                    "Slight Showers" -> R.drawable.ic_sky_slight_showers
                    "Slight Rain" -> R.drawable.ic_sky_slight_rain
                    "Torrential Rain" -> R.drawable.ic_sky_torrential_rain
                    "Cloudy" -> R.drawable.ic_sky_overcast
                    else -> R.drawable.ic_sky_fine
                }

                imageView.setImageResource(resId)
            }
        }

        @JvmStatic
        fun setSunPercentIcon(imageView: ImageView, percent: Int?) {
            percent?.let {
                // Same bucketing as setMoonPercentIcon: 0 and out-of-range values give
                // ic_sun_zero, 25 gives ic_sun_thirty, and 95 shares the ninety drawable with
                // 81..90.
                val resId = when (it) {
                    0 -> R.drawable.ic_sun_zero
                    in 1..10 -> R.drawable.ic_sun_ten
                    in 11..20 -> R.drawable.ic_sun_twenty
                    in 21..30 -> R.drawable.ic_sun_thirty
                    in 31..40 -> R.drawable.ic_sun_forty
                    in 41..50 -> R.drawable.ic_sun_fifty
                    in 51..60 -> R.drawable.ic_sun_sixtyt
                    in 61..70 -> R.drawable.ic_sun_seventy
                    in 71..80 -> R.drawable.ic_sun_eighty
                    in 81..90 -> R.drawable.ic_sun_ninety
                    in 91..100 -> R.drawable.ic_sun_ninety
                    else -> R.drawable.ic_sun_zero
                }
                Log.d("BindAdapter", "Asset id is is $resId for sun percent $percent")
                imageView.setImageResource(resId)
            }
        }

        @JvmStatic
        fun setBlueWindDirection(imageView: ImageView, direction: String?) {
            // Unlike setWindDirection this takes no null check first. Kotlin's
            // String?.equals(other, ignoreCase) returns false for a null receiver here, so null
            // goes to the rotation branch. There the angle falls to 0 and the view is rotated by
            // 180.
            val isCalm = direction.equals("calm", true) || direction.equals("vrb", true)
            if (isCalm) {
                // isCalm ignores case but this `when` does not, so "calm" or "Vrb" pass the test
                // yet show the plain north compass. This branch never sets rotation, so any
                // rotation left by an earlier call stays.
                val resId = when (direction) {
                    "VRB" -> R.drawable.ic_compass_blue_vrb
                    "CALM" -> R.drawable.ic_compass_blue_calm
                    else -> R.drawable.ic_compass_blue_north
                }
                imageView.setImageResource(resId)
            } else {
                // Sixteen compass points spaced 22.5 degrees apart, matched in upper case only. An
                // unlisted direction gets 0.
                val angle = when (direction) {
                    "N" -> 0f
                    "NNE" -> 22.5f
                    "NE" -> 45f
                    "ENE" -> 67.5f
                    "E" -> 90f
                    "ESE" -> 112.5f
                    "SE" -> 135f
                    "SSE" -> 157.5f
                    "S" -> 180f
                    "SSW" -> 202.5f
                    "SW" -> 225f
                    "WSW" -> 247.5f
                    "W" -> 270f
                    "WNW" -> 292.5f
                    "NW" -> 315f
                    "NNW" -> 337.5f
                    else -> 0f
                }
                imageView.setImageResource(R.drawable.ic_compass_blue_north)
                // The north compass is rotated by the table angle plus 180. For example, "E" gives
                // 270 degrees, "S" gives 360, and "NNW" gives 517.5, which the view treats as a
                // full turn plus 157.5.
                imageView.rotation = 180 + angle
            }
        }

        @JvmStatic
        fun setImageUrl(imageView: ImageView, url: String?) {
            Log.d("BindAdapter", "Trying to load image for $url")
            url?.let {
                // TextUtils.isDigitsOnly returns true for an empty string, so both an empty url
                // and a purely numeric one are skipped without a request. Only other values are
                // loaded, and they are treated as paths relative to Keys.BASE_URL.
                if (!TextUtils.isDigitsOnly(url)) {
                    Log.d("BindAdapter", "Image url is not digits $url")
                    val loadingListener = UrlImageLogListener(it)
                    // fit() makes Picasso wait until the view has been measured and scales the
                    // image down to its bounds. The listener only logs the outcome.
                    MMSApplication.component.picasso.load(Keys.BASE_URL + url).fit().into(imageView, loadingListener)
                } else {
                    Log.d("BindAdapter", "$url is digits")
                }
            }
        }

        @JvmStatic
        fun setImageResource(imageView: ImageView, resId: Int) {
            Log.d("BindAdapter", "binding resource file")
            // Sets the drawable directly with no lookup, logging or null handling; resId is used
            // as given.
            imageView.setImageResource(resId)
        }

        @JvmStatic
        fun setPlainImageUrl(imageView: ImageView, url: String?) {
            Log.d("BindAdapter", "Trying to load image for $url")
            url?.let {
                // Same digits-only test as setImageUrl, so an empty or numeric url leaves the view
                // untouched.
                if (!TextUtils.isDigitsOnly(url)) {
                    Log.d("BindAdapter", "Image url is not digits $url")
                    val loadingListener = PlainImageLogListener(it)
                    // No fit() here, so Picasso decodes the image at its own size rather than
                    // resizing it to the view.
                    MMSApplication.component.picasso.load(Keys.BASE_URL + url).into(imageView, loadingListener)
                } else {
                    Log.d("BindAdapter", "$url is digits")
                }
            }
        }

        @JvmStatic
        fun setBitmapImageUrl(imageView: ImageView, url: String?) {
            Log.d("BindAdapter", "Trying to load image for $url")
            url?.let {
                if (!TextUtils.isDigitsOnly(url)) {
                    Log.d("BindAdapter", "Image url is not digits $url")
                    val loadingListener = BitmapImageLogListener(it)
                    // fit() with centerCrop() scales the image to fill the view's bounds
                    // completely, cutting off whatever overflows on one axis.
                    MMSApplication.component.picasso.load(Keys.BASE_URL + url).fit().centerCrop().into(imageView, loadingListener)
                } else {
                    Log.d("BindAdapter", "$url is digits")
                }
            }
        }

        @JvmStatic
        fun setCroppedImageUrl(imageView: ImageView, url: String?) {
            Log.d("BindAdapter", "Trying to load image for $url")
            url?.let {
                if (!TextUtils.isDigitsOnly(url)) {
                    Log.d("BindAdapter", "Image url is not digits $url")
                    // The cropping is a Picasso transformation from the wasabeef library, applied
                    // to the decoded image before it reaches the view.
                    val loadingListener = CroppedImageLogListener(it)
                    // Same loading path as setImageUrl, but cropped to the fixed 928x920 area at
                    // (0, 30) before loading into the view.
                    MMSApplication.component.picasso.load(Keys.BASE_URL + url).transform(CropTransformation(0, 30, 928, 920)).into(imageView, loadingListener)

                } else {
                    Log.d("BindAdapter", "$url is digits")
                }
            }
        }

        @JvmStatic
        fun setSeaState(imageView: ImageView, seaState: String?) {
            seaState?.let {
                // Only the exact string "Calm" takes this branch; "calm" in lower case goes to the
                // `when` below and ends in the rough icon.
                val isCalm = it == "Calm"
                if (isCalm) {
                    imageView.setImageResource(R.drawable.ic_sea_calm)
                } else {
                    // "Slight", "Moderate" and "Generally Rough" each have an icon. Every other
                    // value, including "Rough" and an empty string, shows ic_sea_rough.
                    val resId = when (it) {
                        "Slight" -> R.drawable.ic_sea_slight
                        "Moderate" -> R.drawable.ic_sea_moderate
                        "Generally Rough" -> R.drawable.ic_sea_generally_rough
                        else -> R.drawable.ic_sea_rough
                    }
                    imageView.setImageResource(resId)
                }
            }
        }

        @JvmStatic
        fun setImageUrlOrHide(imageView: ImageView, url: String?, hasIcon: Boolean?) {
            Log.d("BindAdapter", "Trying to load image for $url")
            url?.let {
                // Nothing happens unless both url and hasIcon are non-null. The view keeps its
                // previous image and visibility in that case.
                hasIcon?.let {

                    // With hasIcon true, the image is loaded and the view is hidden only when the url
                    // is digits-only or the load fails. With hasIcon false, the view is hidden at
                    // once.
                    if (it) {
                        // No branch here sets the view back to VISIBLE, so a view hidden by an
                        // earlier call stays hidden even when a later image loads.
                        if (!TextUtils.isDigitsOnly(url)) {
                            Log.d("BindAdapter", "Image url is not digits $url")
                            // The listener keeps a reference to the view so a failed request can
                            // hide it after the load finishes.
                            val loadingListener = HidingImageListener(imageView, url)
                            MMSApplication.component.picasso.load(Keys.BASE_URL + url).fit().into(imageView, loadingListener)
                        } else
                            imageView.visibility = View.GONE
                    } else {
                        Log.d("BindAdapter", "$url is digits")
                        // hasIcon false hides the view without starting any request, whatever the
                        // url contains.
                        imageView.visibility = View.GONE
                    }
                }

            }
        }

        @JvmStatic
        fun setWindDirection(imageView: ImageView, direction: String?) {
            // A null direction leaves the view untouched; otherwise the logic matches
            // setBlueWindDirection but with the non-blue compass drawables.
            direction?.let {
                val isCalm = it.equals("calm", true) || it.equals("vrb", true)
                if (isCalm) {
                    // As in the blue variant, "calm" in lower case passes isCalm but shows the
                    // plain north icon, and rotation is not reset here.
                    val resId = when (it) {
                        "VRB" -> R.drawable.ic_compass_vrb
                        "CALM" -> R.drawable.ic_compass_calm
                        else -> R.drawable.ic_compass_north
                    }
                    imageView.setImageResource(resId)
                } else {
                    val angle = when (it) {
                        "N" -> 0f
                        "NNE" -> 22.5f
                        "NE" -> 45f
                        "ENE" -> 67.5f
                        "E" -> 90f
                        "ESE" -> 112.5f
                        "SE" -> 135f
                        "SSE" -> 157.5f
                        "S" -> 180f
                        "SSW" -> 202.5f
                        "SW" -> 225f
                        "WSW" -> 247.5f
                        "W" -> 270f
                        "WNW" -> 292.5f
                        "NW" -> 315f
                        "NNW" -> 337.5f
                        else -> 0f
                    }
                    imageView.setImageResource(R.drawable.ic_compass_north)
                    // Same arithmetic as the blue variant: "SW" is 225 degrees, so the view's
                    // rotation becomes 405.
                    imageView.rotation = 180 + angle
                }
            }
        }

        /**
         * The four log-only listeners behave the same way: each keeps the url only to put it in
         * the success log line and does nothing to the view.
         */
        class UrlImageLogListener(private val url: String) : Callback {
            // called when the image has loaded
            override fun onSuccess() {
                Log.d("BindAdapter", "Loaded image to load image $url")
            }

            // called when the image failed to load
            override fun onError() {
                Log.d("BindAdapter", "Failed to load image")
            }

        }

        class PlainImageLogListener(private val url: String) : Callback {
            // called when the image has loaded
            override fun onSuccess() {
                Log.d("BindAdapter", "Loaded image to load image $url")
            }

            // called when the image failed to load
            override fun onError() {
                Log.d("BindAdapter", "Failed to load image")
            }

        }


        class BitmapImageLogListener(private val url: String) : Callback {
            // called when the image has loaded
            override fun onSuccess() {
                Log.d("BindAdapter", "Loaded image to load image $url")
            }

            // called when the image failed to load
            override fun onError() {
                Log.d("BindAdapter", "Failed to load image")
            }

        }

        class CroppedImageLogListener(private val url: String) : Callback {
            // called when the image has loaded
            override fun onSuccess() {
                Log.d("BindAdapter", "Loaded image to load image $url")
            }

            // called when the image failed to load
            override fun onError() {
                Log.d("BindAdapter", "Failed to load image")
            }

        }

        /**
         * Unlike the log-only listeners, this holds the target view and changes its visibility
         * from Picasso's callback.
         */
        class HidingImageListener(private val imageView: ImageView, private val url: String) : Callback {
            // called when the image has loaded
            override fun onSuccess() {
                Log.d("BindAdapter", "Loaded image to load image $url")
            }

            // called when the image failed to load; hides the view
            override fun onError() {
                Log.d("BindAdapter", "Failed to load image")
                // Hides the view once the load fails. Success leaves visibility as it was, so the
                // caller decides whether the view starts visible.
                imageView.visibility = View.GONE
            }

        }
    }
}
