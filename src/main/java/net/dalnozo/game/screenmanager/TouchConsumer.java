package net.dalnozo.game.screenmanager;

final class TouchConsumer extends com.badlogic.gdx.scenes.scene2d.InputListener {
    final MenuScreen menu;

    TouchConsumer(MenuScreen menu2) {
        this.menu = menu2;
    }

    // consumes every touch that reaches the scroll pane
    @Override
    public final boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        // Claims every touch whatever its position, so none go unhandled.
        event.stopped = true;
        return true;
    }
}
