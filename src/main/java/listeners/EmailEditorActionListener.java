/*
 * Submits the email on any editor action from the keyboard, such as the done key, and returns true
 * to mark the action handled.
 */
package listeners;

import android.view.KeyEvent;
import android.widget.TextView;
import com.mibenor.android.ui.LoginActivity;

public record EmailEditorActionListener(LoginActivity activity, int kind) implements TextView.OnEditorActionListener {
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        activity.submitEmail();
        return true;
    }
}
