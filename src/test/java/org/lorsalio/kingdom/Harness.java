/*
 * Drives the running game from test threads: each call posts work to the game thread and blocks
 * until it finishes, so tests read and change game state only between frames. Clicks are sent as
 * pointer presses through whatever input processor is current, which reaches the info screens' own
 * stage or the kingdom's GUI stage. Helpers search actor trees depth-first for buttons and label
 * texts. The game starts once and is shared by every test, so each test resets it with newGame
 * before it relies on the state.
 */
package org.lorsalio.kingdom;

import static org.junit.Assert.assertNotNull;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.lorsalio.kingdom.desktop.DesktopLauncher;
import org.lorsalio.kingdom.model.Event;
import org.lorsalio.kingdom.model.GameState;
import org.lorsalio.kingdom.screens.EventWindow;
import org.lorsalio.kingdom.screens.KingdomScreen;

/**
 * Starts the game once per test run as DesktopLauncher does, skips the intro with ESC and runs
 * test code on the game's thread between frames.
 */
public final class Harness {
    /**
     * Set once by start and kept for the whole run.
     */
    public static KingdomGame game;
    /** Every text on the GUI stage in the first frame of the kingdom screen. */
    public static String startTexts;

    public interface Call<T> {
        T call() throws Exception;
    }

    /**
     * Synchronized so tests started together launch only one game.
     */
    public static synchronized KingdomGame start() throws Exception {
        if (game == null) {
            Thread thread = new Thread(() -> DesktopLauncher.main(new String[0]), "game");
            // A daemon thread, so the JVM can exit when tests finish while the game loop is still
            // running.
            thread.setDaemon(true);
            thread.start();
            // KingdomGame.create sets the stage, so its presence means the game has started;
            // polling gives up after about 30 seconds (600 waits of 50 ms).
            for (int i = 0; KingdomGame.stage == null; i++) {
                if (i > 600) throw new AssertionError("the game did not start");
                Thread.sleep(50);
            }
            game = gl(() -> (KingdomGame) Gdx.app.getApplicationListener());
            // ESC goes to the splash screen's input processor to skip the intro.
            gl(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.ESCAPE));
            waitFor(() -> game.getScreen() instanceof KingdomScreen);
            // Read in the first frame after the kingdom screen appears, before any click changes
            // the texts.
            startTexts = gl(() -> texts(KingdomGame.stageGui.getRoot()));
        }
        return game;
    }

    /** Runs the call on the game's thread after the current frame and returns its result. */
    public static <T> T gl(Call<T> call) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(call.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        try {
            // Waits at most 30 seconds; a stuck game thread ends the test with a timeout.
            return result.get(30, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Rethrows the failure from the call itself, so a failed assertion on the game thread
            // shows as that assertion in the test.
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw (Exception) e.getCause();
        }
    }

    public static void waitFor(Call<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        // Each check is a gl call, so the condition is tested about once per frame until it holds
        // or 20 seconds pass.
        while (!gl(condition)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
        }
    }

    /** A new game, as "Try again" starts it, shown for one frame. */
    public static void newGame() throws Exception {
        start();
        gl(() -> {
            GameState.reset();
            return null;
        });
        // An empty call waits one more frame, so the new kingdom screen has rendered once before
        // the test goes on.
        gl(() -> null);
    }

    /** Shows the event in a new event window, as KingdomScreen builds it. */
    public static void show(Event event) throws Exception {
        gl(() -> {
            GameState.currentEvent = event;
            // The old window is taken off the stage first; the new EventWindow is then read back
            // from the static field and added.
            EventWindow.window.remove();
            new EventWindow();
            KingdomGame.stageGui.addActor(EventWindow.window);
            return null;
        });
    }

    public static void click(String text) throws Exception {
        click(button -> button.getText().toString().equals(text));
    }

    /** Presses and releases the pointer over the first matching button of the screen's stage. */
    public static void click(Predicate<TextButton> which) throws Exception {
        gl(() -> {
            InputProcessor input = Gdx.input.getInputProcessor();
            // An info or end screen takes input through its own stage; otherwise input goes to the
            // kingdom's multiplexer, whose buttons sit on the GUI stage.
            Stage stage = input instanceof Stage ? (Stage) input : KingdomGame.stageGui;
            Actor button = find(stage.getRoot(), which);
            assertNotNull("no such button", button);
            // The button's centre, turned into stage and then into screen coordinates, as touch
            // events expect.
            Vector2 at = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
            stage.stageToScreenCoordinates(at);
            input.touchDown((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
            // Both press and release are sent, since a click listener fires only when the pointer
            // is released over the actor it was pressed on.
            input.touchUp((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
            return null;
        });
        // Waits a frame so any screen change the click causes has happened before the test checks.
        gl(() -> null);
    }

    /** The image that the shown info or end screen draws behind its button. */
    public static TextureRegion shownImage() throws Exception {
        return gl(() -> {
            // InfoScreen adds its background image before the button, so the first actor is the
            // image.
            Image image = (Image) ((Stage) Gdx.input.getInputProcessor()).getActors().first();
            return ((TextureRegionDrawable) image.getDrawable()).getRegion();
        });
    }

    /**
     * Searches depth-first in child order and returns the first match, or null when none matches.
     */
    public static TextButton find(Group group, Predicate<TextButton> which) {
        for (Actor actor : group.getChildren()) {
            if (actor instanceof TextButton && which.test((TextButton) actor)) return (TextButton) actor;
            if (actor instanceof Group) {
                TextButton found = find((Group) actor, which);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static String texts(Group group) {
        StringBuilder texts = new StringBuilder();
        for (Actor actor : group.getChildren()) {
            // Each label is prefixed with '|', so tests match "|text|" for a label followed by
            // another, and "|text" for the last one.
            if (actor instanceof Label) texts.append('|').append(((Label) actor).getText());
            if (actor instanceof Group) texts.append(texts((Group) actor));
        }
        return texts.toString();
    }
}
