/*
 * Checks whether the device has an active network through ConnectivityManager. It reports false
 * when the service or the active network is missing.
 */
package com.privera.khmereradio.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkManager
{

    public static boolean isInternetAvailable(Context context)
    {
        boolean result = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null)
        {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A network that is still connecting counts as available, so a request made right
            // after this check can still fail.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting())
            {
                result = true;
            }
        }

        return result;
    }

}
