/*
 * Lets the user turn the sleep timer on or off and sends the duration to PlayerService. The switch
 * shows or hides the duration field. The define button validates the entry, starts the service
 * with an ACTION_TIMER command (0 when the switch is off), and closes the screen.
 */
package com.privera.khmereradio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import com.privera.khmereradio.R;
import com.privera.khmereradio.service.PlayerService;

public class TimerActivity extends EradioToolbarActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private Switch swTimer;
    private View lytDuration;
    private EditText etxtDuration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initToolbarAndCoordinatorLayout();
        setTitle(R.string.timer);

        loadExistingTimer();
    }

    private void initView() {
        setContentView(R.layout.activity_timer);

        etxtDuration = findViewById(R.id.etxt_duration);
        swTimer = findViewById(R.id.sw_timer);
        swTimer.setOnCheckedChangeListener(this);

        lytDuration = findViewById(R.id.lyt_duration);

        findViewById(R.id.btn_define).setOnClickListener(this);
    }

    private void loadExistingTimer() {
        // An active timer reopens with the switch on and the remaining time in the field, not the
        // length first set.
        if (app().getSleepTimerDuration() > 0) {
            swTimer.setChecked(true);
            etxtDuration.setText(app().getSleepTimerRemain() + "");
        }
    }

    private void processSetTimer() {
        // On / Off
        boolean on = swTimer.isChecked();

        // Stays 0 when the switch is off, and 0 is sent to the service as it is.
        int duration = 0;
        if (on) {
            String stringDur = etxtDuration.getText().toString().trim();
            if (stringDur.length() == 0) duration = 0;
            else {
                try {
                    duration = Integer.parseInt(stringDur);
                } catch (NumberFormatException e) {
                    duration = 0;
                }
            }

            // Only 1 to 299 is accepted, and empty or non-numeric text has already become 0. For
            // example, "0" or "300" shows the popup and keeps the screen open, while "45" goes on
            // to the service.
            boolean valid = duration > 0 && duration < 300;
            if (!valid) {
                showPopupMessageWithAutoClose(R.string.msg_invalid_duration);
                return;
            }
        }

        // The toast appears only when a timer is set. Turning it off sends 0 with no message.
        if (duration > 0)
            showLongToast(String.format(getString(R.string.msg_timer_defined_f), duration));
        Intent intent = new Intent(this, PlayerService.class);
        // The timer action carries its value under ACTION + ACTION_TIMER. The service reads both
        // extras together.
        intent.putExtra(PlayerService.ACTION, PlayerService.ACTION_TIMER);
        intent.putExtra(PlayerService.ACTION + PlayerService.ACTION_TIMER, duration);
        startService(intent);

        finish();
    }

    private void processShowDurationContainer(boolean show) {
        lytDuration.setVisibility(show ? View.VISIBLE : View.GONE);
        // Focus moves to the field only when it is being shown.
        if (show)
            etxtDuration.requestFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_define:
                processSetTimer();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        processShowDurationContainer(isChecked);
    }
}
