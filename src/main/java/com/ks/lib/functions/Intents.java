/*
 * Static helpers for leaving the app and for opening store or settings screens. intentBack and
 * intentExit share one boolean preference, stored under the key_exit file and the key_ads key.
 * While that flag is unset and the device is online, they show the more-apps dialog and store
 * false. After that, Back shows the exit dialog and exit finishes the activity directly.
 */
package com.ks.lib.functions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

public class Intents {
	
	/**
	 * Start apps download
	 * @param activity
	 */
	public static void downloadApps(Activity activity) {
		if (Utils.isInternetConnected(activity)) {

			try {
				// If no app handles the market link, startActivity throws and the same search
				// opens as a web page instead.
				Intent goMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:EXAMPLE DEV STUDIO"));
				activity.startActivity(goMarket);
			} catch (Exception e) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=EXAMPLE DEV STUDIO")));
			}

		} else {
			ShowDialog.showDialogCheckInternet(activity);
		}
	}
	
	
	/**
	 * Call when button Back is Pressed
	 * @param activity
	 */
	public static void intentBack(Activity activity) {
		
		SharedPreferences set = activity.getSharedPreferences(Variables.key_exit, Context.MODE_PRIVATE);
		// The flag defaults to true when absent, so the first online Back shows the more-apps
		// dialog. When offline the flag is left unchanged, so the prompt comes back on a later
		// online Back.
		if (set != null && !set.getBoolean(Variables.key_ads, true)) {
			ShowDialog.showDialogExit(activity);
		} else {
			if (Utils.isInternetConnected(activity)) {
				ShowDialog.showDialogMoreApps(activity);
				SharedPreferences.Editor editor = set.edit();
				editor.putBoolean(Variables.key_ads, false);
				editor.commit();
			} else {
				ShowDialog.showDialogExit(activity);
			}
		}

	}
	
	/**
	 * Call When Button exit press
	 * @param activity
	 */
	public static void intentExit(Activity activity) {
		SharedPreferences set = activity.getSharedPreferences(Variables.key_exit, Context.MODE_PRIVATE);
		if (set != null && !set.getBoolean(Variables.key_ads, true)) {
			activity.finish();
		} else {

			if (Utils.isInternetConnected(activity)) {

				ShowDialog.showDialogMoreApps(activity);

				SharedPreferences.Editor editor = set.edit();
				editor.putBoolean(Variables.key_ads, false);
				editor.commit();
			} else {
				activity.finish();
			}
		}

	}
	
	public static void checkInternet(Activity activity) {
		Intent checkInternet = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		activity.startActivity(checkInternet);
	}

}
