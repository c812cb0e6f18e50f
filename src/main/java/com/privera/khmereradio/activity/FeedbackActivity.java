/*
 * Feedback form: the user enters a name and a message, and tapping send issues a GET request that
 * carries both in one query parameter. While the request runs, the send button is swapped for a
 * progress view. On success a toast confirms and the screen closes; on failure the button comes
 * back and a toast reports the failure. initView sets the content view before the toolbar init,
 * because that init looks up views in the layout.
 */
package com.privera.khmereradio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.privera.khmereradio.R;
import com.privera.khmereradio.model.ApiResponse;
import com.privera.khmereradio.net.GsonGetRequest;
import com.privera.khmereradio.utility.Utils;

public class FeedbackActivity extends EradioToolbarActivity implements View.OnClickListener {
    private EditText etxtName;
    private EditText etxtFeedback;
    private View btnSend;
    private View pgrSeding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initToolbarAndCoordinatorLayout();
    }

    private void initView() {
        setContentView(R.layout.activity_feedback);

        etxtName = findViewById(R.id.etxt_name);
        etxtFeedback = findViewById(R.id.etxt_feedback);

        btnSend = findViewById(R.id.btn_send);
        btnSend.setOnClickListener(this);

        pgrSeding = findViewById(R.id.pgr_sending);
    }

    private void showProgressBar() {
        btnSend.setVisibility(View.GONE);
        pgrSeding.setVisibility(View.VISIBLE);
    }

    /**
     * Checks connectivity first, then rejects feedback that is empty after trimming; the name may
     * be empty. For example, an empty name with the text "Great app" gives "MMR --  -- Great app",
     * which is URL-encoded and appended to the API URL as the feedback parameter.
     */
    private void processSendFeedback() {
        if(!isInternetAvailable()){
            showPopupMessageWithAutoClose(R.string.msg_no_internet);
        }else {
            String fromName = etxtName.getText().toString().trim();
            String feedbackText = etxtFeedback.getText().toString().trim();

            if (feedbackText.length() > 0) {
                showProgressBar();

                String feedBack = "MMR -- " + fromName + " -- " + feedbackText;

                String url = app().getApiUrl() + "&action=feedback&feedback=" + Utils.encodeUrlString(feedBack);
                GsonGetRequest request = new GsonGetRequest<>(url, ApiResponse.class, new GsonGetRequest.OnGsonResponse<ApiResponse>() {
                    @Override
                    public void onGsonResponseSuccess(final boolean isSuccess, ApiResponse result) {
                        // Posts to the UI thread so the view updates and finish() run there,
                        // whichever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isSuccess) {
                                    showLongToast(R.string.msg_feedback_sent);
                                    finish();
                                } else {
                                    // The send button comes back so the user can retry.
                                    btnSend.setVisibility(View.VISIBLE);
                                    pgrSeding.setVisibility(View.GONE);
                                    showLongToast(R.string.msg_feedback_sent_fail);
                                }
                            }
                        });
                    }
                });
                request.start();

            } else {
                showPopupMessageWithAutoClose(R.string.msg_invalid_feedback);
            }
        }
    }

    /**
     * Only the send button is registered with this listener, in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                processSendFeedback();
                break;
        }
    }
}
