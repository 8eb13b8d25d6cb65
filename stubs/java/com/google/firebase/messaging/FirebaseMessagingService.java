// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging):
// the real service receives pushes from Google's servers through Google Play services, which
// cannot run here. Written from the app's callers. A message can be delivered by starting the
// service with an intent whose string extras are the data payload.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/** Base class of the app's push-message service. */
public class FirebaseMessagingService extends Service {
    /** The intent action of a message delivered to the service (as in the manifest). */
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public FirebaseMessagingService() {
    }

    /** Called for each message that arrives. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Called when messages waiting on the server were dropped before delivery. */
    public void onDeletedMessages() {
    }

    /** Called when the app's registration token changes. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Delivers the intent's string extras as one message's data. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only messages are delivered: unlike Firebase, this stub never calls onNewToken or
        // onDeletedMessages.
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            RemoteMessage.Builder builder = new RemoteMessage.Builder(getPackageName());
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof String) builder.addData(key, (String) value);
                }
            }
            onMessageReceived(builder.build());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
