/*
 * A clickable row view that inflates the sub-station layout into itself and shows a title, a
 * subtitle and, for podcasts, a dropdown icon. Every constructor runs initView, which attaches the
 * layout and makes the view its own click listener; a click is passed on to the registered
 * OnPlayerItemViewClickListener with the view itself, so the listener reads back the index and
 * podcast flag stored by setData.
 */
package com.privera.khmereradio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.privera.khmereradio.R;

public class PlayerItemView extends FrameLayout implements View.OnClickListener {

    private OnPlayerItemViewClickListener onPlayerItemViewClickListener;
    private boolean isPodcast;
    private int index;

    public PlayerItemView(Context context) {
        super(context);
        initView(context);
    }

    public PlayerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, clicks are ignored.
        if (onPlayerItemViewClickListener != null) {
            onPlayerItemViewClickListener.onPlayerItemViewClick(this);
        }
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true adds the inflated children directly under this FrameLayout, which the
        // findViewById lookups in setData depend on.
        inflater.inflate(R.layout.view_sub_station, this, true);
        setOnClickListener(this);
    }

    public void setOnPlayerItemViewClickListener(OnPlayerItemViewClickListener onPlayerItemViewClickListener) {
        this.onPlayerItemViewClickListener = onPlayerItemViewClickListener;
    }

    public void setData(int index, String title, String subTitle, boolean isPodcast) {
        this.index = index;
        this.isPodcast = isPodcast;
        TextView titleTextView = findViewById(R.id.txt_title);
        TextView subTitleTextView = findViewById(R.id.txt_sub_title);
        ImageView dropdownImage = findViewById(R.id.img_dropdown);
        titleTextView.setText(title);
        subTitleTextView.setText(subTitle);
        // GONE also removes the icon's space from the layout, unlike INVISIBLE.
        dropdownImage.setVisibility(isPodcast ? VISIBLE : GONE);
    }

    public void setData(int index, String title, String subTitle) {
        // Treats the item as not a podcast, so the dropdown icon is hidden.
        setData(index, title, subTitle, false);
    }

    public int getIndex() {
        return index;
    }

    public boolean isPodcast() {
        return isPodcast;
    }

    public interface OnPlayerItemViewClickListener {
        void onPlayerItemViewClick(PlayerItemView self);
    }
}
