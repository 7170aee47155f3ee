// Working replacement for the Firebase Realtime Database client (not served here): references read the JSON of a node over HTTP from the address in the system property
// "firebase.database.url" (the events server of stubs/ serves it); with no address set every read
// fails.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
