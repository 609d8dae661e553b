/*
 * Moves a shot's point along a unit direction, which the caller sets, at speed units per second.
 */
package org.lorsalio.minigame.defender;

public class Bulet 
{
	public float x;
	public float y;	
	float speed;	
	float deg;
	float dirX;
	float dirY;
	
	public Bulet(float speed, float deg)
	{
		this.speed = speed;
		this.deg = deg;
	}
	
	public void move(float time)
	{
		x += dirX * speed * time;
		y += dirY * speed * time;
	}
}
