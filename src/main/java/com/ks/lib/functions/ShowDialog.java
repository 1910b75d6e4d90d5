package com.ks.lib.functions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class ShowDialog {

	/**
	 * Ask to exit: yes finishes the activity
	 * @param activity
	 */
	public static void showDialogExit(final Activity activity) {
		// A null listener on no only dismisses the dialog, so the activity stays open.
		new AlertDialog.Builder(activity).setMessage(R.string.exit_confirm)
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				}).setNegativeButton(android.R.string.no, null).show();
	}

	/**
	 * Offer more apps in place of the exit: yes opens them, no finishes the activity
	 * @param activity
	 */
	public static void showDialogMoreApps(final Activity activity) {
		// Unlike the exit dialog, no here finishes the activity. Dismissing with back or a touch
		// outside does neither.
		new AlertDialog.Builder(activity).setMessage(R.string.more_softwares)
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intents.downloadApps(activity);
					}
				}).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				}).show();
	}

	/**
	 * Tell there is no internet: ok opens the wireless settings
	 * @param activity
	 */
	public static void showDialogCheckInternet(final Activity activity) {
		// Cancel only dismisses. Nothing opens and the activity stays.
		new AlertDialog.Builder(activity).setMessage(R.string.no_internet)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intents.checkInternet(activity);
					}
				}).setNegativeButton(android.R.string.cancel, null).show();
	}

}
