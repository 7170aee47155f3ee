// Working replacement for the Firebase Realtime Database client (not served here): one node; a single-value read fetches <url>/<path>.json on a worker thread and hands
// the snapshot, or the error, to the listener on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                final DataSnapshot snapshot = new DataSnapshot(read());
                main.post(() -> listener.onDataChange(snapshot));
            } catch (IOException e) {
                main.post(() -> listener.onCancelled(DatabaseError.fromException(e)));
            }
        }, "DatabaseReference").start();
    }

    private JsonElement read() throws IOException {
        String base = System.getProperty("firebase.database.url");
        if (base == null) {
            throw new IOException("no database address: set firebase.database.url");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/" + path + ".json").openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        } finally {
            connection.disconnect();
        }
    }
}
