// Stand-in for the component framework's ComponentContainer: what components are created in (the
// form or an arrangement), holding their views.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
    Form $form();

    void $add(View view);
}
