/*
 * Base fragment that gives subclasses short access to the app singleton, to preferences bound to
 * the host activity and to logging, plus a network check that returns false while no activity is
 * attached.
 */
package com.privera.khmereradio.fragment;

import androidx.fragment.app.Fragment;

import com.privera.khmereradio.app.EradioApp;
import com.privera.khmereradio.app.EradioPref;
import com.privera.khmereradio.net.NetworkManager;
import com.privera.khmereradio.utility.Utils;

public class EradioFragment extends Fragment {

    boolean isInternetAvailable() {
        return getActivity() != null && NetworkManager.isInternetAvailable(getActivity());
    }
    protected void showLog(String value) {
        Utils.showLog(value);
    }

    protected EradioApp app() {
        return EradioApp.getInstance();
    }

    EradioPref pref() {
        return EradioPref.getInstance(getActivity());
    }
}
