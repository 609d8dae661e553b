/*
 * Fixed world dimensions: a 1280×720 base size and 1280×800 upper bounds.
 */
package org.lorsalio.kingdom;

public class Settings {
    public static final int WORLD_WIDTH = 1280;
    public static final int WORLD_HEIGHT = 720;
    public static final int WORLD_WIDTH_MAX = 1280;
    public static final int WORLD_HEIGHT_MAX = 800;
}
