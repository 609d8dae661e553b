/*
 * Holds the game state and advances it once per frame through update. Ships spawn on a timer and
 * fly at the planet, shots fly from the orbiting satellite toward touched points, and a ship or
 * shot that reaches the planet shrinks it. A shot inside a ship's box removes both and leaves an
 * explosion. The renderer reads the public fields each frame, advances explosion time, and checks
 * gameOver and the spawn counter to end the game. The sounds load when the object is built, so Gdx
 * must already be running.
 */
package org.lorsalio.minigame.defender;

import java.util.Iterator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

public class World 
{	
	public Circle planetMain;
	public Circle planetCenter;
	public float scalePlanet;
	
	CharSequence textCount = "Zestrzelono:";
	CharSequence textChanceLeft = "Szans:";
		
	
	public Rectangle satelite;
	public float satPosDeg;
	
	public Array<Bulet> bulets;
	public Array<Ship> ships;
	public Array<Explosion> explosions;	
		
	public long lastShotTime;
	long lastShipTime;	
		
	float shakingTime;
	public boolean isShaking;
	public boolean gameOver;		
	public int killCounter;
	
	/**
	 * Ships left to spawn; spawnShip stops once this drops below 0, so starting at 109 gives 110
	 * ships.
	 */
	public int spermTooKill = 109;
	
	public Sound shotSound = Gdx.audio.newSound(Gdx.files.internal("defender/shot.wav"));
	public Sound shotSound2 = Gdx.audio.newSound(Gdx.files.internal("defender/shot2.wav"));
	public Sound crashSound = Gdx.audio.newSound(Gdx.files.internal("defender/crash.wav"));
	public Sound shipcrashSound = Gdx.audio.newSound(Gdx.files.internal("defender/shipcrash.wav"));
	
	public World()
	{
		createWorld();
	}	
	
	public void createWorld()
	{
		satelite = new Rectangle();
		satPosDeg = 270;
		// Starting spot on the 160 radius orbit; the first update recomputes it with different
		// offsets.
		satelite.x = 160*MathUtils.cosDeg(270) - 20;
		satelite.y = 160*MathUtils.sinDeg(270) - 10;		
		bulets = new Array<Bulet>();
		ships = new Array<Ship>();
		explosions = new Array<Explosion>();
		planetMain = new Circle(0,0,100);
		planetCenter = new Circle(0,0,15);
		scalePlanet = 1;
		gameOver = false;
		killCounter = 0;		
	}
	
	public void spawnShip()
	{	
		if(spermTooKill < 0)
		{
			return;
		}	
		spermTooKill = spermTooKill - 1;

		int dir = MathUtils.random(0,1);		
		// Speed grows with kills, and the int divisions floor first: at 10 kills the range is 20
		// plus 2 to 20, so 22 to 40.
		float speed = 20 +  MathUtils.random(0f + killCounter/4 ,15f+ killCounter/2);
		Ship ship = new Ship(speed, dir);
		if(dir == 0)
		{
			ship.shipbox.x = MathUtils.random(-740, -640);
			ship.shipbox.y = MathUtils.random(-380, 740);
		}
		if(dir == 1)
		{
			ship.shipbox.x = MathUtils.random(650, 740);
			ship.shipbox.y = MathUtils.random(-380, 740);
		}
		// Aims at the origin, where the planet sits, and scales the vector to length 1 so that
		// speed alone sets the pace.
		ship.dirX = 0 - ship.shipbox.x;
		ship.dirY = 0 - ship.shipbox.y;
		double lengthVector = Math.sqrt(ship.dirX*ship.dirX + ship.dirY*ship.dirY);
		ship.dirX /= (float)lengthVector;
		ship.dirY /= (float)lengthVector;
		ships.add(ship);
		lastShipTime = TimeUtils.nanoTime();
	}
	
	public void shakingCenetr()
	{
		if(isShaking == true)
		{
			shakingTime += Gdx.graphics.getDeltaTime();
			if(shakingTime < 1)
			{
				// Each random(10) is an int from 0 to 10, so the centre jumps by up to 10 on each
				// axis, redrawn every frame for one second.
				planetCenter.x = -MathUtils.random(10) + MathUtils.random(10);
				planetCenter.y = -MathUtils.random(10) + MathUtils.random(10);
			}
			else
			{
				isShaking = false;
				planetCenter.x = 0;
				planetCenter.y = 0;
				shakingTime = 0;
			}
		}
	}
		
	private void spawnExplosion(float x,float y)
	{
		Explosion exp = new Explosion(x,y);
		explosions.add(exp);	
	}
	
	public void spawnBulet(float x, float y)
	{
		Bulet bulet = new Bulet(300.0f,satPosDeg);
		// The shot starts 60 units right of the satellite corner and is aimed from there, so its
		// path runs through the touched point.
		bulet.x = satelite.x + 60;
		bulet.y = satelite.y;
		bulet.dirX=x -bulet.x;
		bulet.dirY=y -bulet.y;
		// A touch exactly on the shot's start gives a zero length, and the division then makes
		// the direction NaN.
		double lengthVector = Math.sqrt(bulet.dirX*bulet.dirX + bulet.dirY*bulet.dirY);
		bulet.dirX /= (float)lengthVector;
		bulet.dirY /= (float)lengthVector;
		bulets.add(bulet);
		lastShotTime = TimeUtils.nanoTime();
		shotSound2.play();
	}
	
	/**
	 * Releases the four sounds, so none may be played after this.
	 */
	public void dispose() 
	{
		shotSound.dispose();
		shotSound2.dispose();
		crashSound.dispose();
		shipcrashSound.dispose();
	}
	
	public void update(float delta)
	{	
		// 830000000 ns spawns a new ship about every 0.83 seconds.
		if(TimeUtils.nanoTime() - lastShipTime > 830000000) spawnShip();		
		Iterator<Ship> iterShip = ships.iterator();
		while(iterShip.hasNext())
		{
			Ship ship = iterShip.next();	
			ship.move(Gdx.graphics.getDeltaTime());
			// A ship crashes when any of its four box corners lies inside the planet circle.
			if(planetMain.contains(ship.shipbox.x,ship.shipbox.y) || planetMain.contains(ship.shipbox.x + ship.shipbox.width, ship.shipbox.y)
			|| planetMain.contains(ship.shipbox.x, ship.shipbox.y + ship.shipbox.height) || planetMain.contains(ship.shipbox.x + ship.shipbox.width, ship.shipbox.y + ship.shipbox.height))
			{
				iterShip.remove();				
				isShaking = true;				
				crashSound.play();				
				// Each hit shrinks the planet by a tenth and its radius by 10; with a start of 1
				// and 100, the game ends on the eighth hit, when the radius drops below 30 (the
				// float scale already dips below 0.3 on the seventh) and both are clamped.
				scalePlanet = scalePlanet - 0.1f;
				planetMain.radius = planetMain.radius - 10;
				if(planetMain.radius < 30)
				{
					scalePlanet = 0.3f;
					planetMain.radius = 30;
					gameOver = true;
				}				
			}
			else
			{
				Iterator<Bulet> iterShot = bulets.iterator();
				while(iterShot.hasNext())
				{
					Bulet bulet = iterShot.next();
					// The break is needed because the ship is already removed, so no further shot
					// may hit it.
					if(ship.shipbox.contains(bulet.x, bulet.y))
					{					
						spawnExplosion(ship.shipbox.x + 30,ship.shipbox.y - 10);
						iterShip.remove();						
						iterShot.remove();						
						shipcrashSound.play();
						killCounter = killCounter + 1;
						break;		
					}
				}
			}
		}
				
		// The satellite circles at radius 160 and 60 degrees per second clockwise, its image
		// offset by 60 on both axes.
		satPosDeg = satPosDeg - 60*delta;
		satelite.x = 160*MathUtils.cosDeg(satPosDeg) - 60;
		satelite.y = 160*MathUtils.sinDeg(satPosDeg) - 60;	
		
		Iterator<Explosion> iterExplosions = explosions.iterator();
		while(iterExplosions.hasNext())
		{
			Explosion explosion = iterExplosions.next();			
			// 0.6 seconds covers the four 0.15 second explosion frames; stateTime is advanced by
			// the renderer.
			if(explosion.stateTime > 0.6f)
			{
				iterExplosions.remove();
			}
		}		
			
		Iterator<Bulet> iterShot = bulets.iterator();
		while(iterShot.hasNext())
		{
			Bulet bulet = iterShot.next();
			bulet.move(Gdx.graphics.getDeltaTime());
			// Shots leaving the 1280 by 720 area around the origin are dropped before the planet
			// test.
			if(bulet.x > 640|| bulet.x < -640 || bulet.y > 360|| bulet.y < -360) {iterShot.remove();continue;}
			if(planetMain.contains(bulet.x,bulet.y)) 
			{
				// A shot reaching the planet damages it exactly as a crashing ship does.
				iterShot.remove();				
				isShaking = true;				
				crashSound.play();				
				scalePlanet = scalePlanet - 0.1f;
				planetMain.radius = planetMain.radius - 10;
				if(planetMain.radius < 30)
				{
					scalePlanet = 0.3f;
					planetMain.radius = 30;
					gameOver = true;
				}	
			}
		}
		// Runs after the hit checks, so a hit in this frame starts the shake at once.
		shakingCenetr();		
	}
}
