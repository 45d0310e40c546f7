/*
 * Clears the email field's error after every edit, so a shown error disappears once the user types
 * again.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import com.mibenor.android.ui.LoginActivity;

public record EmailTextWatcher(LoginActivity activity, int kind) implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        activity.emailInputLayout.setError(null);
    }
}
