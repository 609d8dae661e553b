/*
 * Starts the game as a desktop window titled "Kingdom", sized to the world's base width and
 * height, with KingdomGame as the application listener that drives every frame.
 */
package org.lorsalio.kingdom.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import org.lorsalio.kingdom.KingdomGame;
import org.lorsalio.kingdom.Settings;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Kingdom");
        config.setWindowedMode(Settings.WORLD_WIDTH, Settings.WORLD_HEIGHT);
        new Lwjgl3Application(new KingdomGame(), config);
    }
}
