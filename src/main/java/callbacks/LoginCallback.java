/*
 * Handles OkHttp results for the login screen's two requests, updating LoginActivity state and its
 * views.
 */
package callbacks;

import android.view.View;
import com.mibenor.android.ui.LoginActivity;
import constants.ApiKeys;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Type 0 answers the code's sending, 1 the login. */
public record LoginCallback(int type, LoginActivity activity) implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        LoginActivity.showRequestError(activity);
        activity.runOnUiThread(() -> {
            activity.doneProgress.setVisibility(View.GONE);
            activity.doneButton.setEnabled(true);
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
        // Type 1 with a 2xx status saves the email under last_email and finishes the screen.
        if (type == 1 && response.isSuccessful()) {
            activity.prefs.h.encode(ApiKeys.LAST_EMAIL, activity.email);
            activity.finish();
        } else if (type == 1 && response.code() < 500) {
            activity.runOnUiThread(activity::showCodeError);
        } else if (!response.isSuccessful()) {
            onFailure(call, null);
        }
    }
}
