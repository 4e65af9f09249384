/*
 * The default bindViewHolder drops the model and passes only holder and position to
 * onBindViewHolder. The default getViewHolder ignores the view type.
 */
package com.event.app.base.interfaces;

import android.view.View;

/**
 * A list screen's rows: a row's holder is made by initViewHolder and filled by onBindViewHolder.
 */
public interface RecyclerViewInterface<T, VH> {
    long getItemId(int position);

    void onBindViewHolder(VH holder, int position);

    VH initViewHolder(View view);

    default void bindViewHolder(VH holder, T model, int position) {
        onBindViewHolder(holder, position);
    }

    default VH getViewHolder(View view, int viewType) {
        return initViewHolder(view);
    }
}
