/*
 * Runs a listener's doInBackground on a shared cached thread pool and posts the outcome to the
 * main thread as onSuccess or onFailure. One process-wide instance holds a per-request-code result
 * cache and a generation counter. Every callback carries the generation from when its request was
 * made, and it is dropped if cancelRequest has raised the counter since. Cache writes happen in
 * callbacks posted to the main thread, while the cache lookup happens on the calling thread.
 */
package com.quaribex.zjz.util.network.async;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.quaribex.zjz.util.network.http.HttpException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncTaskManager {

    /**
     * Passed as onFailure's state when doInBackground throws HttpException; any other Exception
     * gives REQUEST_ERROR_CODE.
     */
    public static final int HTTP_ERROR_CODE = -200;
    public static final int REQUEST_ERROR_CODE = -999;

    private static AsyncTaskManager instance;

    /**
     * Each request may get its own thread, so requests run concurrently and may finish in any
     * order.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Results by request code, only for requests made with startCache. Nothing here ever removes
     * an entry.
     */
    private final SparseArray<Object> cache = new SparseArray<>();
    // Raised by cancelRequest; only requests started since then deliver.
    private int generation;

    /**
     * Lazily creates the single instance; synchronized so two concurrent first calls cannot make
     * two.
     */
    public static synchronized AsyncTaskManager getInstance(Context context) {
        if (instance == null) {
            instance = new AsyncTaskManager();
        }
        return instance;
    }

    public void request(int requestCode, OnDataListener listener) {
        request(null, requestCode, false, listener);
    }

    public void request(String id, int requestCode, OnDataListener listener) {
        request(id, requestCode, false, listener);
    }

    public void request(int requestCode, boolean startCache, OnDataListener listener) {
        request(null, requestCode, startCache, listener);
    }

    private void request(String id, int requestCode, boolean startCache, OnDataListener listener) {
        // Captured before any work, so a cancelRequest after this point silences this request even
        // if its result is ready.
        int started = generation;
        // Cache hit: doInBackground is skipped, and the stored result is still delivered later
        // through deliver. For example, a second request(4, true) gives onSuccess(4, 4) with no
        // new run.
        if (startCache && cache.indexOfKey(requestCode) >= 0) {
            deliver(started, () -> listener.onSuccess(requestCode, cache.get(requestCode)));
            return;
        }
        executor.execute(() -> {
            try {
                Object result = listener.doInBackground(requestCode, id);
                deliver(started, () -> {
                    if (startCache) {
                        // Stored only at delivery, so a cancelled request or a failure never fills
                        // the cache.
                        cache.put(requestCode, result);
                    }
                    listener.onSuccess(requestCode, result);
                });
            } catch (Exception e) {
                // Unchecked exceptions are caught here too, and they get REQUEST_ERROR_CODE.
                int state = e instanceof HttpException ? HTTP_ERROR_CODE : REQUEST_ERROR_CODE;
                deliver(started, () -> listener.onFailure(requestCode, state, e));
            }
        });
    }

    /**
     * Posts to the main looper and runs the callback there only if no cancel happened between the
     * request and its delivery.
     */
    private void deliver(int started, Runnable callback) {
        handler.post(() -> {
            if (started == generation) {
                callback.run();
            }
        });
    }

    /**
     * Drops every callback still pending from earlier requests. Background work already started
     * keeps running, and later requests deliver normally.
     */
    public void cancelRequest() {
        generation++;
    }
}
