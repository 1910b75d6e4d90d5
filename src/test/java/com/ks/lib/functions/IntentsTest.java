/*
 * Exercises the exit and more-apps flows of Intents and ShowDialog, plus the toast helpers, on the
 * launcher activity under Robolectric. Back presses and direct calls open alert dialogs. The
 * helpers read the latest dialog, check its message, click a button and flush the main looper. A
 * preference flag under Variables.key_exit records that more apps was offered once. offline()
 * makes Utils.isInternetConnected return false, so the exit flows skip that offer.
 */
package com.ks.lib.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.ks.app.tool.wifihotspot.Launch;

@RunWith(RobolectricTestRunner.class)
public class IntentsTest {

	@Test
	public void backOffersMoreAppsOnceThenConfirmsExit() throws Exception {
		Activity activity = Launch.launch();
		pressBack(activity);
		assertDialog(activity, R.string.more_softwares);
		// The first offer writes key_ads as false, and true is only the default when nothing was
		// stored.
		assertFalse(activity.getSharedPreferences(Variables.key_exit, Context.MODE_PRIVATE).getBoolean(Variables.key_ads, true));

		pressBack(activity);
		// Once the flag is stored, back asks for exit confirmation, and No leaves the activity
		// running.
		click(activity, R.string.exit_confirm, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		pressBack(activity);
		click(activity, R.string.exit_confirm, AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backWithoutInternetConfirmsExit() throws Exception {
		Activity activity = offline(Launch.launch());
		pressBack(activity);
		assertDialog(activity, R.string.exit_confirm);
	}

	@Test
	public void moreAppsOpensMarketOrFinishes() throws Exception {
		Activity activity = Launch.launch();
		pressBack(activity);
		click(activity, R.string.more_softwares, AlertDialog.BUTTON_POSITIVE);
		// Yes on the offer opens a store search by publisher and does not finish the activity.
		assertEquals("market://search?q=pub:EXAMPLE DEV STUDIO", shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(activity.isFinishing());

		// Clearing the flag makes the next back offer more apps again instead of confirming exit.
		activity.getSharedPreferences(Variables.key_exit, Context.MODE_PRIVATE).edit().clear().commit();
		pressBack(activity);
		click(activity, R.string.more_softwares, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreAppsFallsBackToWebStore() throws Exception {
		Activity activity = Launch.launch();
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=EXAMPLE DEV STUDIO"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		// With checkActivities on, starting an intent that nothing resolves throws. Only the web
		// URL registered above can open, so downloadApps must fall back to it.
		shadowOf(activity.getApplication()).checkActivities(true);

		Intents.downloadApps(activity);
		assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void moreAppsWithoutInternetOpensWirelessSettings() throws Exception {
		Activity activity = offline(Launch.launch());
		Intents.downloadApps(activity);
		// Offline, downloadApps shows the no-internet dialog instead of opening a store, and OK
		// leads to wireless settings.
		click(activity, R.string.no_internet, AlertDialog.BUTTON_POSITIVE);
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void exitOffersMoreAppsOnceThenFinishes() throws Exception {
		Activity activity = Launch.launch();
		Intents.intentExit(activity);
		assertDialog(activity, R.string.more_softwares);
		assertFalse(activity.isFinishing());
		// The flag is already stored, so the second call finishes without a dialog.
		Intents.intentExit(activity);
		assertTrue(activity.isFinishing());

		Activity other = offline(Launch.launch());
		// Offline and with no flag, intentExit still finishes straight away.
		other.getSharedPreferences(Variables.key_exit, Context.MODE_PRIVATE).edit().clear().commit();
		Intents.intentExit(other);
		assertTrue(other.isFinishing());
	}

	@Test
	public void toastsShowMessageShortOrLong() throws Exception {
		Activity activity = Launch.launch();
		ShowToast.tShort(activity, "short");
		assertEquals("short", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
		ShowToast.tLong(activity, "long");
		assertEquals("long", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	private static Activity offline(Activity activity) {
		// A null active network makes Utils.isInternetConnected return false.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		return activity;
	}

	private static void pressBack(Activity activity) {
		// Activity handles back on a key-up that follows a tracked key-down, so both events are
		// sent.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private static AlertDialog assertDialog(Activity activity, int message) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(message), shadowOf(dialog).getMessage());
		return dialog;
	}

	private static void click(Activity activity, int message, int button) {
		assertDialog(activity, message).getButton(button).performClick();
		// AlertDialog delivers button clicks through a message on the main looper, so the looper
		// is idled before the result is checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

}
