// Stand-in for Google Play services (not served here): a call that runs when its result is awaited, or on a worker thread with the result
// handed to the callback on the main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class PendingResult<R> {
    private final Callable<R> call;

    public PendingResult(Callable<R> call) {
        this.call = call;
    }

    public R await(long time, TimeUnit unit) {
        try {
            return call.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void setResultCallback(final ResultCallback<? super R> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final R result = await(0, TimeUnit.SECONDS);
            main.post(() -> callback.onResult(result));
        }, "PendingResult").start();
    }
}
