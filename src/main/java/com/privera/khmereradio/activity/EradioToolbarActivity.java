/*
 * Adds toolbar, coordinator and list setup on top of the base activity, for screens whose layouts
 * hold tlb_main and lyt_coordinator, and optionally lyt_swipe_refresh and rcl_common. The toolbar
 * init must run after setContentView and before any popup message, because the snackbar helpers
 * anchor to the coordinator that init finds. showLoading needs the recycler init to have run
 * first, since it uses the swipe layout that method looks up.
 */
package com.privera.khmereradio.activity;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privera.khmereradio.R;

public class EradioToolbarActivity extends EradioActivity {
    private CoordinatorLayout lytCoordinator;
    protected SwipeRefreshLayout lytSwipeRefresh;
    protected RecyclerView recyclerView;

    protected void initToolbarAndCoordinatorLayout() {
        Toolbar toolbar = findViewById(R.id.tlb_main);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lytCoordinator = findViewById(R.id.lyt_coordinator);
    }

    /**
     * Gives the list a vertical linear layout with divider lines, and colours the refresh spinner
     * with the two app colours.
     */
    @SuppressWarnings("ConstantConditions")
    protected void initRecyclerViewAndSwipeRefreshLayout() {
        lytSwipeRefresh = findViewById(R.id.lyt_swipe_refresh);
        lytSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.appColor), ContextCompat.getColor(this, R.color.appColorDark));

        recyclerView = findViewById(R.id.rcl_common);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

    }

    protected void showLoading(boolean loading) {
        lytSwipeRefresh.setRefreshing(loading);
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and acts like the back button. Every
     * item, handled or not, is reported as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    /**
     * The auto-close versions pass no listener, so the snackbar times out. The event versions keep
     * it open until the OK action is tapped.
     */
    protected void showPopupMessageWithAutoClose(String msg) {
        showSnackBar(lytCoordinator, msg, null);
    }

    protected void showPopupMessageWithAutoClose(int resId) {
        showPopupMessageWithAutoClose(getString(resId));
    }

    protected void showPopupMessageWithEvent(String msg, View.OnClickListener clickYes) {
        showSnackBar(lytCoordinator, msg, clickYes);
    }

    protected void showPopupMessageWithEvent(int resId, View.OnClickListener clickYes) {
        showPopupMessageWithEvent(getString(resId), clickYes);
    }

}
