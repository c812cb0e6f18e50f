/*
 * Lists saved recordings from RecordUtils and lets the user start or stop recording with a
 * floating button. The title, the button icon and the list are kept in step with record status
 * broadcasts from PlayerService. Pressing the button checks the microphone and storage permissions
 * first. It requests them when the system allows a request and shows a message otherwise, and a
 * fully granted request retries the toggle. A tap plays a record through the main activity. A long
 * press opens a popup whose item deletes that record and reloads the list.
 */
package com.privera.khmereradio.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privera.khmereradio.R;
import com.privera.khmereradio.adapter.OnRecyclerViewItemClickListener;
import com.privera.khmereradio.adapter.OnRecyclerViewItemLongClickListener;
import com.privera.khmereradio.adapter.SingleTextViewAdapter;
import com.privera.khmereradio.model.Record;
import com.privera.khmereradio.service.PlayerService;
import com.privera.khmereradio.utility.RecordUtils;

public class RecordsFragment extends MainActivityFragment implements View.OnClickListener, OnRecyclerViewItemClickListener, OnRecyclerViewItemLongClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Matched in onRequestPermissionsResult so that only replies to this fragment's own request
     * retry the toggle.
     */
    private final int RECORD_PERMISSION_REQUEST_CODE = 11;
    private SingleTextViewAdapter<Record> adapter;
    private RecordServiceReceiver recordServiceReceiver;
    private FloatingActionButton fabRecord;

    /**
     * Row of the last long press, kept until the popup item is handled, because the menu callback
     * receives only the MenuItem.
     */
    private int longClickPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_records, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initRecyclerView(view);
        adapter = new SingleTextViewAdapter<>(this);
        adapter.setOnRecyclerViewItemLongClickListener(this);
        recyclerView.setAdapter(adapter);

        fabRecord = view.findViewById(R.id.fab_record);
        fabRecord.setOnClickListener(this);

        // Comes after the adapter and fabRecord are set, because a broadcast reloads the list and
        // updates the button icon.
        initRecordServiceReciever();
        syncTitle();
        syncRecordButton();
        loadRecords();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (recordServiceReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(recordServiceReceiver);
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RECORD_PERMISSION_REQUEST_CODE) {
            // Retries the toggle only when every requested permission was granted; after a denial
            // a new request would be denied at once and come back here without end.
            for (int grantResult : grantResults) {
                // An empty grantResults passes this loop, so the toggle is retried and the
                // permission check runs again.
                if (grantResult != PackageManager.PERMISSION_GRANTED) return;
            }
            processToggleRecord();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab_record) {
            processToggleRecord();
        }
    }

    @Override
    public void onRecyclerViewItemClickListener(int position) {

        Record record = adapter.getItem(position);

        getMainActivity().onRecordClick(record);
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
        // The chosen item is not inspected: any item of the popup deletes the record at the stored
        // row.
        Record record = adapter.getItem(longClickPosition);
        RecordUtils.getInstance().removeRecord(getActivity(), record);
        // Reloads from RecordUtils so that the list matches storage after the deletion.
        loadRecords();
        return true;
    }

    private void loadRecords() {
        Record[] records = RecordUtils.getInstance().getRecords(getActivity());
        adapter.setItems(records);
    }

    private void processToggleRecord() {

        boolean hasRecordAudioPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        // From Android 13 storage write is never granted; records go to the app's own storage.
        boolean hasWriteExternalStoragePermission = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        // Recording is started or stopped through the activity only when both checks pass.
        if (hasRecordAudioPermission && hasWriteExternalStoragePermission) {
            getMainActivity().toggleRecord();
        } else {
            showLog("No permission");
            // shouldShowRequestPermissionRationale returns false both before the first request and
            // after a denial with "don't ask again", and true after an ordinary denial. For
            // example, on the first press both values are false, so a request is made. After one
            // denial the value is true, so the message is shown instead.
            boolean isRequestRecordPermission = !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.RECORD_AUDIO);
            boolean isRequestWriteExternalStoragePermission = !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (isRequestRecordPermission && isRequestWriteExternalStoragePermission) {
                showLog("Request user");
                // Both permissions are requested together, even when one of them is already held.
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, RECORD_PERMISSION_REQUEST_CODE);
            } else {
                showLog("Tell user");
                getMainActivity().showPopupMessageWithAutoClose(R.string.msg_please_allow_record_permission);
            }
        }
    }

    private void syncRecordButton() {
        // The stop icon is shown while app().isRecording() is true, and the microphone icon
        // otherwise.
        int imgResId = app().isRecording() ? R.drawable.ic_stop_record : R.drawable.ic_mic;
        fabRecord.setImageResource(imgResId);
    }

    private void syncTitle() {
        String title = getString(R.string.records);
        // The recording-state suffix is appended only while a recording is in progress, so the
        // title follows the same flag as the button.
        if (app().isRecording()) {
            title += " - " + getString(R.string.state_recording);
        }
        getMainActivity().getSupportActionBar().setTitle(title);
    }

    private void initRecordServiceReciever() {
        recordServiceReceiver = new RecordServiceReceiver();
        if (getActivity() != null) {
            getMainActivity().registerExportedReceiver(recordServiceReceiver, new IntentFilter(PlayerService.ACTION_RECORD_STATUS_CHANGED));
        }
    }

    private class RecordServiceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing ACTION extra reads as 0, and an unmatched value skips the switch but still
            // refreshes the title and the button.
            int action = intent.getIntExtra(PlayerService.ACTION, 0);
            switch (action) {
                case PlayerService.SERVICE_ACTION_START:
                    getMainActivity().showPopupMessageWithAutoClose(R.string.msg_record_start);
                    break;
                // Only a finished recording reloads the list. Start and error broadcasts only show
                // a message.
                case PlayerService.SERVICE_ACTION_FINISHED:
                    getMainActivity().showPopupMessageWithAutoClose(R.string.msg_record_stop);
                    loadRecords();
                    break;
                case PlayerService.SERVICE_ACTION_ERROR:
                    getMainActivity().showPopupMessageWithAutoClose(R.string.msg_record_error);
                    break;
            }

            // Both refreshes run after every broadcast, so the icon and title flip as soon as the
            // app's recording flag changes.
            syncTitle();
            syncRecordButton();
        }
    }
}
