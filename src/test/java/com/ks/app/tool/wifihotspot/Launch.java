package com.ks.app.tool.wifihotspot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: under Robolectric it opens the app as the launcher does
 * and prints what the screen shows. mvn -B -ntp test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/**
	 * Start the activity that the manifest names for the launcher
	 */
	public static Activity launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// Null when the manifest names no launcher activity, which fails on the next line.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start and resume, so views can be looked up.
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		System.out.println(((Button) launch().findViewById(R.id.bt1)).getText());
	}

}
