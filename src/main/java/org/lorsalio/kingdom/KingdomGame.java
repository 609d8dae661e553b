package org.lorsalio.kingdom;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import org.lorsalio.kingdom.screens.KingdomScreen;
import org.lorsalio.kingdom.screens.SplashScreen;

/**
 * Holds the stages, viewports and camera that every kingdom screen shares. The world camera
 * follows cameraDirector, so actions on the director move the view.
 */
public class KingdomGame extends Game {
    /**
     * Set once in create and shared by every screen, so screens must not replace them.
     */
    public static OrthographicCamera camera;
    public static ExtendViewport extendedViewport;
    public static ExtendViewport extendedGuiViewport;
    public static Stage stage;
    public static Stage stageGui;
    public static InputMultiplexer inputMultiplexer;
    public static KingdomScreen kingdomScreen;
    public static Actor cameraDirector;

    @Override
    public void create() {
        camera = new OrthographicCamera();
        // Only the world viewport gets this camera. The GUI viewport makes its own, so moving the
        // camera never moves the GUI.
        extendedViewport = new ExtendViewport(Settings.WORLD_WIDTH, Settings.WORLD_HEIGHT, Settings.WORLD_WIDTH_MAX, Settings.WORLD_HEIGHT_MAX, camera);
        extendedGuiViewport = new ExtendViewport(Settings.WORLD_WIDTH, Settings.WORLD_HEIGHT, Settings.WORLD_WIDTH_MAX, Settings.WORLD_HEIGHT_MAX);
        stage = new Stage(extendedViewport);
        stageGui = new Stage(extendedGuiViewport);
        inputMultiplexer = new InputMultiplexer(stageGui, stage);
        // Not on a stage, since KingdomScreen clears both; render acts it instead.
        cameraDirector = new Actor();
        reset();
        setScreen(new SplashScreen(this));
    }

    /**
     * Centres the camera again and puts its director there, dropping any running camera action.
     */
    public static void reset() {
        // Passing true centres the camera on the world; the director then takes that spot as its
        // own.
        extendedViewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        cameraDirector.clearActions();
        cameraDirector.setPosition(camera.position.x, camera.position.y);
    }

    @Override
    public void render() {
        // The director acts first and the camera copies it before the screen renders, so this
        // frame already draws the new view.
        cameraDirector.act(Gdx.graphics.getDeltaTime());
        camera.position.set(cameraDirector.getX(), cameraDirector.getY(), 0);
        super.render();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // Copies the camera position left by the screen's resize, so the next render does not move
        // the camera back to the director's old spot.
        cameraDirector.setPosition(camera.position.x, camera.position.y);
    }
}
