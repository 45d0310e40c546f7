/*
 * Routes a click by its action: 0 closes the login screen, 1 submits the email, and any other
 * value submits the code.
 */
package listeners;

import android.view.View;
import com.mibenor.android.ui.LoginActivity;

public record ClickListener(LoginActivity activity, int action) implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.finish();
        } else if (action == 1) {
            activity.submitEmail();
        } else {
            activity.submitCode();
        }
    }
}
