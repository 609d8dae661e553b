/*
 * Static flags and counters shared by the model and screens: season progress, the end conditions,
 * the current event and the tint colour. reset puts back the defaults and then resets
 * EventsManager and KingdomGame.
 */
package org.lorsalio.kingdom.model;

import com.badlogic.gdx.graphics.Color;

import org.lorsalio.kingdom.KingdomGame;

public class GameState {

    public static Event currentEvent = null;
    public static int eventsPerSeson = 3;
    public static int gameEndAfterSezonsCount = 24;
    public static int sesonsPassed = 0;
    public static boolean gameEnded = false;
    public static boolean innocentDef = false;
    public static boolean gameEndedByRecources = false;

    public static Color gameTintColor = Color.WHITE;


    public static void checkIfGameEnded() {
        // With 24 as the limit, gameEnded becomes true once 24 season changes have happened.
        if (sesonsPassed >= gameEndAfterSezonsCount) {
            gameEnded = true;
        }
    }

    public static void reset(){
        eventsPerSeson = 3;
        gameEndAfterSezonsCount = 24;
        sesonsPassed = 0;
        gameEnded = false;
        innocentDef = false;
        gameEndedByRecources = false;

        gameTintColor = Color.WHITE;

        // Called after the fields are reset, so the rebuilt screen and events see the default
        // values.
        EventsManager.reset();
        KingdomGame.reset();

    }
}
