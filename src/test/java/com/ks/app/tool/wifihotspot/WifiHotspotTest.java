/*
 * Checks the launcher and the hotspot screen under Robolectric, where WifiManager's access point
 * starts disabled and flips on startSoftAp and stopSoftAp. Each test builds the activity and moves
 * the main looper's clock ahead so delayed work runs. It then checks the progress bar, switch,
 * icon and text together.
 */
package com.ks.app.tool.wifihotspot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WifiHotspotTest {

	@Test
	public void launcherShowsButtonThatOpensWifiActivity() throws Exception {
		// Launch goes through the package manager's launch intent, so this also checks that the
		// manifest picks MainActivity.
		Activity main = Launch.launch();
		assertEquals(MainActivity.class, main.getClass());
		Button bt1 = main.findViewById(R.id.bt1);
		assertEquals(View.VISIBLE, bt1.getVisibility());

		bt1.performClick();
		// Robolectric records started intents instead of launching them, and the next one must
		// name WifiActivity.
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(WifiActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void checkWaitsThenOffersToTurnOn() {
		WifiActivity activity = Robolectric.buildActivity(WifiActivity.class).setup().get();
		// Right after setup the state is still being checked, so the progress bar is shown and the
		// switch is hidden.
		assertEquals(View.VISIBLE, activity.pb_load.getVisibility());
		assertEquals(View.GONE, activity.bt_switch.getVisibility());

		idle(4567);
		assertShows(activity, R.drawable.ic_wifi_off, R.string.turn_on_wh);
	}

	@Test
	public void failedHotspotOffersToTurnOn() {
		// Writes the shadow's private apState directly. WifiAppManager maps FAILED (14) to index
		// 14 - 10 = 4 of its state values.
		ReflectionHelpers.setField(Shadow.extract(wifiManager()), "apState", WifiManager.WIFI_AP_STATE_FAILED);
		WifiActivity activity = Robolectric.buildActivity(WifiActivity.class).setup().get();
		idle(4567);
		assertShows(activity, R.drawable.ic_wifi_off, R.string.turn_on_wh);
	}

	@Test
	public void turnOnThenOff() {
		WifiActivity activity = Robolectric.buildActivity(WifiActivity.class).setup().get();
		idle(4567);
		activity.bt_switch.performClick();
		// The shadow changes state synchronously, so the hotspot is on before any looper time
		// passes.
		assertEquals(WifiManager.WIFI_AP_STATE_ENABLED, wifiManager().getWifiApState());
		assertEquals(View.VISIBLE, activity.pb_load.getVisibility());
		idle(4567);
		assertShows(activity, R.drawable.ic_wifi_on, R.string.turn_off_wh);

		activity.bt_switch.performClick();
		assertEquals(WifiManager.WIFI_AP_STATE_DISABLED, wifiManager().getWifiApState());
		idle(4567);
		assertShows(activity, R.drawable.ic_wifi_off, R.string.turn_on_wh);
	}

	@Test
	public void setupFailureShowsNotSupported() {
		// WIFI_SERVICE now returns a String, so WifiAppManager's cast to WifiManager throws during
		// setup.
		shadowOf(RuntimeEnvironment.getApplication()).setSystemService(Context.WIFI_SERVICE, "no hotspot");
		WifiActivity activity = Robolectric.buildActivity(WifiActivity.class).setup().get();
		TextView error = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(activity.getString(R.string.not_support_wh), error.getText());
	}

	private static WifiManager wifiManager() {
		return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
	}

	private static void idle(int millis) {
		// Moves the main looper's clock forward and runs every task due by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static void assertShows(WifiActivity activity, int icon, int text) {
		assertEquals(View.GONE, activity.pb_load.getVisibility());
		assertEquals(View.VISIBLE, activity.bt_switch.getVisibility());
		// The shadow drawable keeps the resource id it was loaded from, so the icon is compared by
		// id.
		assertEquals(icon, shadowOf(activity.img_status.getDrawable()).getCreatedFromResId());
		assertEquals(activity.getString(text), activity.bt_switch.getText());
	}

}
