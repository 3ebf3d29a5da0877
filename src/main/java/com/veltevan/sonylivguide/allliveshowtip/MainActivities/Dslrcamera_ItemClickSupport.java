/*
 * Routes taps on a RecyclerView's item views to a single listener. Construction puts one shared
 * click handler on every child already present, and an attach-state listener adds it to each child
 * attached later. The handler turns the tapped view into its adapter position.
 */
package com.veltevan.sonylivguide.allliveshowtip.MainActivities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps on a RecyclerView's items, with the tapped item's adapter position, for the items
 * laid out now and those laid out later.
 */
public class Dslrcamera_ItemClickSupport {
    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    /**
     * One handler object is shared by all item views and reads onItemClickListener at tap time. A
     * listener set after addTo therefore still receives taps, and taps made before any listener is
     * set are dropped.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while adapter changes
                // wait for layout, and that value reaches the listener as it is.
                int position = recyclerView.getChildViewHolder(v).getAdapterPosition();
                onItemClickListener.onItemClicked(recyclerView, position, v);
            }
        }
    };

    private Dslrcamera_ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setOnClickListener(itemClickListener);
        }
        // setOnClickListener replaces whatever click listener a child view already had, both here
        // and for children attached later.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(itemClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static Dslrcamera_ItemClickSupport addTo(RecyclerView recyclerView) {
        return new Dslrcamera_ItemClickSupport(recyclerView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
