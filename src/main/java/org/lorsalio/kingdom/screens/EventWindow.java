/*
 * Shows the event held in GameState.currentEvent as a scene2d window: the question text, then one
 * row per choice holding a button and, for each of its effects, a plus or minus sign with an icon.
 * refersh rebuilds the whole content from GameState. Each enabled button calls
 * EventsManager.nextTurn with its choice and then refersh, so the window follows whatever event
 * the turn leaves current. When no choice can run, a single button flags the end and moves the
 * turn on instead.
 */
package org.lorsalio.kingdom.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import org.lorsalio.kingdom.assets.Assets;
import org.lorsalio.kingdom.model.Choice;
import org.lorsalio.kingdom.model.ChoiceEffect;
import org.lorsalio.kingdom.model.Event;
import org.lorsalio.kingdom.model.EventsManager;
import org.lorsalio.kingdom.model.GameState;

public class EventWindow {
    /**
     * window and mainTable are static and are replaced by each new EventWindow; KingdomScreen
     * reads window through the class after construction.
     */
    public static Window window;
    public static Table descTable;
    public static Table mainTable;
    private Event event;
    private final Vector2 windowPos = new Vector2(20,20);
    /**
     * Size of the window; refersh also derives widths from it, e.g. 700 × 0.8 = 560 for the
     * question and 700 × 0.5 = 350 for each choice button.
     */
    private final Vector2 windowsize = new Vector2(700, 400);

    public EventWindow() {
        event = GameState.currentEvent;
        creatWindow();
    }
    private void creatWindow() {
        window = new Window("", Assets.skin);
        window.setSize(windowsize.x, windowsize.y);
        window.setPosition(windowPos.x, windowPos.y);
        window.setMovable(true);
        window.background(new TextureRegionDrawable(Assets.windowBackground));
        window.setKeepWithinStage(false);

        //main table
        mainTable = new Table();
        mainTable.align(Align.topLeft);
        window.add(mainTable).expandX().expandY().fill();
        // Called last because refersh fills mainTable, which must exist by then.
        refersh();

    }
    void refersh(){
        event = GameState.currentEvent;
        // Clearing drops the previous event's rows and their listeners before the new ones are
        // built.
        mainTable.clear();
        mainTable.align(Align.topLeft);

        Table labelTable = new Table();
        labelTable.align(Align.topLeft);
        Table buttonTable = new Table();
        buttonTable.align(Align.topLeft);

        mainTable.add(labelTable);
        // The empty cell ends the first row, so the choice buttons sit in a second row below the
        // question.
        mainTable.add().row();
        mainTable.add(buttonTable);

        //label
        Label questionLabel = new Label(event.getQuestion(), Assets.skin);
        questionLabel.setWrap(true);
        questionLabel.setColor(Color.BLACK);
        questionLabel.setAlignment(Align.topLeft);
        labelTable.add(questionLabel).width(windowsize.x * 0.8f).padLeft(30f).padTop(60f).height(windowsize.y*0.2f);
        labelTable.add().row();

        Button chocieButton;
        Image img;
        Label effectNumberLabel;
        boolean isAnyButtonActive = false;
        //buttons
        for(final Choice choice : event.getChoices()) {
            // The listener captures this per-iteration final and choice.
            final boolean activeButton;
            chocieButton = new TextButton(choice.getName(), Assets.skin);
            // Buttons for choices that cannot run are disabled and red. The click listener also
            // checks activeButton rather than relying on the disabled state alone.
            if (!choice.canExacuteEffetcs()) {
                chocieButton.setColor(Color.RED);
                chocieButton.setDisabled(true);
                activeButton = false;
            } else {
                chocieButton.setColor(Color.BLACK);
                activeButton = true;
                isAnyButtonActive = true;
            }

            chocieButton.addListener(new ClickListener(){
                public void clicked(InputEvent event,float x,float y){
                    if(activeButton){
                        EventsManager.nextTurn(choice);
                        // nextTurn runs first so that refersh rebuilds from the event it leaves in
                        // GameState.currentEvent.
                        refersh();
                    }
                }
            });
            buttonTable.add(chocieButton).width(windowsize.x*0.5f).padLeft(40f);
            int effectCount = 0;
            for(ChoiceEffect effect: choice.getChoiceEffectList()){
                effectNumberLabel = new Label("",Assets.skin);
                // Only the sign is shown, not the amount, and a zero amount falls into the red
                // minus branch.
                if(effect.getValue() > 0) {
                    effectNumberLabel.setText("+");
                    effectNumberLabel.setColor(Color.GREEN);
                } else {
                    effectNumberLabel.setText("-");
                    effectNumberLabel.setColor(Color.RED);
                }
                buttonTable.add(effectNumberLabel).width(20f).left();
                img = new Image(effect.getResourceType().icon);
                buttonTable.add(img).width(40f).center();
                effectCount++;
            }

            // Pads each row to four sign-and-icon pairs so the columns line up. A choice with one
            // effect gets three empty pairs, and one with four or more gets none.
            for(int i = effectCount; i < 4; i++){
                buttonTable.add().width(20f);
                buttonTable.add().width(40f);
            }

            buttonTable.add().row();
        }

        // With no runnable choice, the only live button is an ending one. The game tint turns red
        // as soon as the window is built for this event.
        if(!isAnyButtonActive){
            Button lastChoice = new TextButton("Any choice leads too the end.",Assets.skin);
            lastChoice.setColor(Color.BLACK);
            GameState.gameTintColor = Color.RED;
            lastChoice.addListener(new ClickListener(){
                public void clicked(InputEvent event,float x,float y){
                    GameState.gameEndedByRecources = true;
                    // The flag is set before nextTurn, which is passed null because no choice was
                    // made.
                    EventsManager.nextTurn(null);
                    refersh();

                }
            });
            buttonTable.add(lastChoice).width(windowsize.x*0.5f).padLeft(40f);

            for(int i = 0; i < 4; i++) {
                buttonTable.add().width(20f);
                buttonTable.add().width(40f);
            }
        }
        // Packing the inner tables before mainTable lets it size around their new content.
        labelTable.pack();
        buttonTable.pack();
        mainTable.pack();

    }
}
