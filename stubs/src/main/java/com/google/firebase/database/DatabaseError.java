// Working replacement for the Firebase Realtime Database client (not served here): why a read failed.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public static DatabaseError fromException(Exception e) {
        return new DatabaseError(e.getMessage());
    }

    @Override
    public String toString() {
        return message;
    }
}
