package org.lorsalio.kingdom.screens;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.lorsalio.kingdom.KingdomGame;
import org.lorsalio.kingdom.assets.Assets;

/**
 * The ending after the last season: end1 when the castle kept at least its starting level (3),
 * end2 below that. "Try again" starts a new game.
 */
public class EndScreen extends InfoScreen {

    public EndScreen(KingdomGame game, int castleLevel) {
        super(game, ending(castleLevel), "Try again");
    }

    /**
     * Loads the endings before either field is read. A castle level of exactly 3 still gives end1.
     */
    private static TextureRegion ending(int castleLevel) {
        Assets.loadEnd();
        return castleLevel >= 3 ? Assets.end1 : Assets.end2;
    }
}
