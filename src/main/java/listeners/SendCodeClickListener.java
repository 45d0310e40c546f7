/*
 * On click, records the email on the activity and posts it as JSON to the login path, answered by
 * a type 0 LoginCallback.
 */
package listeners;

import android.view.View;
import api.ApiClientHolder;
import callbacks.LoginCallback;
import com.mibenor.android.ui.LoginActivity;
import constants.ApiKeys;
import java.util.Map;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;
import strings.StringResolver;

public record SendCodeClickListener(LoginActivity activity, String email, int kind) implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        activity.email = email;
        // Builds a body with the email and type 1; Map.of throws NullPointerException when the
        // email is null.
        String params = new JSONObject(Map.of(ApiKeys.KEY_EMAIL, email, ApiKeys.KEY_TYPE, 1)).toString();
        Request request = new Request.Builder().post(RequestBody.create(params, ApiClientHolder.JSON_MEDIA_TYPE))
                .url(ApiClientHolder.getInstance().newUrlBuilder().addPathSegment(StringResolver.resolve(1379219723823927254L)).build()).build();
        // enqueue returns at once, and the result arrives later on an OkHttp thread.
        ApiClientHolder.client.newCall(request).enqueue(new LoginCallback(0, activity));
    }
}
