/*
 * Stand-in for the phone's Wi-Fi hotspot hardware behind WifiManager, for Robolectric
 * (registered in robolectric.properties): the access point is disabled at first,
 * startSoftAp and stopSoftAp change it, getWifiApState reports it.
 */
package com.ks.app.tool.wifihotspot;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;

@Implements(WifiManager.class)
public class ShadowWifiApManager extends ShadowWifiManager {
	private int apState = WifiManager.WIFI_AP_STATE_DISABLED;

	@Implementation
	protected boolean startSoftAp(WifiConfiguration wifiConfig) {
		// Enabled at once, unlike WifiManager, which reports enabling first.
		apState = WifiManager.WIFI_AP_STATE_ENABLED;
		return true;
	}

	@Implementation
	protected boolean stopSoftAp() {
		apState = WifiManager.WIFI_AP_STATE_DISABLED;
		return true;
	}

	@Implementation
	protected int getWifiApState() {
		return apState;
	}

}
