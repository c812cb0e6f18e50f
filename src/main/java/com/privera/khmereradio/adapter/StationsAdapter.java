/*
 * Shows a station list with a count footer. Each row has the station name, short name, an icon
 * loaded from the app's icon directory, and a marker when that station is the one now playing. The
 * footer sits at the position equal to the station count, so there is one more row than stations.
 * A row tap or the play menu entry reports the position as a station selection; the other menu
 * entry reports it as a favorite toggle. Menu labels switch to pause or remove when the station is
 * playing or already a favorite.
 */
package com.privera.khmereradio.adapter;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.privera.khmereradio.R;
import com.privera.khmereradio.app.EradioApp;
import com.privera.khmereradio.model.NowPlaying;
import com.privera.khmereradio.model.Station;

public class StationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Station[] stations;
    private OnStationItemSelectedListener onStationItemSelectedListener;

    /**
     * A null array is replaced by an empty one so the length checks below work; the list then
     * shows only the empty footer.
     */
    public StationsAdapter(Station[] stations, OnStationItemSelectedListener onStationItemSelectedListener) {
        this.onStationItemSelectedListener = onStationItemSelectedListener;
        if (stations == null)
            this.stations = new Station[0];
        else
            this.stations = stations;

    }

    @Override
    public int getItemViewType(int position) {
        if (position == stations.length) {
            return CommentRecyclerViewFooter.VIEW_TYPE_FOOTER;
        } else
            return CommentRecyclerViewFooter.VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == CommentRecyclerViewFooter.VIEW_TYPE_ITEM) {
            View itemView = layoutInflater.inflate(R.layout.view_holder_radio, parent, false);
            return new RadioViewHolder(itemView);
        }else {
            View itemView = layoutInflater.inflate(R.layout.view_recylerview_footer, parent, false);
            return new CommentRecyclerViewFooter(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == stations.length){
            CommentRecyclerViewFooter holder1 = (CommentRecyclerViewFooter) holder;
            holder1.setRowCount(stations.length);
        }else {
            RadioViewHolder holder1 = (RadioViewHolder) holder;
            Station station = stations[position];
            holder1.txtName.setText(station.getNameString());
            holder1.txtNameShort.setText(station.getNameShort());

            // The icon address is the app-wide icon directory with the station's relative icon
            // path appended; the drawee view fetches the image itself.
            String imageUrl = EradioApp.getInstance().getIconDirectory() + station.iconUrl;
            holder1.imgThumbnail.setImageURI(imageUrl);

            NowPlaying nowPlaying = EradioApp.getInstance().getNowPlaying();
            // Rows are matched to the now-playing entry by station id. The marker only refreshes
            // when a row is rebound, such as after setStations or another data-change notice.
            int visibility = (nowPlaying!=null && nowPlaying.getId()==station.id) ? View.VISIBLE : View.GONE;
            holder1.imgNowPlaying.setVisibility(visibility);
        }
    }

    @Override
    public int getItemCount() {
        return stations.length + 1;
    }

    /**
     * Redraws every row, which also refreshes the now-playing markers.
     */
    public void setStations(Station[] stations) {
        this.stations = stations;
        notifyDataSetChanged();
    }

    public Station getItem(int position){
        return stations[position];
    }

    public interface OnStationItemSelectedListener{
        void onStationSelected(int position);
        void onAddRemoveFavoriteSelected(int position);
    }

    private class RadioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PopupMenu.OnMenuItemClickListener{
        SimpleDraweeView imgThumbnail;
        TextView txtName;
        TextView txtNameShort;
        View imgNowPlaying;

        RadioViewHolder(View itemView) {
            super(itemView);

            imgThumbnail = itemView.findViewById(R.id.img_thumbnail);
            txtName = itemView.findViewById(R.id.txt_name);
            txtNameShort = itemView.findViewById(R.id.txt_name_short);
            imgNowPlaying = itemView.findViewById(R.id.img_now_playing);

            itemView.setOnClickListener(this);
            itemView.findViewById(R.id.txt_radio_option).setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            // Right after the data changes a row has no position until the next layout pass.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The row and its option button share this handler and are told apart by the clicked
            // view's id.
            if (view.getId()==R.id.txt_radio_option){
                PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.inflate(R.menu.mnu_station_option);
                popup.setOnMenuItemClickListener(this);

                Station station = stations[getAdapterPosition()];
                NowPlaying nowPlaying = EradioApp.getInstance().getNowPlaying();
                // The label changes to pause only when this station is the loaded one and the
                // player is in its playing state; otherwise the menu keeps its default label.
                if (nowPlaying!=null && nowPlaying.getId()==station.id && EradioApp.getInstance().getPlayer().isPlayingState())
                    popup.getMenu().findItem(R.id.mnu_play).setTitle(R.string.pause);

                if (station.isFavorite())
                    popup.getMenu().findItem(R.id.mnu_add_to_favorite).setTitle(R.string.remove_from_favorite);

                popup.show();
            }else {
                // The selected state is cleared in a posted task, so it lasts only until the
                // view's handler next runs, which is after the listener call below.
                view.setSelected(true);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setSelected(false);
                    }
                });
                onStationItemSelectedListener.onStationSelected(getAdapterPosition());
            }
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Any item other than play is reported as a favorite toggle.
            if (item.getItemId() == R.id.mnu_play){
                onStationItemSelectedListener.onStationSelected(getAdapterPosition());
            }else {
                onStationItemSelectedListener.onAddRemoveFavoriteSelected(getAdapterPosition());
            }
            return true;
        }
    }
}
