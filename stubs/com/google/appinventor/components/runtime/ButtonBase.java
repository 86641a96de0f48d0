// Stand-in for the component framework's ButtonBase: a button view whose click the subclass
// handles.
package com.google.appinventor.components.runtime;

public abstract class ButtonBase extends TextViewBase {
    /** Kept only: this stand-in's buttons always show the view's own pressed look. */
    private boolean showFeedback = true;

    protected ButtonBase(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        view.setOnClickListener(clicked -> click());
    }

    protected abstract void click();

    public void ShowFeedback(boolean feedback) {
        showFeedback = feedback;
    }
}
