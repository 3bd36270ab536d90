/*
 * Stand-in for the engine's asset loader parameters base (libGDX AssetLoaderParameters, under its
 * scrambled name).
 */
package com.badlogic.gdx.a;

public class c {
}
