/*
 * Lists an array of any type as one line of text per item, using each item's toString, and appends
 * a footer row that shows the item count or an empty notice. The row count is always the array
 * length plus one, so the last position is always the footer and items fill positions 0 to length
 * minus one. Taps and long presses on item rows go to the listeners by adapter position. setItems
 * replaces the array and redraws every row.
 */
package com.privera.khmereradio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privera.khmereradio.R;

public class SingleTextViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setItems is called; until then the list shows only the footer.
     */
    private T[] items;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private OnRecyclerViewItemLongClickListener onRecyclerViewItemLongClickListener;

    public SingleTextViewAdapter(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * Must be set before rows are created. Each item holder checks for this listener once, in its
     * constructor, so rows built earlier never get a long-press handler.
     */
    public void setOnRecyclerViewItemLongClickListener(OnRecyclerViewItemLongClickListener onRecyclerViewItemLongClickListener) {
        this.onRecyclerViewItemLongClickListener = onRecyclerViewItemLongClickListener;
    }

    /**
     * Takes an item index, not any adapter position: the footer's position equals the array
     * length, which is outside the array.
     */
    public T getItem(int position){
        return items[position];
    }

    public T[] getItems() {
        return items;
    }

    public void setItems(T[] items){
        this.items = items;
        notifyDataSetChanged();
    }

    // The last row is always the footer showing the item count.
    @Override
    public int getItemViewType(int position) {
        if (position == (getItemCount() - 1)) {
            return CommentRecyclerViewFooter.VIEW_TYPE_FOOTER;
        } else
            return CommentRecyclerViewFooter.VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CommentRecyclerViewFooter.VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_single_text, parent, false);
            return new SingleTextViewHolder(itemView);
        }else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recylerview_footer, parent, false);
            return new CommentRecyclerViewFooter(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With 3 items the count is 4, so position 3 binds the footer with 4 minus 1 = 3. With a
        // null array, position 0 is the footer and shows 0.
        if (position == getItemCount()-1){
            CommentRecyclerViewFooter holder1 = (CommentRecyclerViewFooter) holder;
            holder1.setRowCount(getItemCount() - 1);
        }else {
            SingleTextViewHolder holder1 = (SingleTextViewHolder) holder;
            T item = items[position];

            holder1.txtTitle.setText(item.toString());
        }
    }

    @Override
    public int getItemCount() {
        return items!=null ? 1 + items.length : 1;
    }

    class SingleTextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView txtTitle;

        SingleTextViewHolder(@NonNull final View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txt_title);

            // The holder itself handles taps and reports getAdapterPosition, which reflects data
            // changes made after the row was bound.
            itemView.setOnClickListener(this);

            if (onRecyclerViewItemLongClickListener!=null)
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        onRecyclerViewItemLongClickListener.onRecyclerViewItemLongClickListener(getAdapterPosition(),itemView);
                        return true;
                    }
                });
        }

        @Override
        public void onClick(View v) {
            onRecyclerViewItemClickListener.onRecyclerViewItemClickListener(getAdapterPosition());
        }
    }
}
