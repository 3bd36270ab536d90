/*
 * An input listener that MenuScreen adds to its scroll pane to stop touch-down events there.
 */
package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class TouchConsumer extends InputListener {
    final MenuScreen menu;

    TouchConsumer(MenuScreen menu) {
        this.menu = menu;
    }

    // consumes every touch that reaches the scroll pane
    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // In scene2d, a stopped event goes no further up the actor tree, and returning true keeps
        // this listener for the touch's later events.
        event.stopped = true;
        return true;
    }
}
