/*
 * Base for the activities shown here. It wraps the context with the saved language before
 * attaching it, so resources follow that locale, and it calls SdkVersion.setUp after the platform
 * onCreate.
 */
package mv.codeworks.nihaz.weather

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import mv.codeworks.nihaz.weather.di.MMSApplication
import app.locale.SdkVersion

abstract class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MMSApplication.localeManager.attachSavedLanguage(base))
        Log.d(TAG, "attachBaseContext")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")
        SdkVersion.setUp(this)
    }

    companion object {
        private val TAG = "BaseActivity"
    }
}
