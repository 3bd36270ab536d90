/*
 * Stand-in for the engine's asset loader parameters base (libGDX AssetLoaderParameters).
 */
package com.badlogic.gdx.assets;

public class AssetLoaderParameters {
}
