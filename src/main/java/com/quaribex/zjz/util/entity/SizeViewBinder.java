/*
 * Binds SizeEntity items into rows inflated from item_size, writing the name and dimension text
 * into the row's two TextViews. Views are looked up on every bind, not cached in the holder.
 */
package com.quaribex.zjz.util.entity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.quaribex.zjz.R;

public class SizeViewBinder extends ItemViewBinder<SizeEntity, RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while the parent
        // still supplies its layout params.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_size, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, SizeEntity item) {
        // Rows are reused, so both texts are overwritten on every bind.
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_size)).setText(item.getSize());
    }
}
