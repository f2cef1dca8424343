/*
 * Keeps the Context passed in, in a protected field for subclasses.
 */
package com.quaribex.zjz.util.network;

import android.content.Context;

public class SealHttpAction {

    protected Context mContext;

    public SealHttpAction(Context context) {
        mContext = context;
    }
}
