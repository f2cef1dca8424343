/*
 * Draws each LoadingBean as a plain ProgressBar in its default style.
 */
package com.quaribex.zjz.util.entity;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public class LoadingViewBinder extends PlainViewBinder<LoadingBean> {

    @Override
    protected View createView(Context context) {
        return new ProgressBar(context);
    }
}
