package locale

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/**
 * Asks for one runtime permission on the activity, so the answer arrives in the activity's
 * onRequestPermissionsResult. finishActivity is accepted as callers pass it; nothing here finishes
 * the activity.
 */
fun requestPermission(activity: AppCompatActivity?, requestCode: Int, permission: String, finishActivity: Boolean) {
    // A null activity makes this a no-op: no dialog and no onRequestPermissionsResult call.
    if (activity == null) return
    ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
}

/**
 * True when the permission is among the requested ones (this array) and its result is granted.
 */
fun Array<out String>.isPermissionGranted(grantResults: IntArray, permission: String): Boolean {
    // Entries pair with grantResults by index; the first match decides.
    for (i in indices) {
        if (permission == this[i]) {
            return grantResults[i] == PackageManager.PERMISSION_GRANTED
        }
    }
    // Also false when the permission was not part of this request.
    return false
}
