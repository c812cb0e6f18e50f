/*
 * Shows the about screen: it inflates activity_about, then sets up the toolbar with an up button
 * through the shared toolbar base class.
 */
package com.privera.khmereradio.activity;

import android.os.Bundle;

import com.privera.khmereradio.R;

public class AboutActivity extends EradioToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        initToolbarAndCoordinatorLayout();
    }


}
