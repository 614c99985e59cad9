package com.sellarel.jlimomapprototype.activity;

import android.view.View;
import android.widget.Button;

import com.sellarel.jlimomapprototype.view.TrButton;

/**
 * A host activity with a bottom strip of action buttons that its fragment fills.
 */
public interface IActionButtonActivity {
    TrButton addActionButton(String text, View.OnClickListener listener);

    void removeActionButton(Button button);

    void removeAllActionButtons();
}
