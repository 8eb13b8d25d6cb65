// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): the
// real client needs an initialised FirebaseApp, Google Play services and Google's servers.
// Written from the app's callers. Topic subscriptions are kept in a set that tests can read, and
// each call returns an already successful Task (the real play-services-tasks Task).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Topic subscriptions of this app (one instance per process). */
public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Set<String> subscribedTopics = Collections.synchronizedSet(new LinkedHashSet<>());

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        // Any topic name is accepted here; Firebase throws IllegalArgumentException for a name
        // outside its allowed pattern.
        subscribedTopics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        subscribedTopics.remove(topic);
        return Tasks.forResult(null);
    }

    /**
     * Stand-in only: the topics subscribed to now. The set lives as long as the process (tests in
     * one JVM share it), so tests may clear it.
     */
    public Set<String> getSubscribedTopics() {
        return subscribedTopics;
    }
}
