/*
 * Runs a scripted tutorial over the help level. It starts in NONE, with nothing shown. onEnter
 * opens an objective popup whose buttons call RabbitsInListener, which starts RABBITS_IN. setState
 * sets each step's countdown and texts. update runs down the countdown, animates the arrow and
 * finger, and settles into the resting step when the countdown reaches zero. The go button's
 * AdvanceListener then starts the next step. draw shows or hides the pieces for each step, and
 * load must run before any setState call.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import net.dalnozo.game.screenmanager.MenuEntry;
import net.dalnozo.game.screenmanager.MessagePopup;
import net.dalnozo.game.screenmanager.ScreenState;
import net.dalnozo.ninjarabbits.Rabbit;
import net.dalnozo.ninjarabbits.ScoreEntry;

public final class HelpScreen extends BaseLevelScreen {
	
	/**
	 * Final touch offset for the DIRECTION_IN drag. Its power, len2 / 22500, comes to (3600 +
	 * 18225) / 22500 ≈ 0.97.
	 */
	private static final Vector2 launchRange = new Vector2(60f, 135f);
	/**
	 * Sideways offset that SPIN_IN adds on top of the touch offset, ending at (-20, 20) from it.
	 */
	private static final Vector2 spinRange = new Vector2(-20f, 20f);
	
	private Rabbit player;
	private Sprite darkSprite;
	private Label messageLabel;
	/**
	 * Time left in the current animated step. setState sets it and update subtracts dt from it.
	 */
	private float countdown = 1000.0f;
	/**
	 * Package-visible so AdvanceListener can read it. Changing it through setState also resets the
	 * countdown and texts.
	 */
	HelpState state = HelpState.NONE;
	/**
	 * Map the 480x800 reference layout to the real screen. For example, a 720x1200 screen gives
	 * 1.5 for both.
	 */
	protected float scaleX = Gdx.graphics.getWidth() / 480.0f;
	protected float scaleY = Gdx.graphics.getHeight() / 800.0f;
	private Sprite fingerSprite;
	private float fade;
	private ClickListener continueListener = new RabbitsInListener(this);
	protected Stage stage;
	private MenuEntry goButton = new MenuEntry(this, "Go on...");

	public HelpScreen() {
		super(new ScoreEntry("Help Level", "levels/helplevel.xml"));
	}
	
	/**
	 * Sets up the step before storing it, because update reads countdown right after. Resting
	 * states and NONE have no case, so they keep the previous texts and countdown.
	 */
	void setState(HelpState state) {
		switch(state) {
		case RABBITS_IN:
			countdown = 1000.0f;
			// A zero x keeps the RABBITS_IN arrow vertical.
			touchOffset.x = 0;
			messageLabel.setText("This is an evil ninja rabbit.");
			goButton.setText("I see");
			break;
		case PROJECTILES_IN:
			countdown = 1000.0f;
			messageLabel.setText("This is your shuriken.");
			goButton.setText("Go on...");
			break;
		case DIRECTION_IN:
			countdown = 2000.0f;
			messageLabel.setText("Drag on the shuriken to indicate direction and power.");
			goButton.setText("OK");
			break;
		case SPIN_IN:
			countdown = 2000.0f;
			messageLabel.setText("Afterwards, optionally drag sideways to add spin. Spin can only be applied with maximum power. Release to launch!");
			goButton.setText("Launch it!");
			break;
		// The label is hidden in this step, so no text is set. The inherited aim and pull calls
		// use the touchOffset and aimTarget left by DIRECTION_IN and SPIN_IN.
		case LAUNCH:
			countdown = 2000.0f;
			updateAim();
			pullSlingshot();
			break;
		case END:
			messageLabel.setText("Kill all rabbits to complete the level.");
			goButton.setText("End help");
		}
		this.state = state;
	}

	@Override
	public void update(float dt, boolean otherScreenHasFocus,
			boolean coveredByOtherScreen) {
		super.update(dt, otherScreenHasFocus, coveredByOtherScreen);
		
		// Lets the label and button run their actions before the state logic.
		stage.act(dt);
		
		switch(state) {
		
		case RABBITS_IN:
			countdown -= dt;
			// Grows from 90 to 190 as the countdown falls from 1000 to 0, for example 140 at 500.
			// The arrow is anchored 220 units below the rabbit, whose position is scaled by 40.
			touchOffset.y = 190.0f - 100.0f * countdown / 1000.0f;
			trajectory.updateArrow(player.getPosition().x * 40, player.getPosition().y * 40 - 220, touchOffset, Vector3.Zero, 1.0f);
			if(countdown <= 0) {
				setState(HelpState.RABBITS);
			}
			break;
			
		case PROJECTILES_IN:
			countdown -= dt;
			// Falls from -70 to -170, for example -120 at 500. The arrow is anchored 200 units
			// above the projectile.
			touchOffset.y = -170.0f + 100.0f * countdown / 1000.0f;
			trajectory.updateArrow(selectedProjectile.getPosition().x * 40, selectedProjectile.getPosition().y * 40 + 200, touchOffset, Vector3.Zero, 1.0f);
			if(countdown <= 0) {
				setState(HelpState.PROJECTILES);
			}
			break;
			
		case DIRECTION_IN:
			countdown -= dt;
			// Grows linearly from (0, 0) to launchRange, for example (30, 67.5) when the countdown
			// is 1000. The finger sprite follows this offset, shifted by fixed amounts.
			touchOffset.x = (countdown / 2000 - 1) * -launchRange.x;
			touchOffset.y = (countdown / 2000 - 1) * -launchRange.y;
			fingerSprite.setPosition(selectedProjectile.getPosition().x * 40 + touchOffset.x - 5, selectedProjectile.getPosition().y * 40 + touchOffset.y - 251);
			trajectory.updateArrow(selectedProjectile.getPosition().x * 40, selectedProjectile.getPosition().y * 40, touchOffset,
					Vector3.Zero, touchOffset.len2() / 22500.0f);
			if(countdown <= 0) {
				setState(HelpState.DIRECTION);
			}
			break;
			
		case SPIN_IN:
			countdown -= dt;
			// Slides from touchOffset to touchOffset + (-20, 20). The spin argument is aimTarget
			// minus touchOffset, and cpy keeps aimTarget unchanged.
			aimTarget.x = touchOffset.x + (countdown / 2000 - 1) * -spinRange.x;
			aimTarget.y = touchOffset.y + (countdown / 2000 - 1) * -spinRange.y;
			fingerSprite.setPosition(selectedProjectile.getPosition().x * 40 + aimTarget.x - 5, selectedProjectile.getPosition().y * 40 + aimTarget.y - 251);
			trajectory.updateArrow(selectedProjectile.getPosition().x * 40, selectedProjectile.getPosition().y * 40, touchOffset,
			aimTarget.cpy().sub(touchOffset),
			touchOffset.len2() / 22500);
			if(countdown <= 0) {
				setState(HelpState.SPIN);
			}
			break;

		case LAUNCH:
			countdown -= dt;
			// Scale is 2 - countdown/2000, capped at 1.2. It is 1 at 2000, reaches 1.2 at 1600 and
			// then holds.
			fingerSprite.setScale(Math.min(1.2f, 1 - countdown / 2000 + 1));
			if(countdown <= 0) {
				setState(HelpState.END);
			}
			break;
		}

		// Squared transition, 0 when the screen is fully shown. At fade 1 the centred button has
		// slid a full screen width to the right.
		fade = (float) Math.pow(transitionPosition, 2);
		goButton.setX((480 * scaleX - goButton.getWidth()) / 2.0f + 480 * scaleX * fade);
	}

	/**
	 * Left empty, so the action key has no effect during the tutorial.
	 */
	@Override
	protected void onActionKey(boolean actionKey) {
		// Do nothing
	}

	@Override
	public void load() {
		super.load();
		trajectory.loadTexture(manager.game);
		
		// The UI stage fills the screen and shares the manager's UI batch.
		stage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), manager.uiBatch);
		LabelStyle messageStyle = manager.skin.get("message", LabelStyle.class);
		messageStyle.font = manager.game.getLargeFont();
		messageLabel = new Label("", messageStyle);
		messageLabel.setPosition(10 * scaleX, 400 * scaleY);
		// 1 is centre alignment.
		messageLabel.setAlignment(1);
		messageLabel.setWidth(440 * scaleX);
		messageLabel.setWrap();
		Texture darkTexture = manager.game.assets.get("dark.png", Texture.class);
		darkSprite = new Sprite(darkTexture);
		// The backdrop is three button heights tall and centred vertically on the label's y.
		darkSprite.setSize(460 * scaleX, 55 * scaleY * 3);
		darkSprite.setPosition(messageLabel.getX(), messageLabel.getY() - darkSprite.getHeight() / 2);
		Texture fingerTexture = manager.game.assets.get("help/finger.png", Texture.class);
		fingerSprite = new Sprite(fingerTexture);
		fingerSprite.setSize(256, 256);
		// A centred origin makes the LAUNCH scale-up grow around the sprite's middle.
		fingerSprite.setOrigin(128, 128);
		
		// The x set here is overridden each frame by update's slide.
		goButton.buildButton((int)(400 * scaleX), (int)(55 * scaleY));
		goButton.setPosition(480 * scaleX / 2 - goButton.getWidth() / 2, 250 * scaleY);
		goButton.setClickListener(new AdvanceListener(this));
		
		stage.addActor(messageLabel);
		stage.addActor(goButton);
		
		// The tutorial points at the first rabbit, so the level needs at least one.
		player = level.rabbits.get(0);
		selectedProjectile = level.getSelectedProjectile();
	}
	
	@Override
	public void handleInput() {
		// Set on every call so the stage, and with it the go button, gets the clicks.
		Gdx.input.setInputProcessor(stage);
		// key codes 4 and 131: back and escape
		if(getState() == ScreenState.Active && (Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.ESCAPE))) {
			exit();
		}
	}
	
	@Override
	public void draw() {
		super.draw();
		SpriteBatch uiBatch = manager.uiBatch;
		SpriteBatch batch = manager.batch;
		// enable alpha blending
		Gdx.gl.glEnable(3042);
		Gdx.gl.glBlendFunc(770, 771);
		
		// _IN steps hide the button until their animation ends. The finger is drawn at full
		// opacity while animating and fades with the screen transition in resting steps.
		switch(state) {
		
		case NONE:
			messageLabel.setVisible(false);
			goButton.setVisible(false);
			break;
		
		case RABBITS_IN:
			messageLabel.setVisible(true);
			goButton.setVisible(false);
			trajectory.draw(batch, 1.0f - fade);
			break;
			
		case RABBITS:
			messageLabel.setVisible(true);
			goButton.setVisible(true);
			trajectory.draw(batch, 1.0f - fade);
			break;
			
		case PROJECTILES_IN:
			messageLabel.setVisible(true);
			goButton.setVisible(false);
			trajectory.draw(batch, 1.0f - fade);
			break;
			
		case PROJECTILES:
			messageLabel.setVisible(true);
			goButton.setVisible(true);
			trajectory.draw(batch, 1.0f - fade);
			break;
			
		case DIRECTION_IN:
			messageLabel.setVisible(true);
			goButton.setVisible(false);
			trajectory.draw(batch, 1.0f - fade);
			batch.begin();
			fingerSprite.draw(batch);
			batch.end();
			break;
			
		case DIRECTION:
			messageLabel.setVisible(true);
			goButton.setVisible(true);
			trajectory.draw(batch, 1.0f - fade);
			batch.begin();
			fingerSprite.draw(batch, 1.0f - fade);
			batch.end();
			break;
			
		case SPIN_IN:
			messageLabel.setVisible(true);
			goButton.setVisible(false);
			trajectory.draw(batch, 1.0f - fade);
			batch.begin();
			fingerSprite.draw(batch);
			batch.end();
			break;
			
		case SPIN:
			messageLabel.setVisible(true);
			goButton.setVisible(true);
			trajectory.draw(batch, 1.0f - fade);
			batch.begin();
			fingerSprite.draw(batch, 1.0f - fade);
			batch.end();
			break;
			
		// Only the finger is shown while the shot is launched.
		case LAUNCH:
			messageLabel.setVisible(false);
			goButton.setVisible(false);
			batch.begin();
			fingerSprite.draw(batch, 1.0f - fade);
			batch.end();
			break;

		case END:
			messageLabel.setVisible(true);
			goButton.setVisible(true);
			break;
		}
		
		// The dark backdrop, at 65% opacity scaled by the fade, is drawn only behind a visible
		// message.
		if(messageLabel.isVisible()) {
			uiBatch.begin();
			darkSprite.draw(uiBatch, 0.65f * (1.0f - fade));
			uiBatch.end();
		}
		// Drawn after the backdrop so the label and button appear on top.
		stage.draw();
	}
	
	@Override
	public void onEnter() {
		super.onEnter();
		// Both popup buttons start the tutorial; until then the state stays NONE.
		MessagePopup popup = new MessagePopup("Objective", "The evil ninja rabbits are invading. You need to kill them all!", "Show me how!");
		popup.primaryAction = continueListener;
		popup.secondaryAction = continueListener;
		manager.addScreenWithInit(popup, false);
	}

	@Override
	protected boolean isLevelComplete() {
		return false;
	}

	@Override
	protected boolean isLevelFailed() {
		return false;
	}

}
