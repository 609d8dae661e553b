/*
 * Checks that each population maps to the right castle level and image, stepping across both sides
 * of every bound, and that the image stays on the world stage.
 */
package org.lorsalio.kingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.lorsalio.kingdom.Harness.gl;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Test;
import org.lorsalio.kingdom.assets.Assets;
import org.lorsalio.kingdom.model.Kingdom;

public class CastleTest {

    @Test
    public void theCastleShownFollowsThePopulationBounds() throws Exception {
        Harness.newGame();
        // Pairs with the levels below: up to 0 gives level 0, 1 to 299 level 1, 300 to 599 level
        // 2, 600 to 999 level 3, and 1000 or more level 4.
        long[] populations = {-5, 0, 1, 299, 300, 599, 600, 999, 1000};
        int[] levels = {0, 0, 1, 1, 2, 2, 3, 3, 4};
        TextureRegion[] castles = {Assets.castle0, Assets.castle1, Assets.castle2, Assets.castle3, Assets.castle4};
        for (int i = 0; i < populations.length; i++) {
            long population = populations[i];
            // A separate gl call, so at least one frame renders between setting the population and
            // the checks.
            gl(() -> Kingdom.resources.put(Kingdom.ResourceType.population, population));
            int level = levels[i];
            // checked between frames, as each frame replaces the castle image
            gl(() -> {
                Kingdom kingdom = KingdomGame.kingdomScreen.kingdom;
                assertEquals("population " + population, level, kingdom.castleLevel);
                assertSame(castles[level], ((TextureRegionDrawable) kingdom.castleImage.getDrawable()).getRegion());
                assertSame(KingdomGame.stage, kingdom.castleImage.getStage());
                return null;
            });
        }
    }
}
