/*
 * Preference file name and boolean key shared by the exit helpers.
 */
package com.ks.lib.functions;

public class Variables {
	public static String key_exit = "key_exit";
	public static String key_ads = "key_ads";
}
