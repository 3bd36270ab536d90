package net.dalnozo.game;

import com.badlogic.gdx.a.a.k;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.graphics.g2d.h;

public final class BitmapFontLoader extends k {
		
		public BitmapFontLoader(com.badlogic.gdx.a.a.e resolver) {
			super(resolver);
		}
		
		@Override
		public com.badlogic.gdx.utils.a_2 a (
			String fileName, com.badlogic.gdx.a.c parameter) {
			return null;
		}
		
		@Override
		public Object a (f assetManager,
			String fileName, com.badlogic.gdx.a.c loadParams) {
			h font = new h();
			com.badlogic.gdx.c.a_2 file = a(fileName);
			font.a(file, file.parent());
			return font;
		}
	}
