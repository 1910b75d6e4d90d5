package com.ks.app.tool.wifihotspot.utils;

/**
 * WIFI_AP_STATE enum maintains the current state.
 * Define various states of WIFI_AP [a private hotspot wireless network more
 * commonly referred to as Hotspot]
 * 
 */
public enum WIFI_AP_STATE {
	/**
	 * If wifi hotspot is getting disabled, then will be
	 * <b>WIFI_AP_STATE_DISABLING</b> state.
	 */
	WIFI_AP_STATE_DISABLING,
	/**
	 * If wifi hotspot is disabled, then will be <b>WIFI_AP_STATE_DISABLED</b>
	 * state.
	 */
	WIFI_AP_STATE_DISABLED,
	/**
	 * If wifi hotspot is getting enabled, then will be
	 * <b>WIFI_AP_STATE_ENABLING</b> state.
	 */
	WIFI_AP_STATE_ENABLING,
	/**
	 * If wifi hotspot is enabled, then will be <b>WIFI_AP_STATE_ENABLED</b>
	 * state.
	 */
	WIFI_AP_STATE_ENABLED,
	/**
	 * If wifi hotspot enabling/disabling is failed, then will be
	 * <b>WIFI_AP_STATE_FAILED</b> state.
	 */
	WIFI_AP_STATE_FAILED;
}
