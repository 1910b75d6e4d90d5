/*
 * Static shortcuts that build a toast with the given message and show it at once, short or long.
 */
package com.ks.lib.functions;

import android.content.Context;
import android.widget.Toast;

public class ShowToast {

	public static void tShort(Context context, String message) {
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		toast.show();
	}

	public static void tLong(Context context, String message) {
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
		toast.show();
	}

}
