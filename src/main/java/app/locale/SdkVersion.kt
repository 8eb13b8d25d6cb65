package app.locale

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

object SdkVersion {

    fun isAtLeast(version: Int): Boolean = Build.VERSION.SDK_INT >= version

    /**
     * Sets the activity's title again from its manifest label, so it is read in the language the
     * activity's context was wrapped with.
     */
    fun setUp(activity: Activity) {
        val info = activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
        // A labelRes of zero means the activity has no label resource, so the title is left
        // unchanged.
        if (info.labelRes != 0) activity.setTitle(info.labelRes)
    }
}
