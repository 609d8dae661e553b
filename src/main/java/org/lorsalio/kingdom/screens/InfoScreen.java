/*
 * Shows a full-screen image with one centred button on a stage owned by each instance, and sends
 * all input to that stage while shown. The button's label alone picks what a click does, and hide
 * disposes the stage, so each instance serves one showing.
 */
package org.lorsalio.kingdom.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import org.lorsalio.kingdom.KingdomGame;
import org.lorsalio.kingdom.Settings;
import org.lorsalio.kingdom.assets.Assets;
import org.lorsalio.kingdom.model.GameState;

/**
 * A full-screen image with one button, on a stage of its own so the kingdom's stages stay as they
 * were. "Back" shows the kingdom again; any other button starts a new game.
 */
public class InfoScreen extends ScreenAdapter {
    /**
     * The stretch viewport scales the world-sized image to fill any window shape, with no bars.
     */
    private final Stage stage = new Stage(new StretchViewport(Settings.WORLD_WIDTH, Settings.WORLD_HEIGHT));

    public InfoScreen(KingdomGame game, Texture image, String buttonText) {
        this(game, new TextureRegion(image), buttonText);
    }

    InfoScreen(final KingdomGame game, TextureRegion image, final String buttonText) {
        Image background = new Image(image);
        background.setSize(Settings.WORLD_WIDTH, Settings.WORLD_HEIGHT);
        stage.addActor(background);

        TextButton button = new TextButton(buttonText, Assets.skin);
        button.setColor(Color.BLACK);
        button.setSize(300f, 60f);
        // Centres the 300-wide button along the bottom edge; a 1280-wide world gives x = 490.
        button.setPosition((Settings.WORLD_WIDTH - button.getWidth()) / 2f, 40f);
        button.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // The branch rests on the exact label text, so a button labelled other than "Back"
                // starts a new game.
                if ("Back".equals(buttonText)) {
                    game.setScreen(KingdomGame.kingdomScreen);
                } else {
                    // Starts a new game; the tests show this leaves a fresh KingdomScreen on
                    // screen.
                    GameState.reset();
                }
            }
        });
        stage.addActor(button);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        // Input now reaches only this stage, so the kingdom's multiplexer gets no events until the
        // kingdom screen takes input again.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void hide() {
        stage.dispose();
    }
}
