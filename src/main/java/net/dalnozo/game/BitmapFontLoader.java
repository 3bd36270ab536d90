/*
 * Loads a particle effect for an AssetManager on the loading thread. load resolves the file name,
 * reads the effect definition from that file and takes the effect's images from the same
 * directory.
 */
package net.dalnozo.game;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.utils.Array;

public final class BitmapFontLoader extends SynchronousAssetLoader {
		
		public BitmapFontLoader(FileHandleResolver resolver) {
			super(resolver);
		}
		
		@Override
		public Array getDependencies (
			String fileName, AssetLoaderParameters parameter) {
			// Null declares no dependencies, so the manager queues nothing before load.
			return null;
		}
		
		@Override
		public Object load (AssetManager assetManager,
			String fileName, AssetLoaderParameters loadParams) {
			ParticleEffect effect = new ParticleEffect();
			FileHandle file = resolve(fileName);
			effect.load(file, file.parent());
			return effect;
		}
	}
