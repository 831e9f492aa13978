// Stand-in for Firebase Realtime Database (not served): values are kept in memory, by path.
package com.google.firebase.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final Map<String, Object> values = new ConcurrentHashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
