/*
 * Runs the minigame as a screen: each frame clears to black, updates the camera, hands its matrix
 * to the SpriteBatch, advances the World by the frame's delta and lets WorldRenderer draw it.
 * GameControler takes input once the screen is shown. The screen owns the world, renderer and
 * batch and frees them together in dispose, which hide puts off until the next frame.
 */
package org.lorsalio.minigame.defender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.lorsalio.kingdom.KingdomGame;
import org.lorsalio.kingdom.Settings;

/**
 * The minigame screen. World coordinates run from -640 to 640 and -360 to 360, so the camera is
 * centred on the origin.
 */
public class InnocentDefense extends ScreenAdapter {
    World world;
    OrthographicCamera camera;
    SpriteBatch batch;
    WorldRenderer renderer;
    GameControler controler;

    public InnocentDefense(KingdomGame game) {
        world = new World();
        camera = new OrthographicCamera(Settings.WORLD_WIDTH, Settings.WORLD_HEIGHT);
        batch = new SpriteBatch();
        renderer = new WorldRenderer(game, batch, world, camera);
        controler = new GameControler(world, renderer, camera);
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(controler);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The camera is updated and its matrix set before drawing, and the world moves before it
        // is drawn, so each frame shows the state it just computed.
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        world.update(delta);
        renderer.render(delta);
    }

    /**
     * WorldRenderer switches screens inside its batch, so disposing waits for the next frame.
     */
    @Override
    public void hide() {
        Gdx.app.postRunnable(new Runnable() {
            public void run() {
                dispose();
            }
        });
    }

    @Override
    public void dispose() {
        world.dispose();
        renderer.dispose();
        batch.dispose();
    }
}
