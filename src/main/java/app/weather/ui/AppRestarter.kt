package app.weather.ui

import android.app.Activity
import android.content.Intent

object AppRestarter {

    /**
     * Starts the launcher activity again on a fresh task, so every screen is created anew with
     * the saved language, and closes the calling one.
     */
    fun restartApp(activity: Activity) {
        // This throws if the package has no launcher activity.
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!
        // CLEAR_TASK works only together with NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
