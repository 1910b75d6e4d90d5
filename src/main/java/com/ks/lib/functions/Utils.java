/*
 * Reports whether the device's active network is connected, as a single static check on
 * ConnectivityManager.
 */
package com.ks.lib.functions;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

	/**
	 * Check if the active network is connected
	 * @param context
	 */
	public static boolean isInternetConnected(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// No active network gives null here, which counts as offline.
		return info != null && info.isConnected();
	}

}
