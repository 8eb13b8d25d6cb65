/*
 * Turns incoming FCM data messages into tap-to-open notifications. onMessageReceived reads title,
 * message and item_id from the data map and passes the title both as the text and as the type.
 * showNotification picks the target activity by that type, wraps it in a back-stack PendingIntent
 * and posts it on the "alerts" channel.
 */
package mv.codeworks.nihaz.weather

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONException
import org.json.JSONObject

class MyFirebaseMessagingService: FirebaseMessagingService(){

    companion object{

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)


        // A message whose data map is empty is ignored here.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d("FirebaseMessaging", "Message data payload: " + remoteMessage.data)

            var json: JSONObject?
            try {
                // getString throws JSONException when a key is missing, so a payload lacking
                // title, message or item_id shows nothing.
                json = JSONObject(remoteMessage.data)
                val title = json.getString("title")
                val messageBody = json.getString("message")
                val jitem = json.getString("item_id")
                Log.d("FirebaseMessaging", "onMessageReceived: \n" +
                        "Extra Information: $messageBody$title")
                showNotification(title, messageBody, title, jitem )
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }


    }

    private fun showNotification(title: String, message: String, type: String, itemId: String){
        val TYPE_WEATHER_ALERT = "Weather Alert"
        val TYPE_EARTHQUAKE_EVENT = "Earthquake Event"
        val TYPE_SPECIAL_EVENT = "Special Event"


        val builder: NotificationCompat.Builder
        val resultIntent: Intent

        // Only exact titles route specially: for example, "Earthquake Event" opens
        // EarthquakeActivity with item_id, and any unmatched title opens MainActivity.
        if(type == TYPE_WEATHER_ALERT){
            resultIntent = Intent(this, AlertsActivity::class.java)
            resultIntent.putExtra("item_id", itemId)
            resultIntent.putExtra("alert_id", itemId)
            Log.d("FirebaseMessaging", "Notification received calling for Weather Alert  Events")
        }else if(type == TYPE_EARTHQUAKE_EVENT){
            resultIntent = Intent(this, EarthquakeActivity::class.java)
            resultIntent.putExtra("item_id", itemId)
            Log.d("FirebaseMessaging", "Notification received calling for Earthquake  Events")
        }else if(type == TYPE_SPECIAL_EVENT){
            // MainActivity reads this item_id in onCreate to show its banner.
            resultIntent = Intent(this, MainActivity::class.java)
            resultIntent.putExtra("item_id", itemId)
            Log.d("FirebaseMessaging", "Notification received calling for Special Events")
        }else{
            resultIntent = Intent(this, MainActivity::class.java)
        // Set the intent so it does not start a new activity
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            resultIntent.putExtra("ITEM_ID", itemId)
        }

        val stackBuilder = TaskStackBuilder.create(this)
    // Adds the back stack
        stackBuilder.addNextIntentWithParentStack(resultIntent)
    // Gets a PendingIntent containing the entire back stack
        val resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Request code 0 with FLAG_UPDATE_CURRENT means one shared PendingIntent whose extras are
        // replaced by each new notification.
        builder = NotificationCompat.Builder(this, "alerts")

        builder.setContentIntent(resultPendingIntent)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setContentTitle(title)
        builder.setContentText(message)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        builder.setAutoCancel(true)
        builder.setContentIntent(resultPendingIntent)

        val alertNotification = builder.build()
        // The notification id is always 0, so a new notification replaces the one still shown
        // instead of adding another.
        NotificationManagerCompat.from(this).notify(0, alertNotification)

    }



    override fun onDeletedMessages() {

    }

}
