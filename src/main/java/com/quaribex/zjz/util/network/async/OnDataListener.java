/*
 * Work and callbacks for AsyncTaskManager: doInBackground runs on a pool thread, and onSuccess or
 * onFailure runs on the main thread.
 */
package com.quaribex.zjz.util.network.async;

import com.quaribex.zjz.util.network.http.HttpException;

public interface OnDataListener {

    Object doInBackground(int requestCode, String id) throws HttpException;

    void onSuccess(int requestCode, Object result);

    /**
     * result is the thrown exception; state is HTTP_ERROR_CODE or REQUEST_ERROR_CODE.
     */
    void onFailure(int requestCode, int state, Object result);
}
