/*
 * Shows whether the device's Wi-Fi hotspot is on and offers one button that toggles it through
 * WifiAppManager. onCreate builds the views and the manager, then starts scan; an exception thrown
 * during that setup swaps in an error layout. Each scan hides the button behind a progress bar,
 * waits, reads the hotspot state, and then rebinds the button so that a click requests the
 * opposite state and scans again.
 */
package com.ks.app.tool.wifihotspot;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ks.app.tool.wifihotspot.utils.WIFI_AP_STATE;
import com.ks.app.tool.wifihotspot.utils.WifiAppManager;

public class WifiActivity extends Activity {

	WifiAppManager wifiApManager;

	ImageView img_status;
	Button bt_switch;
	ProgressBar pb_load;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			initUI();
			scan();
		} catch (Exception e) {
			setContentView(R.layout.activity_error);
		}

	}

	private void initUI() {
		setContentView(R.layout.activity_wifi);

		pb_load = findViewById(R.id.pb_load);
		img_status = findViewById(R.id.img_status);
		bt_switch = findViewById(R.id.bt_switch);
		wifiApManager = new WifiAppManager(this);

	}

	private void scan() {

		pb_load.setVisibility(View.VISIBLE);
		bt_switch.setVisibility(View.GONE);

		Handler handler_delay = new Handler();
		// The check runs 4567 milliseconds after posting, on the thread that created the handler,
		// which here is the main thread, so it can touch the views directly.
		handler_delay.postDelayed(new Runnable() {

			@Override
			public void run() {

				/** check current status wifi hotspot */
				if (wifiApManager.getWifiApState() != WIFI_AP_STATE.WIFI_AP_STATE_ENABLED) {
					// Every state other than ENABLED, including ENABLING and FAILED, is shown as
					// off, so the button offers to turn the hotspot on.
					img_status.setImageResource(R.drawable.ic_wifi_off);
					bt_switch.setBackgroundResource(R.drawable.bg_bt_on);
					bt_switch.setText(getString(R.string.turn_on_wh));
					bt_switch.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							wifiApManager.setWifiApEnabled(null, true);
							bt_switch.setBackgroundResource(R.drawable.bg_bt_off);
							bt_switch.setText(getString(R.string.turn_off_wh));
							
							scan();
						}
					});

				} else {
					img_status.setImageResource(R.drawable.ic_wifi_on);
					bt_switch.setBackgroundResource(R.drawable.bg_bt_off);
					bt_switch.setText(getString(R.string.turn_off_wh));
					bt_switch.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							wifiApManager.setWifiApEnabled(null, false);
							bt_switch.setBackgroundResource(R.drawable.bg_bt_on);
							bt_switch.setText(getString(R.string.turn_on_wh));
							
							scan();
						}
					});
				}

				pb_load.setVisibility(View.GONE);
				bt_switch.setVisibility(View.VISIBLE);

			}
		}, 4567);

	}
}
