/*
 * Plays an intro slideshow of five full-screen images, then hands over to the game. show loads the
 * splash assets, builds a private stage and makes this screen the input processor. Each image then
 * fades in and out on a timed action chain, one after another. When the last image fades out, or
 * ESC is pressed, run loads the kingdom assets, creates the KingdomScreen, gives EventsManager the
 * game and switches to it; hide then frees the stage and the splash assets.
 */
package org.lorsalio.kingdom.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.lorsalio.kingdom.KingdomGame;
import org.lorsalio.kingdom.assets.Assets;
import org.lorsalio.kingdom.model.EventsManager;

public class SplashScreen implements Screen, Runnable, InputProcessor {
    private Stage stage;
    private final KingdomGame game;

    public SplashScreen(KingdomGame game) {
        this.game = game;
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
        KingdomGame.extendedViewport.update(width, height, true);
        KingdomGame.extendedGuiViewport.update(width, height, true);
        // The private splash stage has its own viewport, so it is updated along with the two
        // shared ones.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        Assets.loadSplashScreen();
        stage = new Stage();
        Gdx.input.setInputProcessor(this);

        Image logo = new Image(Assets.intro_0);
        // Each slide is sized to the window size at the time show runs.
        logo.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        Image intro_1 = new Image(Assets.intro_1);
        intro_1.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        Image intro_2 = new Image(Assets.intro_2);
        intro_2.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        Image intro_3 = new Image(Assets.intro_3);
        intro_3.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        Image intro_4 = new Image(Assets.intro_4);
        intro_4.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());


        // An instant alpha action, run alongside the later sequence, hides each slide from its
        // first frame until its fade-in starts.
        logo.addAction(Actions.alpha(0));
        // Centering offset. Since each slide is as large as the window, it works out to 0, and the
        // lines below reuse logo's size, which is the same.
        logo.addAction(Actions.moveTo((Gdx.graphics.getWidth() - logo.getWidth()) / 2f, (Gdx.graphics.getHeight() - logo.getHeight()) / 2f));
        
        intro_1.addAction(Actions.alpha(0));
        intro_1.addAction(Actions.moveTo((Gdx.graphics.getWidth() - logo.getWidth()) / 2f, (Gdx.graphics.getHeight() - logo.getHeight()) / 2f));
        
        intro_2.addAction(Actions.alpha(0));
        intro_2.addAction(Actions.moveTo((Gdx.graphics.getWidth() - logo.getWidth()) / 2f, (Gdx.graphics.getHeight() - logo.getHeight()) / 2f));
        
        intro_3.addAction(Actions.alpha(0));
        intro_3.addAction(Actions.moveTo((Gdx.graphics.getWidth() - logo.getWidth()) / 2f, (Gdx.graphics.getHeight() - logo.getHeight()) / 2f));

        intro_4.addAction(Actions.alpha(0));
        intro_4.addAction(Actions.moveTo((Gdx.graphics.getWidth() - logo.getWidth()) / 2f, (Gdx.graphics.getHeight() - logo.getHeight()) / 2f));

        // Logo: 1.5 s in, 2 s held, 1.5 s out, so it is gone at 5 s. Each later slide waits for
        // the previous one: intro_1 starts at 5 s and ends at 5 + 1.5 + 7 + 1.5 = 15 s, intro_2
        // runs 15–25 s and intro_3 runs 25–35 s.
        logo.addAction(Actions.sequence(Actions.alpha(1, 1.5f),Actions.delay(2),Actions.alpha(0, 1.5f), Actions.removeActor()));
        intro_1.addAction(Actions.sequence(Actions.delay(5), Actions.alpha(1, 1.5f),Actions.delay(7),Actions.alpha(0, 1.5f), Actions.removeActor()));
        intro_2.addAction(Actions.sequence(Actions.delay(15),Actions.alpha(1, 1.5f),Actions.delay(7),Actions.alpha(0, 1.5f), Actions.removeActor()));
        intro_3.addAction(Actions.sequence(Actions.delay(25),Actions.alpha(1, 1.5f),Actions.delay(7),Actions.alpha(0, 1.5f), Actions.removeActor()));
        // The last slide is not removed. It ends at 45 s by calling run(), which switches screens.
        intro_4.addAction(Actions.sequence(Actions.delay(35),Actions.alpha(1, 1.5f),Actions.delay(7),Actions.alpha(0, 1.5f), Actions.run(this)));


        // Actors added later are drawn later, so logo is on top and each later slide lies under
        // the earlier ones.
        stage.addActor(intro_4);
        stage.addActor(intro_3);
        stage.addActor(intro_2);
        stage.addActor(intro_1);
        stage.addActor(logo);
    }

    @Override
    public void hide() {
        // This runs when run() calls setScreen inside stage.act, so the stage and the splash
        // assets are freed after this frame rather than under the running act and draw.
        Gdx.app.postRunnable(new Runnable() {
            public void run() {
                stage.dispose();
                Assets.unloadSplashScreen();
            }
        });
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }


    @Override
    public void run() {
        // ESC and the last slide can both queue run(); only the first, while this screen shows,
        // switches.
        if (game.getScreen() != this) return;
        // Kingdom assets must be loaded before KingdomScreen is built, since its constructor
        // creates the world and the UI right away.
        Assets.loadKingdomAssets();
        KingdomGame.kingdomScreen = new KingdomScreen(game);
        // Set before the switch so EventsManager has the game before the new screen shows.
        EventsManager.game = game;
        game.setScreen(KingdomGame.kingdomScreen);
    }

    @Override
    public boolean keyDown(int keycode) {
        // Every key code is printed, not just ESC.
        System.out.println(keycode);
        if(keycode == Input.Keys.ESCAPE)
            stage.addAction(Actions.run(this));
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
