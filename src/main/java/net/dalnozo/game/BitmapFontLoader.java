package net.dalnozo.game;

import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;

public final class BitmapFontLoader extends SynchronousAssetLoader {
		
		public BitmapFontLoader(com.badlogic.gdx.assets.loaders.FileHandleResolver resolver) {
			super(resolver);
		}
		
		@Override
		public com.badlogic.gdx.utils.Array getDependencies (
			String fileName, com.badlogic.gdx.assets.AssetLoaderParameters parameter) {
			return null;
		}
		
		@Override
		public Object load (AssetManager assetManager,
			String fileName, com.badlogic.gdx.assets.AssetLoaderParameters loadParams) {
			ParticleEffect font = new ParticleEffect();
			com.badlogic.gdx.files.FileHandle file = resolve(fileName);
			font.load(file, file.parent());
			return font;
		}
	}
