/*
 * View holder for the last row of a list; it shows either an empty-list notice or the item count
 * in parentheses. Its two view-type constants let adapters tell this footer row apart from item
 * rows.
 */
package com.privera.khmereradio.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privera.khmereradio.R;

class CommentRecyclerViewFooter extends RecyclerView.ViewHolder{
    static final int VIEW_TYPE_ITEM = 0;
    static final int VIEW_TYPE_FOOTER = 1;
    private View txtEmpty;
    private TextView txtRowCount;

    CommentRecyclerViewFooter(View itemView) {
        super(itemView);

        txtEmpty = itemView.findViewById(R.id.txt_empty);
        txtRowCount = itemView.findViewById(R.id.txt_row_count);
    }

    /**
     * A count of zero shows only the empty notice; any other count, for example 7, hides that
     * notice and shows "(7)".
     */
    void setRowCount(int count) {
        if (count==0){
            txtRowCount.setVisibility(View.GONE);
            txtEmpty.setVisibility(View.VISIBLE);
        }
        else {
            txtEmpty.setVisibility(View.GONE);
            txtRowCount.setText("("+count+")");
            txtRowCount.setVisibility(View.VISIBLE);
        }
    }
}
