/*
 * Turns touches into shots: the pointer position read from Gdx.input is unprojected through the
 * camera into world coordinates and handed to World.spawnBulet.
 */
package org.lorsalio.minigame.defender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.TimeUtils;

public class GameControler extends InputAdapter 
{

	WorldRenderer worldRenderer;
	World world; 
	Camera camera;
		
	public GameControler(World world, WorldRenderer worldRenderer, Camera camera)
	{
		this.camera = camera;
		this.world = world;
		this.worldRenderer = worldRenderer;			
	}
	
	public void update(float delta) 
	{		
	}
	
	@Override
	public boolean touchDown(int x,int y,int pointer,int button) 
	{
		Vector3 touchPos = new Vector3();
		touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
		camera.unproject(touchPos);
		// 400000000 ns is a 0.4 second cooldown since the last shot, so touches inside it are
		// dropped; returning false leaves the touch unhandled for other processors.
		if(TimeUtils.nanoTime() - world.lastShotTime> 400000000)world.spawnBulet(touchPos.x, touchPos.y);
		return false;
	}
}
