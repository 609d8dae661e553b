/*
 * Holds every texture, region, skin, sound and music track as a static field that other code reads
 * directly, so loading must run before anything draws or plays. Assets load in groups: the five
 * splash images, the main kingdom set, and the two end images, each through its own load method.
 * The splash group has a matching unload, and the kingdom group's unload frees only part of that
 * group. Loading the kingdom set also starts the looping background music. Textures are created
 * with mipmaps, and most icons get linear filtering.
 */
package org.lorsalio.kingdom.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class Assets {

    /*Splash*/
    public static Texture intro_0;
    public static Texture intro_1;
    public static Texture intro_2;
    public static Texture intro_3;
    public static Texture intro_4;
    /**
     * Shared handle for the paper texture behind windowBackground, kept as a field so that texture
     * can be disposed later.
     */
    public static Texture temp;

    /*GameBoard*/
    public static Skin skin;
    /**
     * Region over the whole paper texture held in temp; it is valid only until unloadKingdomAssets
     * disposes temp.
     */
    public static TextureRegion windowBackground;
    /**
     * The four season backgrounds and five castle images below are regions over whole textures and
     * keep the default texture filter, because loadKingdomAssets never calls setFilter on them.
     */
    public static TextureRegion spring;
    public static TextureRegion summer;
    public static TextureRegion autumn;
    public static TextureRegion winter;
    public static TextureRegion castle0;
    public static TextureRegion castle1;
    public static TextureRegion castle2;
    public static TextureRegion castle3;
    public static TextureRegion castle4;
    public static TextureRegion end1;
    public static TextureRegion end2;

    /**
     * The four resource icons are plain textures with linear filtering, unlike the region-wrapped
     * backgrounds.
     */
    public static Texture foodIcon;
    public static Texture peopleIcon;
    public static Texture wisdomIcon;
    public static Texture goldIcon;
    public static Texture cloudsBackground;

    /**
     * Played by the special events in EventsManager: magick for immigration and for the resource
     * ending, baby for the princess event, and dragon for the dragon event.
     */
    public static Sound magick;
    public static Sound baby;
    public static Sound wellDone;
    public static Sound dragon;

    public static Texture princessIcon;

    public static Texture ciazaWin;
    public static Texture ciazaLoss;

    public static Music backgroundMusic;

    /**
     * The true flag makes libGDX build mipmaps for each texture, and linear filtering is set for
     * both minification and magnification. Creating textures needs a live GL context, so this runs
     * only after the application has started.
     */
    public static void loadSplashScreen() {
        intro_0 = new Texture(Gdx.files.internal("intro/0.png"), true);
        intro_1 = new Texture(Gdx.files.internal("intro/1.png"), true);
        intro_2 = new Texture(Gdx.files.internal("intro/2.png"), true);
        intro_3 = new Texture(Gdx.files.internal("intro/3.png"), true);
        intro_4 = new Texture(Gdx.files.internal("intro/4.png"), true);

        intro_0.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        intro_1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        intro_2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        intro_3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        intro_4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * Frees only the five intro textures, so it must follow loadSplashScreen, and those fields
     * must not be drawn afterwards.
     */
    public static void unloadSplashScreen() {
        intro_0.dispose();
        intro_1.dispose();
        intro_2.dispose();
        intro_3.dispose();
        intro_4.dispose();
    }

    /**
     * Loads the UI skin and every game-board image and sound into the static fields, and starts
     * the music as a side effect. Everything used during play must be loaded here before any
     * screen reads these fields.
     */
    public static void loadKingdomAssets() {
        skin = new Skin(Gdx.files.internal("UI/Holo.json"));
        spring = new TextureRegion(new Texture(Gdx.files.internal("images/tlo_wiosna.png"), true));
        summer = new TextureRegion(new Texture(Gdx.files.internal("images/tlo_lato.png"), true));
        autumn = new TextureRegion(new Texture(Gdx.files.internal("images/tlo_jesien.png"), true));
        winter = new TextureRegion(new Texture(Gdx.files.internal("images/tlo_zima.png"), true));



        castle0 = new TextureRegion(new Texture(Gdx.files.internal("images/ruiny.png"), true));
        castle1 = new TextureRegion(new Texture(Gdx.files.internal("images/zamek_1.png"), true));
        castle2 = new TextureRegion(new Texture(Gdx.files.internal("images/zamek_2.png"), true));
        castle3 = new TextureRegion(new Texture(Gdx.files.internal("images/zamek_3.png"), true));
        castle4 = new TextureRegion(new Texture(Gdx.files.internal("images/zamek_4.png"), true));

        foodIcon = new Texture(Gdx.files.internal("images/zarlo.png"), true);

        foodIcon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        peopleIcon = new Texture(Gdx.files.internal("images/populacja.png"), true);

        peopleIcon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        wisdomIcon = new Texture(Gdx.files.internal("images/wiedza.png"), true);

        wisdomIcon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        goldIcon = new Texture(Gdx.files.internal("images/zloto.png"), true);

        goldIcon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        // The texture is kept in temp rather than inline so the unload step can reach and dispose
        // it.
        temp = new Texture(Gdx.files.internal("images/kartka.png"), true);
        temp.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        windowBackground = new TextureRegion(temp);

        cloudsBackground =  new Texture(Gdx.files.internal("images/cloudsBackground.png"), true);
        cloudsBackground.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Sound objects are short clips loaded into memory, and each play() starts a new instance.
        magick = Gdx.audio.newSound(Gdx.files.internal("sounds/magic.mp3"));
        baby = Gdx.audio.newSound(Gdx.files.internal("sounds/baby.mp3"));
        dragon = Gdx.audio.newSound(Gdx.files.internal("sounds/dragon.mp3"));
        wellDone = Gdx.audio.newSound(Gdx.files.internal("sounds/wellDone.mp3"));


        ciazaWin = new Texture(Gdx.files.internal("images/ciazaWin.png"), true);
        ciazaWin.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        ciazaLoss = new Texture(Gdx.files.internal("images/ciazaLoss.png"), true);
        ciazaLoss.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Music streams from the file rather than loading it fully; it loops at half volume and
        // starts playing as soon as it is loaded.
        backgroundMusic = Gdx.audio.newMusic(Gdx.files.internal("music/backgroundMusic.mp3"));
        backgroundMusic.setLooping(true);
        backgroundMusic.setVolume(0.5f);
        backgroundMusic.play();

        princessIcon = new Texture(Gdx.files.internal("images/princessIcon.png"), true);
        princessIcon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * Disposes temp, the window background texture that loadKingdomAssets sets, and the skin.
     */
    public static void unloadKingdomAssets() {
        temp.dispose();
        skin.dispose();
    }

    /**
     * Kept apart from the kingdom set so the end images load only when that stage needs them. The
     * regions cover whole mipmapped textures with the default filter.
     */
    public static void loadEnd() {

        end1 = new TextureRegion(new Texture(Gdx.files.internal("end/end1.png"), true));
        end2 =  new TextureRegion(new Texture(Gdx.files.internal("end/end2.png"), true));
    }
}
