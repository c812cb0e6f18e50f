/*
 * Shows the app's station list with search, a favorite filter and a city filter, and lets the user
 * open a station or toggle its favorite flag. The full list comes from app().getStations(), and
 * every change of view rebuilds a filtered array and hands it to StationsAdapter. Two modes share
 * searchKeyword. When cityId is 0, filterType (All or Favorite) applies. Any other cityId keeps
 * stations whose own city or one of whose sub-stations matches. The activity reports loading
 * through setDataLoading, and the filter is applied again each time loading ends.
 */
package com.privera.khmereradio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privera.khmereradio.R;
import com.privera.khmereradio.adapter.StationsAdapter;
import com.privera.khmereradio.model.Station;
import com.privera.khmereradio.model.SubStation;
import com.privera.khmereradio.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class RadiosFragment extends MainActivityFragment implements SwipeRefreshLayout.OnRefreshListener,
        StationsAdapter.OnStationItemSelectedListener, SearchView.OnQueryTextListener {

    public enum FilterType {
        All, Favorite
    }

    private StationsAdapter adapter;
    private boolean isDataLoading;
    /**
     * Starts as null. While it is null, the filter path adds no station, because neither the All
     * test nor the Favorite test passes.
     */
    private FilterType filterType;
    /**
     * An empty keyword skips name matching entirely.
     */
    private String searchKeyword = "";
    private SearchView searchView;
    private MenuItem searchMenuItem;
    /**
     * 0 selects the filter-type mode, and any other value selects the city mode.
     */
    private int cityId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called, which is where the search view is wired
        // up.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_radios, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initCommonView(view);

        lytSwipeRefresh.setOnRefreshListener(this);

        // Shows the spinner again when loading started before this view existed, since
        // setDataLoading leaves the UI alone while lytSwipeRefresh is null.
        if (isDataLoading) {
            showLoading(true);
        }

        // Built with the full list; processSyncRadio then narrows it to the current mode and
        // keyword.
        adapter = new StationsAdapter(app().getStations(), this);

        recyclerView.setAdapter(adapter);

        processSyncRadio();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Redraws all rows on each start, so they reflect station state that may have changed
        // while the fragment was stopped.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        showLog("[RadiosFragment]onCreateOptionsMenu");
        // Expects the menu to already hold mnu_search. This fragment only makes that item visible
        // and does not inflate the menu.
        searchMenuItem = menu.findItem(R.id.mnu_search);
        searchMenuItem.setVisible(true);
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setQueryHint(getString(R.string.search_hint));
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public void onRefresh() {

        // Without internet, the spinner started by the pull is stopped here. Otherwise it stays on
        // until setDataLoading turns it off.
        if (isInternetAvailableWithNotify()) {
            getMainActivity().loadRadiosData();
        } else {
            showLoading(false);
        }
    }

    @Override
    public void onStationSelected(int position) {
        showLog("onStationSelected: " + position);
        Station station = adapter.getItem(position);
        getMainActivity().onRadioClick(station);
    }

    @Override
    public void onAddRemoveFavoriteSelected(int position) {
        showLog("onAddRemoveFavoriteSelected: " + position);
        Station station = adapter.getItem(position);

        Utils.processAddRemoveFavorite(getActivity(), station);
        adapter.notifyItemChanged(position);

        // Built after the toggle call, so the text reports whatever isFavorite() returns at that
        // point.
        String message = station.name + " has been " + (station.isFavorite() ? "added to" : "removed from") + " Favorite";
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Closes and collapses the search view on submit. Returning false lets the SearchView also
        // do its default submit handling.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        }
        searchMenuItem.collapseActionView();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        showLog("Search: " + s);
        // The keyword is stored so that every later refilter, in either mode, applies it. Each
        // keystroke refilters at once.
        searchKeyword = s;
        if (cityId == 0) {
            syncRadiosWithFilteredType();
        } else {
            syncRadiosWithCityId();
        }
        return false;
    }

    public void setFilterType(FilterType type) {
        filterType = type;
        // Clearing the city makes later keyword changes and reloads use the filter-type mode.
        cityId = 0;
        syncRadiosWithFilteredType();
    }

    void setCityId(int cityId) {
        this.cityId = cityId;
        // The city mode ignores filterType. It is reset to All so that a later refilter with
        // cityId 0 lists every station rather than only favorites.
        this.filterType = FilterType.All;
        syncRadiosWithCityId();
    }

    public void onToolbarClick() {
        recyclerView.scrollToPosition(0);
    }

    public void setDataLoading(boolean loading) {
        isDataLoading = loading;
        if (lytSwipeRefresh != null) {
            showLoading(loading);
            // When loading ends, the current filter is applied again so the newly loaded stations
            // appear.
            if (!loading) {
                processSyncRadio();
            }
        }
    }

    private void processSyncRadio() {
        if (cityId == 0) {
            syncRadiosWithFilteredType();
        } else {
            syncRadiosWithCityId();
        }
    }

    private void syncRadiosWithFilteredType() {
        // Does nothing until stations exist and the adapter is built. A call made before the view
        // exists is covered by processSyncRadio in onViewCreated.
        if (app().getStations() != null && adapter != null) {
            Station[] filteredStations;
            // With All and no keyword, the app's own array is passed on unfiltered.
            if (filterType == FilterType.All && searchKeyword.isEmpty()) {
                filteredStations = app().getStations();
            } else {
                List<Station> stations = new ArrayList<>();
                for (Station station : app().getStations()) {

                    if (isKeywordMatched(station)) {
                        boolean isFilterAll = filterType == FilterType.All;
                        // Example: with Favorite and keyword "fm", a station named "City FM" is
                        // kept only if it is a favorite. With All, every keyword match is kept.
                        boolean isFavFilter = filterType == FilterType.Favorite && station.isFavorite();
                        if (isFilterAll || isFavFilter) {
                            stations.add(station);
                        }
                    }
                }
                filteredStations = stations.toArray(new Station[0]);
            }
            adapter.setStations(filteredStations);
        }
    }

    private void syncRadiosWithCityId() {
        if (app().getStations() != null && adapter != null) {
            Station[] stations;
            // cityId is 0 here only after setCityId(0). An empty keyword then returns everything,
            // while a keyword keeps matches whose city is 0.
            if (cityId == 0 && searchKeyword.isEmpty()) {
                stations = app().getStations();
            } else {
                List<Station> selectedStations = new ArrayList<>();
                for (Station station : app().getStations()) {
                    if (isKeywordMatched(station)) {

                        // A station also matches when one of its sub-stations is in the city
                        boolean isFound = station.getCity() == cityId;
                        // Sub-stations are scanned only when the station's own city differs, and a
                        // null sub-station array counts as no match.
                        if (!isFound && station.subStations != null) {
                            for (SubStation subStation : station.subStations) {
                                if (subStation.city == cityId) {
                                    isFound = true;
                                    break;
                                }
                            }
                        }
                        if (isFound) {
                            selectedStations.add(station);
                        }
                    }
                }
                stations = selectedStations.toArray(new Station[0]);
            }
            adapter.setStations(stations);
        }
    }

    private boolean isKeywordMatched(Station station) {
        // Case-insensitive substring test on the full name or the short name. For example, the
        // keyword "rad" matches a station named "City Radio".
        return searchKeyword.isEmpty()
                || (station.name.toLowerCase().contains(searchKeyword.toLowerCase())
                    || station.getNameShort().toLowerCase().contains(searchKeyword.toLowerCase()));
    }
}
