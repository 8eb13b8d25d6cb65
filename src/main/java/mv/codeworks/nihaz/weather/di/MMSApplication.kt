/*
 * Sets up app-wide state and exposes it through companion lateinit fields. The platform calls
 * attachBaseContext before onCreate, so localeManager exists first and wraps the base context in
 * the saved language. onCreate then builds the Dagger component, subscribes to the "alerts"
 * messaging topic and, on Android O and later, registers an "alerts" notification channel. Reading
 * either companion field before it is assigned throws UninitializedPropertyAccessException.
 */
package mv.codeworks.nihaz.weather.di

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

import app.component.AppComponent
import app.component.DaggerAppComponent
import app.locale.LanguageManager
import app.module.ContextHolder

class MMSApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Log.e("App Level","On create called")

        // ContextHolder(this) gives the component's context module the application instance.
        component = DaggerAppComponent.builder().contextModule(ContextHolder(this)).build()

        val firbaseAnalyticsInstance = FirebaseAnalytics.getInstance(this)

        FirebaseMessaging.getInstance().subscribeToTopic("alerts")
            .addOnCompleteListener { task ->
                if(!task.isSuccessful){
                    Log.d("app.class", "success subscribed to message")
                }
                Log.d("app.class", "success subscribed to message")
            }

        // Notification channels exist only from API 26. Registering the same id again on a later
        // launch updates only the name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "alerts"
            val descriptionText = "alerts"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, channelId, importance).apply {
                description = descriptionText
            }

            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun attachBaseContext(base: Context?) {
        // base!! throws NullPointerException if the framework passes a null context.
        localeManager = LanguageManager(base!!)
        super.attachBaseContext(localeManager.attachSavedLanguage(base))
        Log.d("MMSApp","attachBaseContext");
    }

    /**
     * Applies the saved language again after a configuration change, such as a new system locale.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localeManager.attachSavedLanguage(this)
    }


    companion object{
        lateinit var component : AppComponent
        lateinit var localeManager : LanguageManager
    }
}
