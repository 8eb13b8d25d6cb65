/*
 * Returns the configuration's first locale, using the locale list from Android N and the single
 * locale field before that.
 */
package app.adapters

import android.content.res.Resources
import android.os.Build
import app.locale.SdkVersion
import java.util.Locale

fun currentLocale(res: Resources): Locale {
    return if (SdkVersion.isAtLeast(Build.VERSION_CODES.N)) {
        res.configuration.locales[0]
    } else {
        res.configuration.locale
    }
}
