/*
 * Shows the challenge dialog filled from the intent extras, forwards a cancel tap to the
 * CCAPresenter singleton, and registers itself as that presenter's callback. The presenter then
 * drives the dialog: updateCountdown moves the circular progress, and onFinished closes the
 * activity, both switched onto the UI thread.
 */
package com.lormeto.cyfsecurity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.challenge.CCAPresenter;

/**
 * The challenge dialog that {@link CCAPresenter#showChallengeAction} starts: it shows the title,
 * the text and the progress of the proof of work, lets the user cancel, and closes once the
 * presenter reports the challenge finished.
 */
public class CCADialogActivity extends Activity implements CCAPresenter.CCAPresenterCallback {

    private CircleProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cyf_cca_dialog);

        // the extras are put under the same keys by CCAPresenter
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.cca_title)).setText(intent.getStringExtra(CircleProgressBar.zw("")));
        ((TextView) findViewById(R.id.cca_text)).setText(intent.getStringExtra(CircleProgressBar.zw("")));
        Button cancel = findViewById(R.id.cca_cancel);
        cancel.setText(intent.getStringExtra(CircleProgressBar.zw("")));
        progressBar = findViewById(R.id.cca_progress);
        // 0 means no colour was passed, and the progress bar keeps its layout colour.
        int accentColour = intent.getIntExtra(CircleProgressBar.zw(""), 0);
        if (accentColour != 0) {
            progressBar.setColor(accentColour);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap only informs the presenter; the dialog stays open until onFinished.
                CCAPresenter.getInstance().ccaCancel();
            }
        });

        // Registered last, after progressBar is found, so an early updateCountdown never meets a
        // null view.
        CCAPresenter.getInstance().setCCAPresenterCallback(this);
    }

    @Override
    public void updateCountdown(final float percent) {
        // Callbacks may arrive on any thread, while views must be changed on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(percent);
            }
        });
    }

    @Override
    public void onFinished() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }
}
