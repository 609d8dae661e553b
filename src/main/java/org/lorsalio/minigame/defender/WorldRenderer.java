/*
 * Draws the World each frame with the shared SpriteBatch and switches to an end screen when the
 * game is won or lost. The constructor loads every texture and cuts the sprite sheets into
 * animation frames. render then draws background, planet, ships, satellite, shots and explosions
 * in that order, so later ones cover earlier ones. Explosion time is advanced here rather than in
 * World, which removes each explosion after 0.6 seconds. dispose releases the textures and the
 * stage.
 */
package org.lorsalio.minigame.defender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.lorsalio.kingdom.KingdomGame;
import org.lorsalio.kingdom.assets.Assets;
import org.lorsalio.kingdom.screens.InfoScreen;

public class WorldRenderer
{	
	private static final int FRAME_COLS = 5;         
	private static final int FRAME_ROWS = 1;         
	
	Animation centerAnimation;
	Texture centerSheet;
	TextureRegion[] centerFrames;	
	SpriteBatch spriteBatch;
	
	Animation planetAnimation;
	Texture planetSheet;
	TextureRegion[] planetFrames;
	TextureRegion planetFrame;
	
	Texture backgroudImage;	
	Sprite jajoSprite;
	Texture sateliteImage;
	Texture buletImage;	
	Texture alienblasterImage;
	
	Animation<TextureRegion> explosion1Animation;
	Texture explosion1Sheet;
	TextureRegion[] explosion1Frames;
	TextureRegion alienship0;	
	TextureRegion alienship1;	
	
	float cenetrStateTime;
	float planetStateTime;	
	
	World world;
	SpriteBatch batch;
	Camera camera;
	Stage stage;	
	KingdomGame game;	
	
	public WorldRenderer(KingdomGame game,SpriteBatch spriteBath, World worldPar, Camera cameraPar)
	{			
		this.game = game;
		world = worldPar;
		batch = spriteBath;
		camera = cameraPar;		
		backgroudImage = new Texture(Gdx.files.internal("defender/spaceBackgroundGalax.png"));
		alienblasterImage = new Texture(Gdx.files.internal("defender/alienblaster.png"));
		sateliteImage = new Texture(Gdx.files.internal("defender/satelita1.png"));
		buletImage = new Texture(Gdx.files.internal("defender/pocisk1.png"));
		// Split with the full image size, so the single cell is the whole texture.
		TextureRegion[][] tmp3 = TextureRegion.split(alienblasterImage, alienblasterImage.getWidth(), alienblasterImage.getHeight());
		alienship0 = tmp3[0][0];
		
		centerSheet = new Texture(Gdx.files.internal("defender/srodekPlaneta1.png"));
		TextureRegion[][] tmp = TextureRegion.split(centerSheet, centerSheet.getWidth() / FRAME_COLS, centerSheet.getHeight() / FRAME_ROWS);				
		centerFrames = new TextureRegion[10];
		int index = 0;
		int count = 4;
		// frames play forward, then backward
		for (int i = 0; i < FRAME_ROWS; i++) 
		{
			for (int j = 0; j < 10; j++) 
			{				
				
				if (j < FRAME_COLS) {
					centerFrames[index++] = tmp[i][j];
				}
				if(j>=FRAME_COLS)
				{					
						// count runs from 4 down to 0, so the ten frames are 0,1,2,3,4,4,3,2,1,0
						// at 0.15 seconds each.
						centerFrames[index++] = tmp[i][count];
					count--;
				}
			}
		}
		centerAnimation = new Animation(0.15f, centerFrames);
		planetStateTime = 0f;
		
		Texture jajoText = new Texture(Gdx.files.internal("defender/JAJAECZKO.png"));		
		jajoText.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		jajoSprite = new Sprite(jajoText);		
		jajoSprite.setPosition(cenetrStateTime, cenetrStateTime);		
		
		planetSheet = new Texture(Gdx.files.internal("defender/planetAlienAll.png"));
		// The planet sheet is a 10 by 4 grid, read row by row into 40 frames.
		TextureRegion[][] tmpP = TextureRegion.split(planetSheet, planetSheet.getWidth() / 10, planetSheet.getHeight() / 4);					
		planetFrames = new TextureRegion[40];
		index = 0;
		for (int i = 0; i < 4; i++) 
		{
			for (int j = 0; j < 10; j++)
			{
				planetFrames[index++] = tmpP[i][j];				
			}
		}
		planetAnimation = new Animation(0.08f, planetFrames);
		planetStateTime = 0f;
		
		explosion1Sheet = new Texture(Gdx.files.internal("defender/Explosion1.png"));
		// Four side-by-side frames at 0.15 seconds last 0.6 seconds, the same time after which
		// World removes an explosion.
		TextureRegion[][] tmp2 = TextureRegion.split(explosion1Sheet, explosion1Sheet.getWidth() / 4, explosion1Sheet.getHeight());
		explosion1Frames = new TextureRegion[4];		
		for (int i = 0; i < 4; i++) 
		{	
			explosion1Frames[i] = tmp2[0][i];
		}
		explosion1Animation = new Animation(0.15f, explosion1Frames);
		
		stage = new Stage(KingdomGame.extendedGuiViewport);			
	}
	
	public void render(float delta)
	{
		batch.begin();
		// Won when no ships are left and the spawn counter is below 0, so all 110 ships have been
		// spawned. Drawing still happens this frame unless gameOver is also set.
		if(world.ships.size < 1 && world.spermTooKill < 0) 
		{
			game.setScreen(new InfoScreen(game, Assets.ciazaWin, "Back"));
		}
		if(world.gameOver == true)
		{
			game.setScreen(new InfoScreen(game, Assets.ciazaLoss, "Restart"));
		}
		else
		{
			// The background's lower-left corner sits at -640,-360, the same edge at which World
			// drops shots.
			batch.draw(backgroudImage, -640, -360);
			renderPlanet(delta);
			renderships();
			renderSatelite();
			renderBullets();		
			renderExplosions(delta);			
		}
		batch.end();
	}	

	private void renderPlanet(float delta)
	{
		// The sprite is drawn before its rotation, scale and position are updated, so each change
		// shows one frame later. Rotation grows by 20 degrees per second, and the sprite is
		// centred on planetCenter, so the shake moves it.
		jajoSprite.draw(batch);			
		jajoSprite.setRotation(jajoSprite.getRotation() + 20 * delta);
		jajoSprite.setScale(world.scalePlanet);
		jajoSprite.setPosition(world.planetCenter.x - jajoSprite.getWidth()/2, world.planetCenter.y - jajoSprite.getHeight()/2);		
	}	
	
	private void renderBullets() 
	{
		for(Bulet shot : world.bulets)
		{
			batch.draw(buletImage,shot.x - 4,shot.y + 4);
		}
	}
	
	private void renderships()
	{
		for(Ship ship : world.ships)
		{				
			// Origin 56,10 is about the centre of the 113 by 20 box, so a ship with dir 1 is
			// turned 180 degrees in place.
			batch.draw(alienship0, ship.shipbox.x, ship.shipbox.y,56, 10, 113, 20, 1, 1, ship.dir*180);			
		}
	}	
	
	private void renderSatelite()
	{
		batch.draw(sateliteImage, world.satelite.x, world.satelite.y);
	}	
	
	private void renderExplosions(float delta)
	{
		for(Explosion exp : world.explosions)
		{
			// The non-looping lookup holds the last frame if time runs past the end.
			exp.moveTime(delta);
			TextureRegion currentFrame = explosion1Animation.getKeyFrame(exp.stateTime, false);
			batch.draw(currentFrame, exp.x + 20, exp.y + 15);			
		}
	}
	
	public void dispose()
	{
		backgroudImage.dispose();
		alienblasterImage.dispose();
		sateliteImage.dispose();
		buletImage.dispose();
		centerSheet.dispose();
		planetSheet.dispose();
		explosion1Sheet.dispose();
		// This texture has no field of its own, so it is freed through the sprite.
		jajoSprite.getTexture().dispose();
		stage.dispose();
	}
}
