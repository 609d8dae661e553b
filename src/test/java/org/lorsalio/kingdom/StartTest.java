/*
 * Checks the start of the game: skipping the intro with ESC shows the first spring event with the
 * starting numbers and plays music, a second ESC press during the splash builds only one kingdom
 * and leaves no GL error, and the kingdom's assets free their textures when unloaded.
 */
package org.lorsalio.kingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.lorsalio.kingdom.Harness.gl;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.lorsalio.kingdom.assets.Assets;
import org.lorsalio.kingdom.screens.KingdomScreen;
import org.lorsalio.kingdom.screens.SplashScreen;

public class StartTest {

    @Test
    public void escSkipsTheIntroToTheKingdomWithTheFirstSpringEvent() throws Exception {
        Harness.start();
        String texts = Harness.startTexts;
        // The start numbers 1000 and 600 and the age label must be shown in the first frame.
        for (String shown : new String[] {"|Spring has started.|", "|ok|", "|1000|", "|600|", "|10 years old"}) {
            assertTrue(texts, texts.contains(shown));
        }
        assertTrue(Harness.gl(() -> Assets.backgroundMusic.isPlaying()));
    }

    @Test
    public void escPressedTwiceBuildsOneKingdomAndDrawsNoFreedStage() throws Exception {
        KingdomGame game = Harness.start();
        Set<KingdomScreen> built = new HashSet<>();
        gl(() -> {
            // Drains earlier GL errors, so the later check sees only errors from this test.
            while (Gdx.gl.glGetError() != GL20.GL_NO_ERROR) {
            }
            game.setScreen(new SplashScreen(game) {
                @Override
                public void run() {
                    super.run();
                    // Records the kingdom screen after each run of the splash, so a second build
                    // would leave two entries in the set.
                    built.add(KingdomGame.kingdomScreen);
                }
            });
            Gdx.input.getInputProcessor().keyDown(Input.Keys.ESCAPE);
            return Gdx.input.getInputProcessor().keyDown(Input.Keys.ESCAPE);
        });
        Harness.waitFor(() -> game.getScreen() instanceof KingdomScreen);
        // A freed stage drawn by the splash would leave a GL error here.
        assertEquals(GL20.GL_NO_ERROR, (int) gl(() -> Gdx.gl.glGetError()));
        assertEquals(1, built.size());
    }

    @Test
    public void kingdomAssetsUnloadAfterTheyLoad() throws Exception {
        Harness.start();
        gl(() -> {
            Texture window = Assets.windowBackground.getTexture();
            Assets.unloadKingdomAssets();
            // A handle of 0 shows the texture was disposed.
            assertEquals(0, window.getTextureObjectHandle());
            // Loads the assets again for the tests that follow.
            Assets.loadKingdomAssets();
            return null;
        });
    }
}
