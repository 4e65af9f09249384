/*
 * Base RecyclerView holder whose constructor hands the item view to the overridable initView,
 * where subclasses look up child views; the base initView only forwards the call to the static
 * $change hook when one is set.
 */
package com.event.app.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Subclasses bind their child views in initView.
        initView(itemView);
    }

    public void initView(View view) {

        // Read the volatile hook once so the null check and the dispatch use the same object.
        IncrementalChange localIncrementalChange = $change;

        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("initView.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
    }
}
