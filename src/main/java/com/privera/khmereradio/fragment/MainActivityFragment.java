/*
 * Shared base for screens hosted in MainActivity. It finds the swipe-refresh layout and the
 * recycler view by fixed ids, styles them, and offers helpers that use them. Subclasses must call
 * initCommonView or initRecyclerView first, because showLoading and scrollRecyclerViewToTop read
 * the fields that those methods set.
 */
package com.privera.khmereradio.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privera.khmereradio.R;
import com.privera.khmereradio.activity.MainActivity;

public class MainActivityFragment extends EradioFragment {

    SwipeRefreshLayout lytSwipeRefresh;
    RecyclerView recyclerView;

    /**
     * The layout must contain both lyt_swipe_refresh and rcl_common. Screens without a swipe
     * layout call initRecyclerView alone.
     */
    void initCommonView(View view) {
        initSwipeRefreshLayout(view);
        initRecyclerView(view);
    }


    private void initSwipeRefreshLayout(View view) {
        lytSwipeRefresh = view.findViewById(R.id.lyt_swipe_refresh);
        if (getActivity() != null) {
            lytSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.appColor),
                    ContextCompat.getColor(getActivity(), R.color.appColorDark));
        }
    }

    void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.rcl_common);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that item changes never change its own size, which lets it skip
        // measuring itself again on updates.
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }
    protected MainActivity getMainActivity() {
        // The cast assumes the host is MainActivity, and the result is null while the fragment is
        // detached.
        return (MainActivity) getActivity();
    }


    void showLoading(boolean isShow) {

        if (isShow) {
            lytSwipeRefresh.setRefreshing(true);
        } else {
            lytSwipeRefresh.setRefreshing(false);
        }
    }

    boolean isInternetAvailableWithNotify() {
        // Shows the no-internet popup itself, so callers only need to act on the false result.
        if (!isInternetAvailable()) {
            getMainActivity().showPopupMessageWithAutoClose(R.string.msg_no_internet);
            return false;
        }
        return true;
    }

    public void scrollRecyclerViewToTop() {
        recyclerView.scrollToPosition(0);
    }
}
