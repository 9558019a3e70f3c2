// Stand-in for the push messaging service (not served here): topics subscribed to are kept in
// memory.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final Set<String> topics = ConcurrentHashMap.newKeySet();

    /**
     * Needs no FirebaseApp setup, unlike Firebase's, which throws when uninitialized.
     */
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task subscribeToTopic(String topic) {
        topics.add(topic);
        return new Task();
    }
}
