/*
 * Checks the minigame's World rules: ship spawning and the shot cooldown, shots flying through the
 * point aimed at, hits on the planet, shots destroying ships and leaving the view, and the end
 * screens for winning and losing. Worlds that need the game thread are built in gl calls;
 * quietWorld gives a world whose ship clock was just reset, so one update spawns nothing and the
 * test controls every ship and shot. Most tests call update with a delta of 0 so nothing moves,
 * and only the collision and removal rules act.
 */
package org.lorsalio.minigame.defender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.lorsalio.kingdom.Harness.click;
import static org.lorsalio.kingdom.Harness.gl;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.TimeUtils;

import org.junit.Test;
import org.lorsalio.kingdom.Harness;
import org.lorsalio.kingdom.KingdomGame;
import org.lorsalio.kingdom.assets.Assets;
import org.lorsalio.kingdom.model.Kingdom;
import org.lorsalio.kingdom.screens.InfoScreen;
import org.lorsalio.kingdom.screens.KingdomScreen;

public class InnocentDefenseTest {

    private static World open() throws Exception {
        Harness.newGame();
        return gl(() -> {
            // Built on the game thread, as the screen builds it when the minigame opens.
            InnocentDefense defense = new InnocentDefense(Harness.game);
            Harness.game.setScreen(defense);
            return defense.world;
        });
    }

    /** A world whose ship clock was just reset, so that update spawns no ship. */
    private static World quietWorld() throws Exception {
        return gl(() -> {
            World world = new World();
            world.lastShipTime = TimeUtils.nanoTime();
            return world;
        });
    }

    private static Ship shipAt(World world, float x, float y) {
        // Placed by moving its box, so the position tested is exactly the one given.
        Ship ship = new Ship(20, 0);
        ship.shipbox.setPosition(x, y);
        world.ships.add(ship);
        return ship;
    }

    /** Shots that one click fires at once, seen before the world moves them. */
    private static int shotsFiredByAClick(World world) throws Exception {
        return gl(() -> {
            int before = world.bulets.size;
            // The count is read in the same game-thread call as the touch, before any update can
            // move or drop the new shot.
            Gdx.input.getInputProcessor().touchDown(1000, 100, 0, Input.Buttons.LEFT);
            return world.bulets.size - before;
        });
    }

    @Test
    public void shipsFlyInAndAClickFiresAtMostOneShotIn400ms() throws Exception {
        World world = open();
        Harness.waitFor(() -> world.ships.size > 0);
        // The first click fires, and a click straight after it fires nothing.
        assertEquals(1, shotsFiredByAClick(world));
        assertEquals(0, shotsFiredByAClick(world));
        // Moving the last shot time back by one nanosecond more than 400 ms lets the next click
        // fire again.
        gl(() -> world.lastShotTime -= 400000001L);
        assertEquals(1, shotsFiredByAClick(world));
    }

    @Test
    public void aShotFliesFromTheSatelliteThroughTheAimedPoint() throws Exception {
        World world = quietWorld();
        Bulet shot = gl(() -> {
            world.spawnBulet(300, 200);
            return world.bulets.first();
        });
        // Moving for distance over speed takes the shot just to the aimed point, within half a
        // unit.
        shot.move(Vector2.dst(shot.x, shot.y, 300, 200) / shot.speed);
        assertEquals(300, shot.x, 0.5f);
        assertEquals(200, shot.y, 0.5f);
    }

    @Test
    public void winningGoesBackToTheKingdomAsItWas() throws Exception {
        World world = open();
        KingdomScreen kingdom = KingdomGame.kingdomScreen;
        gl(() -> Kingdom.resources.put(Kingdom.ResourceType.gold, 77L));
        gl(() -> {
            // No ships left to kill and none flying count as a win.
            world.spermTooKill = -1;
            world.ships.clear();
            return null;
        });
        Harness.waitFor(() -> Harness.game.getScreen() instanceof InfoScreen);
        assertSame(Assets.ciazaWin, Harness.shownImage().getTexture());
        click("Back");
        assertSame(kingdom, Harness.game.getScreen());
        // "Back" returns to the same kingdom screen, and the gold set before the minigame is kept.
        assertEquals(Long.valueOf(77), Kingdom.resources.get(Kingdom.ResourceType.gold));
    }

    @Test
    public void losingRestartsTheGame() throws Exception {
        World world = open();
        KingdomScreen kingdom = KingdomGame.kingdomScreen;
        gl(() -> Kingdom.resources.put(Kingdom.ResourceType.gold, 77L));
        gl(() -> world.gameOver = true);
        Harness.waitFor(() -> Harness.game.getScreen() instanceof InfoScreen);
        assertSame(Assets.ciazaLoss, Harness.shownImage().getTexture());
        click("Restart");
        assertTrue(Harness.game.getScreen() instanceof KingdomScreen);
        assertNotSame(kingdom, Harness.game.getScreen());
        // "Restart" builds a new kingdom with a new game's 1000 gold.
        assertEquals(Long.valueOf(1000), Kingdom.resources.get(Kingdom.ResourceType.gold));
    }

    @Test
    public void shipsAndShotsReachingThePlanetShrinkItAndTheEighthHitLoses() throws Exception {
        World world = quietWorld();
        for (int hit = 1; hit <= 8; hit++) {
            // Hits alternate between a shot at the origin and a ship at (-5, -5), both already
            // touching the planet.
            if (hit % 2 == 0) {
                shipAt(world, -5, -5);
            } else {
                Bulet shot = new Bulet(0, 0);
                world.bulets.add(shot);
            }
            gl(() -> {
                world.update(0);
                return null;
            });
            assertEquals(0, world.ships.size + world.bulets.size);
            assertTrue(world.isShaking);
            // Only the eighth hit ends the game.
            assertEquals("after hit " + hit, hit == 8, world.gameOver);
        }
        // After eight hits the planet is scaled to 0.3 with a radius of 30.
        assertEquals(0.3f, world.scalePlanet, 0.001f);
        assertEquals(30f, world.planetMain.radius, 0.001f);
    }

    @Test
    public void aShotInsideAShipDestroysBothAndShotsLeavingTheViewAreDropped() throws Exception {
        World world = quietWorld();
        shipAt(world, 300, 200);
        // At (350, 210) the shot lies inside the box of the ship placed at (300, 200).
        Bulet hit = new Bulet(0, 0);
        hit.x = 350;
        hit.y = 210;
        Bulet away = new Bulet(0, 0);
        // x = 650 is past the view's right edge at 640.
        away.x = 650;
        world.bulets.add(hit);
        world.bulets.add(away);
        gl(() -> {
            world.update(0);
            return null;
        });
        assertEquals(0, world.ships.size);
        assertEquals(0, world.bulets.size);
        assertEquals(1, world.killCounter);
        assertEquals(1, world.explosions.size);
        // Nothing reached the planet, so there is no shaking.
        assertFalse(world.isShaking);
    }

    @Test
    public void spawningStopsAfterTheLastShip() throws Exception {
        World world = quietWorld();
        // With none left to kill, one more ship spawns and the count drops to -1; after that
        // spawning stops.
        world.spermTooKill = 0;
        world.spawnShip();
        world.spawnShip();
        assertEquals(1, world.ships.size);
        assertEquals(-1, world.spermTooKill);
    }
}
