/*
 * Shows the main screen, whose one button opens WifiActivity, and routes a released Back key to
 * Intents.intentBack instead of the default back handling.
 */
package com.ks.app.tool.wifihotspot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.ks.lib.functions.Intents;

public class MainActivity extends Activity {
	/**
	 * Holds this activity so the anonymous click listener can use it as the Intent context.
	 */
	final Activity activity = this;

	Button bt_1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initUI();
		initOnClick();

	}

	private void initUI() {
		setContentView(R.layout.activity_main);
		bt_1 = findViewById(R.id.bt1);
	}

	private void initOnClick() {
		bt_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, WifiActivity.class);
				startActivity(intent);
			}
		});

	}

	/* Call when button Back is Pressed */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean value = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// True reports the Back release as handled; any other key reports false without
			// calling the superclass.
			value = true;
			Intents.intentBack(activity);
			break;
		}
		return value;
	}

}
