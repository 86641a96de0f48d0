// Stand-in for the component framework's Component: a part of a screen, which fires its events
// through its form.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
