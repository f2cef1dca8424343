/*
 * Draws each LoadingEndBean as a TextView showing the no_more string. The text is set once on
 * creation, since PlainViewBinder binds nothing.
 */
package com.quaribex.zjz.util.entity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaribex.zjz.R;

public class LoadingEndViewBinder extends PlainViewBinder<LoadingEndBean> {

    @Override
    protected View createView(Context context) {
        TextView textView = new TextView(context);
        textView.setText(R.string.no_more);
        return textView;
    }
}
