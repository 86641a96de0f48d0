// Stand-in for the component framework's Label: a text shown on the screen.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextViewBase {
    public Label(ComponentContainer container) {
        super(container, new TextView(container.$form()));
    }
}
