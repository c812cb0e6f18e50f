/*
 * Shows and drives playback of the current station. It reads the station from the app, starts it
 * when launched with ACTION_START_PLAYER, and builds one row for the station and one for each
 * sub-station. Commands go to PlayerService as started-service intents, with the command int under
 * PlayerService.ACTION and any data under ACTION plus the command. The service answers with
 * broadcasts, which PlayerServiceReceiver turns into resyncs of the play button, seek bar and
 * position. The receiver is registered only between onStart and onStop, so onStart pulls the state
 * itself once.
 */
package com.privera.khmereradio.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.privera.khmereradio.R;
import com.privera.khmereradio.model.DownloadedPodcast;
import com.privera.khmereradio.model.NowPlaying;
import com.privera.khmereradio.model.NowPlayingType;
import com.privera.khmereradio.model.Podcast;
import com.privera.khmereradio.model.Station;
import com.privera.khmereradio.model.SubStation;
import com.privera.khmereradio.service.PlayerService;
import com.privera.khmereradio.utility.Utils;
import com.privera.khmereradio.view.PlayerItemView;

/**
 * Player screen of the current station, or of what is already playing when it has no station
 * (records and downloads). Started with ACTION_START_PLAYER, it plays the station it was given.
 */
public class PlayerActivity extends EradioToolbarActivity implements View.OnClickListener, PlayerItemView.OnPlayerItemViewClickListener,
        PopupMenu.OnMenuItemClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Read once in onCreate and null when what plays has no station; syncStation then hides the
     * favorite button and builds no rows.
     */
    private Station station;

    private SimpleDraweeView imgStation;
    private LinearLayout lytSubstations;
    private ImageView imgPlay;
    private View pgrPlayer;
    private ImageView imgFavorite;
    private ImageView imgVolume;
    private SeekBar skbPlayer;
    private SeekBar skbVolume;
    private TextView txtPosition;
    private TextView txtDuration;

    /**
     * Set in initVolume; onProgressChanged writes the music stream volume through it.
     */
    private AudioManager audioManager;
    /**
     * Created once in onCreate, then registered in each onStart and unregistered in each onStop,
     * so every register is paired with an unregister.
     */
    private PlayerServiceReceiver playerServiceReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first: every later step reads the views it looks up, and its listeners must be
        // attached before initVolume sets progress.
        initView();
        initToolbarAndCoordinatorLayout();

        station = app().getCurrentStation();
        // A tapped station is played from the sub-station the user picked last time.
        if (getIntent().getIntExtra(PlayerService.ACTION, 0) == PlayerService.ACTION_START_PLAYER) {
            station.setSubStationIndex(pref().getLastSubStationIndex(station.id));
            playStation();
        }

        // Runs after playStation, so the row selection reads the now-playing item that was just
        // set.
        syncStation();
        // Needs skbVolume from initView, and audioManager is assigned before setProgress fires
        // onProgressChanged with fromUser false, which only updates the icon.
        initVolume();
        playerServiceReceiver = new PlayerServiceReceiver();
        initAdv();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Broadcasts are missed while stopped, so the controls are resynced on every start.
        syncPlayButton(imgPlay, pgrPlayer);
        syncSeekBar();

        // Only media-controller-changed broadcasts arrive; the receiver then switches on the int
        // under PlayerService.ACTION.
        registerExportedReceiver(playerServiceReceiver, new IntentFilter(PlayerService.ACTION_MEDIA_CONTROLLER_CHANGED));
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(playerServiceReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a podcast picked in PodcastsActivity plays; a cancelled pick leaves the current
        // item playing.
        if (requestCode == PodcastsActivity.REQUEST_CODE_PODCASTS && resultCode == RESULT_OK) {
            Podcast podcast = Utils.gson.fromJson(data.getStringExtra(PodcastsActivity.EXTRA_SERIALIZED_PODCAST), Podcast.class);
            // The older podcast plays under the station's id, sid, name and icon, but with its own
            // stream URL and pubDate.
            app().setNowPlaying(new NowPlaying(station.id, station.getSid(), station.name, station.iconUrl, podcast.streamUrl,
                    false, podcast.pubDate, NowPlayingType.OLDER_PODCAST));
            sendCommandToPlayerService(new Intent(this, PlayerService.class), PlayerService.ACTION_START_PLAYER);
        }
    }

    @Override
    public void onClick(View v) {
        // Toggling only sends the command; the button changes later, when the service broadcasts
        // its new state.
        switch (v.getId()) {
            case R.id.img_play:
                sendCommandToPlayerService(new Intent(this, PlayerService.class), PlayerService.ACTION_TOGGLE_PLAY_PAUSE);
                break;
            case R.id.img_favorite:
                Utils.processAddRemoveFavorite(this, station);
                // Redrawn from station.isFavorite() after the helper has changed it.
                syncFavoriteButton();
                break;
            case R.id.img_share:
                onShareClick();
                break;
        }
    }

    @Override
    public void onPlayerItemViewClick(PlayerItemView self) {
        // The index is set first because playStation hands this station, now at the new index, to
        // NowPlaying.fromStation. The rebuilt rows then select that index.
        station.setSubStationIndex(self.getIndex());
        pref().setLastSubStationIndex(station.id, self.getIndex());
        playStation();
        syncSubStations();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.mnu_older_podcast:
                startActivityForResult(new Intent(this, PodcastsActivity.class), PodcastsActivity.REQUEST_CODE_PODCASTS);
                break;
            case R.id.mnu_download:
                onDownloadClick();
                break;
        }
        // Returning true marks every click as handled, whichever item it was.
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the volume bar reacts to each change; the player bar sends its position once, on
        // release, in onStopTrackingTouch.
        if (seekBar == skbVolume) {
            // fromUser is false for the setProgress in initVolume, so only a drag writes the
            // system volume; the icon follows in both cases.
            if (fromUser) audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            syncVolumeIcon();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == skbPlayer) {
            // The position goes to the service in seconds, under "_vuaction6".
            Intent intent = new Intent(this, PlayerService.class);
            // Sent once per drag, when the finger lifts, so dragging does not flood the service
            // with seeks.
            intent.putExtra(PlayerService.ACTION + PlayerService.ACTION_SEEK, seekBar.getProgress());
            sendCommandToPlayerService(intent, PlayerService.ACTION_SEEK);
        }
    }

    private void initView() {
        setContentView(R.layout.activity_player);

        imgStation = findViewById(R.id.img_station);
        lytSubstations = findViewById(R.id.lyt_substations);
        pgrPlayer = findViewById(R.id.pgr_player);
        txtPosition = findViewById(R.id.txt_position);
        txtDuration = findViewById(R.id.txt_duration);
        imgVolume = findViewById(R.id.img_volume);

        imgPlay = findViewById(R.id.img_play);
        imgPlay.setOnClickListener(this);
        imgFavorite = findViewById(R.id.img_favorite);
        imgFavorite.setOnClickListener(this);
        findViewById(R.id.img_share).setOnClickListener(this);

        skbPlayer = findViewById(R.id.skb_player);
        skbPlayer.setOnSeekBarChangeListener(this);
        skbVolume = findViewById(R.id.skb_volume);
        skbVolume.setOnSeekBarChangeListener(this);
    }

    private void initVolume() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The bar's range is the stream's own volume steps, so each progress value maps one to one
        // to a volume index.
        skbVolume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        skbVolume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        syncVolumeIcon();
    }

    private void playStation() {
        app().setNowPlaying(NowPlaying.fromStation(station));
        sendCommandToPlayerService(new Intent(this, PlayerService.class), PlayerService.ACTION_START_PLAYER);
    }

    private void sendCommandToPlayerService(Intent intent, int command) {
        // This is the same key onCreate reads from its own intent and the receiver reads from
        // broadcasts.
        intent.putExtra(PlayerService.ACTION, command);
        startService(intent);
    }

    /**
     * Without a station, the screen shows the now-playing item alone.
     */
    private void syncStation() {
        if (station == null) {
            // The title and icon come from the now-playing item, and hiding the favorite button
            // keeps its click from reaching syncFavoriteButton with a null station.
            setTitle(nowPlaying().getTitle());
            imgStation.setImageURI(app().getIconDirectory() + nowPlaying().getIconUrl());
            imgFavorite.setVisibility(View.GONE);
        } else {
            setTitle(station.name);
            imgStation.setImageURI(app().getIconDirectory() + station.iconUrl);
            syncFavoriteButton();
            syncSubStations();
        }
    }

    /**
     * Row 0 is the station itself, row n its sub-station n; podcast rows get the dropdown.
     */
    private void syncSubStations() {
        lytSubstations.removeAllViews();
        // The bound is inclusive. A station with two sub-stations gets rows 0, 1 and 2, and row 2
        // shows subStations[1].
        for (int i = 0; i <= station.getSubStationCount(); i++) {
            SubStation subStation = i == 0 ? SubStation.fromStation(station) : station.subStations[i - 1];
            // Live rows show the live-broadcast string; other rows show their publication date.
            String subTitle = subStation.isLive() ? getString(R.string.live_broadcast) : subStation.getPubDateString();

            PlayerItemView itemView = new PlayerItemView(this);
            itemView.setData(i, subStation.nameShort, subTitle, !subStation.isLive());
            itemView.setOnPlayerItemViewClickListener(this);
            // At most one row is selected, and none at all while the now-playing item is not a
            // normal player item.
            itemView.setSelected(nowPlaying().isNormalPlayerItem() && i == station.getSubStationIndex());
            itemView.findViewById(R.id.img_dropdown).setOnClickListener(v -> onPodcastOptionClick(itemView, v));
            lytSubstations.addView(itemView);
        }
    }

    /**
     * The podcast options act on the row's sub-station, so an unselected row is selected and
     * played first.
     */
    private void onPodcastOptionClick(PlayerItemView itemView, View dropdown) {
        if (itemView.getIndex() != station.getSubStationIndex()) onPlayerItemViewClick(itemView);

        PopupMenu popupMenu = new PopupMenu(this, dropdown);
        popupMenu.inflate(R.menu.mnu_podcast_option);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
    }

    private void onDownloadClick() {
        // Only one download runs at a time; a second request just shows a message.
        if (app().isDownloading()) {
            showPopupMessageWithAutoClose(R.string.msg_no_multi_download);
            return;
        }
        // Built from the station's current values, serialised to JSON and sent under ACTION plus
        // ACTION_DOWNLOAD; no file work happens in this screen.
        DownloadedPodcast podcast = new DownloadedPodcast(station.id, station.getNameShort(), station.getPubDate(), station.getStreamUrl());
        Intent intent = new Intent(this, PlayerService.class);
        intent.putExtra(PlayerService.ACTION + PlayerService.ACTION_DOWNLOAD, Utils.gson.toJson(podcast));
        sendCommandToPlayerService(intent, PlayerService.ACTION_DOWNLOAD);
    }

    private void onShareClick() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // getTitle() is the station name or the now-playing title that syncStation set.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_content_f, getTitle()));
        startActivity(Intent.createChooser(intent, getString(R.string.share_via_f, getString(R.string.app_name))));
    }

    private void syncFavoriteButton() {
        imgFavorite.setImageResource(station.isFavorite() ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
    }

    private void syncVolumeIcon() {
        // Thirds of the range: low, medium, high.
        int level = skbVolume.getProgress() * 3 / (skbVolume.getMax() + 1);
        int[] icons = {R.drawable.ic_volume_low, R.drawable.ic_volume_medium, R.drawable.ic_volume_high};
        imgVolume.setImageResource(icons[level]);
    }

    /**
     * Live items have no seek. Others take their range from the player once it is prepared.
     */
    private void syncSeekBar() {
        // All three conditions must hold. A live item, an unprepared player or a state other than
        // play/pause disables the bar, which then keeps whatever range and progress it had.
        boolean seekable = !nowPlaying().isLive() && app().isTemporaryPreparedState() && player().isPlayPauseState();
        skbPlayer.setEnabled(seekable);
        if (seekable) {
            int duration = player().getDuration();
            // The max is the raw duration, so progress, getPosition and the seek value all share
            // its units.
            skbPlayer.setMax(duration);
            txtDuration.setText(Utils.formatDuration(duration));
            syncPosition();
        }
    }

    private void syncPosition() {
        int position = player().getPosition();
        skbPlayer.setProgress(position);
        txtPosition.setText(Utils.formatDuration(position));
    }

    private class PlayerServiceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions not listed are ignored; 0 is returned when the extra is missing.
            switch (intent.getIntExtra(PlayerService.ACTION, 0)) {
                case PlayerService.ACTION_PLAYER_STATE_CHANGED:
                    syncPlayButton(imgPlay, pgrPlayer);
                    syncSeekBar();
                    // The message comes after the resync, so the controls already show the failed
                    // state.
                    if (player().isErrorState()) showPopupMessageWithAutoClose(R.string.msg_station_error);
                    break;
                case PlayerService.ACTION_MUSIC_CURRENT_POSITION:
                    syncPosition();
                    break;
                case PlayerService.ACTION_BUFFERING:
                    // The buffer is a percentage of the bar's max, multiplied first so integer
                    // division does not round it to zero. For example, max 600 and buffer 25 give
                    // 150.
                    skbPlayer.setSecondaryProgress(skbPlayer.getMax() * player().getBuffer() / 100);
                    break;
            }
        }
    }
}
