// Stand-in for the Places SDK's AutocompleteActivity (com.google.android.libraries.places, not
// served by Maven Central): a screen with a query box and a back button. No Places service is
// reachable, so no predictions are listed; the back button (the project's listener zza) ends the
// screen as cancelled.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class AutocompleteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        ImageButton back = new ImageButton(this);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(new zza(this));
        layout.addView(back);
        layout.addView(new EditText(this), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        setContentView(layout);
    }

    /** The back button was tapped: the screen ends without a place. */
    void zzb(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }
}
