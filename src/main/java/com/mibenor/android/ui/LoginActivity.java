/*
 * Runs a two-step email login screen. submitEmail checks the typed email, swaps the login layout
 * for the confirmation layout and attaches send-code listeners that carry that email. submitCode
 * builds a JSON body from the code, the email field and type 2, POSTs it through the shared API
 * client, and passes the response to a LoginCallback. showCodeError and showRequestError report
 * failures and undo the busy state.
 */
package com.mibenor.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.tencent.mmkv.MMKV;
import com.mibenor.android.R;

import constants.ApiKeys;

import base.BaseActivity;
import base.ErrorDisplayTask;

import listeners.ClickListener;
import listeners.EmailEditorActionListener;
import listeners.EmailTextWatcher;
import listeners.SendCodeClickListener;

import utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

import callbacks.LoginCallback;

import strings.StringResolver;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;

import api.ApiClientHolder;

public class LoginActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;

    public EditText emailField;
    public Button nextButton;

    public EditText codeField;
    public Button sendCodeButton;
    /**
     * Spinner shown while a code is being requested.
     */
    public View codeProgress;

    public Button doneButton;
    /**
     * Spinner shown while the code is being checked, hidden again by showCodeError.
     */
    public View doneProgress;

    public TextInputLayout emailInputLayout;
    public TextInputLayout codeInputLayout;

    public androidx.appcompat.widget.m_2 prefs;

    /**
     * Must be non-empty before submitCode sends anything.
     */
    public String email;

    // Shows a server error when online, otherwise a no-connection hint.
    public static void showRequestError(LoginActivity activity) {
        // Connectivity decides the text: with a network the user sees serverError, without one the
        // troubleshooting hint.
        String message = activity.getString(UiUtils.isNetworkAvailable(activity) ? R.string.serverError
                : R.string.troubleshootNoInternetDescription);
        // Posting to the UI thread lets this be called from a network callback thread.
        activity.runOnUiThread(new ErrorDisplayTask(activity, 26, message));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The int passed to each ClickListener tells apart the toolbar (0), next (1) and done (2)
        // handlers.
        toolbar.setNavigationOnClickListener(new ClickListener(this, 0));

        prefs = new androidx.appcompat.widget.m_2(25, 0);

        emailInputLayout = findViewById(R.id.emailInputLayout);
        emailField = emailInputLayout.getEditText();
        nextButton = findViewById(R.id.btnNext);

        codeInputLayout = findViewById(R.id.codeInputLayout);
        codeField = codeInputLayout.getEditText();
        sendCodeButton = findViewById(R.id.codeBtn);

        doneButton = findViewById(R.id.doneBtn);
        codeProgress = findViewById(R.id.codeProgress);
        doneProgress = findViewById(R.id.doneProgress);

        emailField.addTextChangedListener(new EmailTextWatcher(this, 0));
        emailField.setOnEditorActionListener(new EmailEditorActionListener(this, 0));
        emailField.setText(((MMKV) prefs.h).d(ApiKeys.LAST_EMAIL));

        nextButton.setOnClickListener(new ClickListener(this, 1));
        doneButton.setOnClickListener(new ClickListener(this, 2));

    }

    /**
     * Undoes the busy state set in submitCode, so the user can edit the code and try again.
     */
    public final void showCodeError() {
        codeInputLayout.setError(getString(R.string.incorrect_code));
        doneProgress.setVisibility(View.GONE);
        doneButton.setEnabled(true);
    }

    public final void submitCode() {
        String code = codeField.getText().toString();
        // An empty code or an empty email field shows the code error at once, and no request is
        // made.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(this.email)) {
            showCodeError();
            return;
        }
        UiUtils.hideKeyboard(this, emailField);
        // The done button stays disabled while the request runs, which stops a second submit until
        // showCodeError re-enables it.
        doneProgress.setVisibility(View.VISIBLE);
        doneButton.setEnabled(false);
        var params = new JSONObject();
        try {
            params.put(ApiKeys.KEY_CODE, code);
            params.put(ApiKeys.KEY_EMAIL, this.email);
            // The body carries three entries: the code, the email, and the number 2 under
            // KEY_TYPE.
            params.put(ApiKeys.KEY_TYPE, 2);
        } catch (JSONException ignored) {
        }
        String deviceId = params.toString();
        LoginCallback callback = new LoginCallback(1, this);

        HttpUrl.Builder builder = ApiClientHolder.getInstance().newUrlBuilder();
        // The endpoint path segment is resolved at runtime and appended to the client's base URL.
        builder.addPathSegment(StringResolver.resolve(1379219723823927254L));

        RequestBody body = RequestBody.create(deviceId, ApiClientHolder.JSON_MEDIA_TYPE);
        var requestBuilder = new Request.Builder();
        requestBuilder.url(builder.build());
        requestBuilder.method("POST", body);
        Request request = requestBuilder.build();
        OkHttpClient client = ApiClientHolder.client;
        // enqueue returns at once, and OkHttp delivers the response or failure to the callback on
        // a background thread.
        new RealCall(client, request, false).enqueue(callback);
    }

    public final void submitEmail() {
        String email = emailField.getText().toString();
        // Only emptiness is checked here, so any non-empty text moves on to the confirmation step.
        if (TextUtils.isEmpty(email)) {
            emailInputLayout.setError(getString(R.string.incorrect_email));
            return;
        }
        UiUtils.hideKeyboard(this, emailField);
        nextButton.setEnabled(false);
        // Hiding the login layout and showing the confirmation layout moves the screen to the code
        // step.
        findViewById(R.id.loginLayout).setVisibility(View.GONE);
        findViewById(R.id.confirmLayout).setVisibility(View.VISIBLE);
        TextView emailView = findViewById(R.id.emailView);
        emailView.setText(email);
        // Both listeners capture the same email, and their final int tells the tapped email view
        // (0) from the send-code button (1).
        emailView.setOnClickListener(new SendCodeClickListener(this, email, 0));
        sendCodeButton.setOnClickListener(new SendCodeClickListener(this, email, 1));
    }

}
