/*
 * Holds an enemy ship's 113 by 20 hit box and moves it along a unit direction, which World aims at
 * the origin, at speed units per second.
 */
package org.lorsalio.minigame.defender;

import com.badlogic.gdx.math.Rectangle;

public class Ship
{

	
	public Rectangle shipbox = new Rectangle();	
	float speed;	
	float dirX;
	float dirY;
	public int dir; //0-left 1-right	
	
	Ship(float speed)
	{
		shipbox.width = 113;
		shipbox.height = 20;		
		this.speed = speed;		
	}
	
	Ship(float speed, int dir)
	{
		shipbox.width = 113;
		shipbox.height = 20;
		this.dir = dir;
		this.speed = speed;		
	}
	
	void move(float time)
	{
		shipbox.x += dirX * speed * time;		
		shipbox.y += dirY * speed * time;		
	}		
}
