/*
 * Shows the TV screen under the shared toolbar and, from its install button, opens a store listing
 * for another app. The store app link is tried first. If starting it throws, the same listing
 * opens as a web page. With no connection, a self-closing message is shown instead.
 */
package com.privera.khmereradio.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.privera.khmereradio.R;

public class TvActivity extends EradioToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initToolbarAndCoordinatorLayout();
        setTitle(R.string.tv);
    }

    private void initView() {
        setContentView(R.layout.activity_tv);
    }

    public void onInstallClick(View view) {
        if (isInternetAvailable()) {
            try {
                // Starting the activity throws when no installed app handles this link scheme,
                // which sends control to the web fallback in the catch block.
                startNewActivityForActionView("market://details?id=com.jsmedia.android.eradio.myanmar");
            } catch (Exception ex) {
                ex.printStackTrace();
                startNewActivityForActionView("https://play.google.com/store/apps/details?id=com.jsmedia.android.eradio.myanmar");
            }
        }else{
            showPopupMessageWithAutoClose(R.string.msg_no_internet);
        }
    }

    private void startNewActivityForActionView(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }
}
