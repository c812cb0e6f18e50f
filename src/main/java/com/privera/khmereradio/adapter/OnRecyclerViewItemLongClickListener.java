/*
 * Callback for a long-pressed row, given its adapter position and the row view.
 */
package com.privera.khmereradio.adapter;

import android.view.View;

public interface OnRecyclerViewItemLongClickListener {
    void onRecyclerViewItemLongClickListener(int position,View view);
}
