/*
 * Binds a list the caller owns to a RecyclerView through an inner Adapter. Subclasses supply the
 * holder for each inflated row and fill it for each item. The adapter reads the caller's list
 * live, and animateTo edits that same list, so both sides always see the same rows.
 */
package com.event.app.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.event.app.viewholders.BaseViewHolder;

import java.util.List;

/**
 * Shows a list in a RecyclerView: one row of itemLayout per item of data, the very list the
 * caller keeps.
 */
public abstract class RVGenerator<T, VH extends BaseViewHolder> {
    private final LayoutInflater inflater;
    private final int itemLayout;
    private final List<T> data;
    /**
     * Created once, so setRecyclerViewAdapter, notifyDataSetChanged and getAdapter all work on the
     * same adapter.
     */
    private final Adapter adapter = new Adapter();

    public RVGenerator(Context context, int itemLayout, List<T> data) {
        this.inflater = LayoutInflater.from(context);
        this.itemLayout = itemLayout;
        // Kept without copying; animateTo changes it, so the list must allow add and remove.
        this.data = data;
    }

    public abstract void bindViewHolder(VH holder, T model, int position);

    public abstract VH getViewHolder(View view, int viewType);

    public void setRecyclerViewAdapter(RecyclerView recyclerView) {
        recyclerView.setAdapter(adapter);
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public class Adapter extends RecyclerView.Adapter<VH> {
        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            // Attaching to the parent is false because RecyclerView adds the row itself.
            return getViewHolder(inflater.inflate(itemLayout, parent, false), viewType);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            // The qualifier is needed because RecyclerView.Adapter has its own two-argument
            // bindViewHolder, whose name would otherwise hide this one.
            RVGenerator.this.bindViewHolder(holder, data.get(position), position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Makes the shown list the given one: rows not in it leave, rows in it come in or move
         * to their place; every row shown is then bound again with its current position.
         */
        public void animateTo(List<T> models) {
            // Goes backwards so that removing index i does not shift the items still to be
            // checked. Matching uses equals.
            for (int i = data.size() - 1; i >= 0; i--) {
                if (!models.contains(data.get(i))) {
                    data.remove(i);
                    notifyItemRemoved(i);
                }
            }
            // Example: data [A,B,C] and models [C,A]. The first loop leaves [A,C]. Here C moves
            // from 1 to 0, giving [C,A]; A already sits at 1.
            for (int to = 0; to < models.size(); to++) {
                T model = models.get(to);
                int from = data.indexOf(model);
                if (from < 0) {
                    data.add(to, model);
                    notifyItemInserted(to);
                } else if (from != to) {
                    data.add(to, data.remove(from));
                    notifyItemMoved(from, to);
                }
            }
            // Rebinds every row so that holders that keep a position get the current one.
            notifyItemRangeChanged(0, data.size());
        }
    }
}
