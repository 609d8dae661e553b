/*
 * Runs the main game screen on the shared stages of KingdomGame. create clears both stages, adds
 * the kingdom and its castle actor to the world stage, puts the resource bar and event window on
 * the GUI stage and makes the first spring event current. Each frame, render re-adds the castle
 * actor, switches to EndScreen once GameState.gameEnded is set and tints the world batch. It then
 * draws the world stage before the GUI stage, so the GUI is on top.
 */
package org.lorsalio.kingdom.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

import org.lorsalio.kingdom.KingdomGame;
import org.lorsalio.kingdom.model.GameState;
import org.lorsalio.kingdom.model.Kingdom;

public class KingdomScreen implements Screen {
    private final KingdomGame game;
    public Kingdom kingdom;
    private ResourceUi resourceUi;

    public KingdomScreen(KingdomGame game) {
        this.game = game;
        create();
    }

    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        KingdomGame.stage.addActor(kingdom.changeCastleLevel());
        if(GameState.gameEnded){
            // setScreen does not return early, so the rest of this frame still updates and draws.
            game.setScreen(new EndScreen(game, kingdom.castleLevel));
        }
        KingdomGame.stage.getBatch().setColor(GameState.gameTintColor);

        resourceUi.update();
        KingdomGame.stage.act(delta);
        KingdomGame.stage.draw();
        KingdomGame.stageGui.act(delta);
        KingdomGame.stageGui.draw();
    }

    @Override
    public void resize(int width, int height) {
        KingdomGame.extendedViewport.update(width, height, true);
        KingdomGame.extendedGuiViewport.update(width, height, true);
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(KingdomGame.inputMultiplexer);
    }

    @Override
    public void hide() {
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


    private void create() {
        KingdomGame.stage.clear();
        KingdomGame.stageGui.clear();

        kingdom = new Kingdom();
        KingdomGame.stage.addActor(kingdom);
        KingdomGame.stage.addActor(kingdom.changeCastleLevel());

        resourceUi = new ResourceUi(KingdomGame.stageGui, kingdom);
        // Must be set before new EventWindow, whose constructor reads the current event.
        GameState.currentEvent = Kingdom.springEvents.getSeasonEvents().get(0);
        new EventWindow();
        KingdomGame.stageGui.addActor(EventWindow.window);

        CloudsBackground clouds = new CloudsBackground();
        KingdomGame.stage.addActor(clouds);

    }

}
