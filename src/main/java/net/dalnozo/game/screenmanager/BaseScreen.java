/*
 * Common life cycle for screens held by the screen manager. transitionPosition runs from 1, fully
 * off, to 0, fully on. Each update moves it and sets the state from whether the screen is exiting,
 * covered or uncovered. exit only sets a flag, and the work happens in later updates. Once an
 * exiting screen's position reaches 1, update adds the screen to the manager's pendingRemoval
 * list.
 */
package net.dalnozo.game.screenmanager;

public abstract class BaseScreen {
    private boolean initialized;
    private boolean paused;
    public ScreenManager manager;
    protected float transitionPosition;
    protected ScreenState state;
    public boolean exiting;
    public boolean blurBackground;
    protected float transitionOnTime;
    protected float transitionOffTime;

    public BaseScreen() {
        this.blurBackground = false;
        this.transitionOnTime = 1000.0f;
        this.transitionOffTime = 1000.0f;
        this.initialized = false;
        reset();
    }

    private boolean updateTransition(float dt, float time, int direction) {
        // The step is dt / time, so dt 16 with time 1000 moves 0.016 per call, about 63 calls from
        // 1 to 0. A time of zero finishes in a single step.
        float f = time == 0.0f ? 1.0f : dt / time;
        this.transitionPosition += ((float) direction) * f;
        // True means the screen is still between the ends. Reaching or passing either end clamps
        // the position into 0..1 and returns false.
        if (!(this.transitionPosition <= 0.0f) && !(this.transitionPosition >= 1.0f)) {
            return true;
        }
        this.transitionPosition = Math.min(Math.max(this.transitionPosition, 0.0f), 1.0f);
        return false;
    }

    public abstract void dispose();

    public void update(float dt, boolean isFocused, boolean coveredByOtherScreen) {
        this.paused = isFocused;
        if (this.exiting) {
            this.initialized = false;
            this.state = ScreenState.TransitionOff;
            if (!updateTransition(dt, this.transitionOffTime, 1)) {
                this.manager.pendingRemoval.add(this);
            }
        } else if (coveredByOtherScreen) {
            this.initialized = false;
            if (updateTransition(dt, this.transitionOffTime, 1)) {
                this.state = ScreenState.TransitionOff;
            } else {
                this.state = ScreenState.Hidden;
            }
        } else {
            // initialized is cleared while covered or exiting, so onEnter runs again each time the
            // screen becomes uncovered.
            if (!this.initialized) {
                onEnter();
                this.initialized = true;
            }
            if (updateTransition(dt, this.transitionOnTime, -1)) {
                this.state = ScreenState.TransitionOn;
            } else {
                this.state = ScreenState.Active;
            }
        }
    }

    public abstract void load();

    public abstract void handleInput();

    public abstract void draw();

    public void reset() {
        this.exiting = false;
        // Starting at 1, fully off, makes a fresh or reset screen transition on from the start.
        this.transitionPosition = 1.0f;
        this.state = ScreenState.TransitionOn;
    }

    public final boolean isActive() {
        return !this.paused && this.state == ScreenState.Active;
    }

    public void exit() {
        this.exiting = true;
    }

    public void onEnter() {
    }

    public void onExit() {
    }

    public final ScreenState getState() {
        return this.state;
    }
}
