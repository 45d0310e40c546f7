/*
 * Small helpers for checking connectivity and hiding the soft keyboard.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class UiUtils {
    public static boolean isNetworkAvailable(Context context) {
        // True whenever a default network exists, whether or not it reaches the internet.
        return context.getSystemService(ConnectivityManager.class).getActiveNetwork() != null;
    }

    public static void hideKeyboard(Context context, View view) {
        context.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
