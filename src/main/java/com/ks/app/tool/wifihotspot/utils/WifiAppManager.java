package com.ks.app.tool.wifihotspot.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

/**
 * WifiAppManager turns the wifi hotspot on and off and reads its state
 * 
 */
public class WifiAppManager {
	private final WifiManager mWifiManager;

	public WifiAppManager(Context context) {
		// The application context is used so this manager never keeps an activity alive.
		mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	/**
	 * Start the wifi hotspot with the configuration, or stop it
	 * @param wifiConfig
	 * @param enabled
	 * @return true if the hotspot took the change
	 */
	public boolean setWifiApEnabled(WifiConfiguration wifiConfig, boolean enabled) {
		if (enabled) {
			return mWifiManager.startSoftAp(wifiConfig);
		}
		return mWifiManager.stopSoftAp();
	}

	/**
	 * Gets the wifi hotspot state: WifiManager counts it from 10 (WIFI_AP_STATE_DISABLING)
	 * @return {@link WIFI_AP_STATE}
	 */
	public WIFI_AP_STATE getWifiApState() {
		// Index is the state minus 10. For example, 13 (enabled) gives index 3, so WIFI_AP_STATE
		// must list states in WifiManager's order. A state outside that run throws
		// ArrayIndexOutOfBoundsException.
		return WIFI_AP_STATE.values()[mWifiManager.getWifiApState() - WifiManager.WIFI_AP_STATE_DISABLING];
	}

}
