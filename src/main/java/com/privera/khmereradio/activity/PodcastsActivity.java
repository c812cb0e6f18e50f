/*
 * Lists older podcasts for the item now playing and returns the one the user taps to the caller as
 * JSON. onCreate sets up the list and pull-to-refresh, then loadPodcasts requests podcasts for the
 * now-playing sid, and each refresh repeats that request.
 */
package com.privera.khmereradio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privera.khmereradio.R;
import com.privera.khmereradio.adapter.OnRecyclerViewItemClickListener;
import com.privera.khmereradio.adapter.SingleTextViewAdapter;
import com.privera.khmereradio.model.Podcast;
import com.privera.khmereradio.model.PodcastsResponse;
import com.privera.khmereradio.net.GsonGetRequest;
import com.privera.khmereradio.utility.Utils;

public class PodcastsActivity extends EradioToolbarActivity implements OnRecyclerViewItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request code callers can use when starting this screen for a result.
     */
    public static final int REQUEST_CODE_PODCASTS = 11;

    public static final String EXTRA_SERIALIZED_PODCAST = "__pksp";

    private SingleTextViewAdapter<Podcast> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initToolbarAndCoordinatorLayout();
        initRecyclerViewAndSwipeRefreshLayout();

        lytSwipeRefresh.setOnRefreshListener(this);
        // Requires a now-playing item, because its title is read here without a null check.
        setTitle(getString(R.string.older_podcasts_for_f, nowPlaying().getTitle()));

        loadPodcasts();
    }

    private void initView() {
        setContentView(R.layout.activity_podcasts);
    }

    private void loadPodcasts() {
        showLoading(true);
        String url = app().getApiUrl() + "&action=podcasts&id=" + app().getNowPlaying().getSid();
        new GsonGetRequest<>(url, PodcastsResponse.class, (success, response) -> runOnUiThread(() -> {
            showLoading(false);
            if (success && response != null) {
                // The adapter is created on the first successful load and then kept, so a refresh
                // only replaces its items.
                if (adapter == null) {
                    adapter = new SingleTextViewAdapter<>(PodcastsActivity.this);
                    recyclerView.setAdapter(adapter);
                }
                adapter.setItems(response.podcasts);

            } else {
                // On failure, the popup's action closes the screen without setting a result.
                showPopupMessageWithEvent(R.string.msg_load_data_error, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        })).start();
    }

    @Override
    public void onRecyclerViewItemClickListener(int position) {
        Podcast podcast = adapter.getItem(position);
        // The podcast is sent back as a JSON string made by the shared Gson instance, so the
        // caller must parse it as a Podcast.
        String serializedPodcast = Utils.gson.toJson(podcast);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SERIALIZED_PODCAST, serializedPodcast);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRefresh() {
        loadPodcasts();
    }
}
