// Stand-in for the component framework's Clock: while TimerEnabled, fires Timer every
// TimerInterval milliseconds on the main thread, until its screen is destroyed.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock extends AndroidNonvisibleComponent implements Runnable, OnDestroyListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A new Clock starts disabled in this stub, unlike App Inventor's, whose timer is enabled by
     * default.
     */
    private boolean enabled;
    private int interval = 1000;
    /** Kept only: this stand-in's timer fires in the background too. */
    private boolean alwaysFires = true;

    public Clock(ComponentContainer container) {
        super(container.$form());
        form.registerForOnDestroy(this);
    }

    public void TimerEnabled(boolean enabled) {
        this.enabled = enabled;
        handler.removeCallbacks(this);
        if (enabled) {
            handler.postDelayed(this, interval);
        }
    }

    public void TimerInterval(int interval) {
        this.interval = interval;
        TimerEnabled(enabled);
    }

    public void TimerAlwaysFires(boolean always) {
        alwaysFires = always;
    }

    /** The timer stops with its screen. */
    @Override
    public void onDestroy() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        handler.postDelayed(this, interval);
        EventDispatcher.dispatchEvent(this, "Timer");
    }
}
