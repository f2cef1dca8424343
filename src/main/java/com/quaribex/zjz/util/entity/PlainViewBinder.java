/*
 * Base binder for the multitype list that never inflates a layout. Its bind step does nothing, so
 * a row never reflects its item and stays exactly as createView built it; subclasses only choose
 * the view.
 */
package com.quaribex.zjz.util.entity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * Shows each item as one view made in code, a TextView unless createView says otherwise.
 */
public class PlainViewBinder<T> extends ItemViewBinder<T, RecyclerView.ViewHolder> {

    /**
     * Default view: a TextView with no text set.
     */
    protected View createView(Context context) {
        return new TextView(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the view takes the parent's
        // context and so its theme.
        return new RecyclerView.ViewHolder(createView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, T item) {
    }
}
