/*
 * Callback an adapter calls with the adapter position of a tapped row.
 */
package com.privera.khmereradio.adapter;

public interface OnRecyclerViewItemClickListener {
    void onRecyclerViewItemClickListener(int position);
}
