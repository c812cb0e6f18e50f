/*
 * Lists downloaded podcasts from DownloadUtils and keeps that list and the action bar title in
 * step with download status broadcasts from PlayerService. onViewCreated builds the list,
 * registers the receiver, sets the title and then loads the items, and onDestroyView unregisters
 * the receiver. A tap hands the podcast to the main activity. A long press remembers the row and
 * opens a popup menu, and choosing its item removes that download and reloads the list.
 */
package com.privera.khmereradio.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.privera.khmereradio.R;
import com.privera.khmereradio.adapter.OnRecyclerViewItemClickListener;
import com.privera.khmereradio.adapter.OnRecyclerViewItemLongClickListener;
import com.privera.khmereradio.adapter.SingleTextViewAdapter;
import com.privera.khmereradio.model.DownloadedPodcast;
import com.privera.khmereradio.service.PlayerService;
import com.privera.khmereradio.utility.DownloadUtils;

public class DownloadsFragment extends MainActivityFragment implements OnRecyclerViewItemClickListener, OnRecyclerViewItemLongClickListener, PopupMenu.OnMenuItemClickListener {

    private SingleTextViewAdapter<DownloadedPodcast> adapter;
    private DownloadServiceReceiver downloadServiceReceiver;
    /**
     * Row of the last long press, kept until the popup item is handled, because the menu callback
     * receives only the MenuItem and not the row.
     */
    private int longClickPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_downloads, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initRecyclerView(view);
        adapter = new SingleTextViewAdapter<>(this);
        adapter.setOnRecyclerViewItemLongClickListener(this);
        recyclerView.setAdapter(adapter);

        // Registered only after the adapter is set, because a finished-download broadcast calls
        // loadDownloads, which writes into the adapter.
        initDownloadReceiverService();
        syncTitle();
        loadDownloads();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Registration was skipped when there was no activity, and unregistering also needs the
        // activity, so both must be present here.
        if (downloadServiceReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(downloadServiceReceiver);
        }
    }

    @Override
    public void onRecyclerViewItemClickListener(int position) {

        DownloadedPodcast podcast = adapter.getItem(position);

        getMainActivity().onDownloadClick(podcast);
    }

    @Override
    public void onRecyclerViewItemLongClickListener(int position, View itemView) {

        longClickPosition = position;

        PopupMenu popupMenu = new PopupMenu(getActivity(), itemView);
        popupMenu.inflate(R.menu.mnu_record_option);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The chosen item is not inspected: any item of the popup removes the download at the
        // stored row.
        DownloadedPodcast podcast = adapter.getItem(longClickPosition);
        DownloadUtils.getInstance().removeDownload(getActivity(), podcast);
        // Reloads the whole list from DownloadUtils instead of dropping one row, so the adapter
        // matches what DownloadUtils returns after the removal.
        loadDownloads();
        return true;
    }

    private void loadDownloads() {
        DownloadedPodcast[] downloads = DownloadUtils.getInstance().getDownloads(getActivity());
        adapter.setItems(downloads);
    }

    private void syncTitle() {

        // The title is the downloads string, with " - " and the downloading-state string appended
        // while app().isDownloading() is true.
        String title = getString(R.string.downloads);
        if (app().isDownloading()) {
            title += " - " + getString(R.string.state_downloading);
        }
        getMainActivity().getSupportActionBar().setTitle(title);
    }

    private void initDownloadReceiverService() {
        downloadServiceReceiver = new DownloadServiceReceiver();
        if (getActivity() != null) {
            getMainActivity().registerExportedReceiver(downloadServiceReceiver, new IntentFilter(PlayerService.ACTION_DOWNLOAD_STATUS_CHANGED));
        }
    }

    private class DownloadServiceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // A broadcast without the ACTION extra reads as 0, and any value other than FINISHED
            // or ERROR skips the switch and only refreshes the title.
            int action = intent.getIntExtra(PlayerService.ACTION, 0);
            switch (action) {
                case PlayerService.SERVICE_ACTION_FINISHED:
                    getMainActivity().showPopupMessageWithAutoClose(R.string.msg_download_finished);
                    loadDownloads();
                    break;
                // An error only shows a message; only a finished download reloads the list.
                case PlayerService.SERVICE_ACTION_ERROR:

                    getMainActivity().showPopupMessageWithAutoClose(R.string.msg_download_error);
                    break;
            }
            // Runs after every broadcast, so the downloading suffix is dropped as soon as the app
            // no longer reports a download in progress.
            syncTitle();
        }
    }
}
