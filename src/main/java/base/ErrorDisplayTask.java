/*
 * Runnable that shows its message as a long toast on the given context.
 */
package base;

import android.content.Context;
import android.widget.Toast;

public record ErrorDisplayTask(Context context, int kind, String message) implements Runnable {
    @Override
    public void run() {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
