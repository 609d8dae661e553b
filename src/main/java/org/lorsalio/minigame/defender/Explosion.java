/*
 * Holds an explosion's position and elapsed time, which the renderer advances to choose animation
 * frames.
 */
package org.lorsalio.minigame.defender;

public class Explosion {

	public float x;
	public float y;
	public float stateTime = 0;
	
	Explosion(float xx, float yy)
	{
		x = xx;
		y = yy;
	}
	
	public void moveTime(float time)
	{
		stateTime += time;
	}
	
	public float getStateTime()
	{
		return stateTime;
	}
}
