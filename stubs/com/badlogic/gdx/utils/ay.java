/*
 * Stand-in for the engine's XML reader (libGDX XmlReader, under its scrambled name): a(stream)
 * parses a document into elements (az), on the JDK's XML parser.
 */
package com.badlogic.gdx.utils;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class ay {
	public az a(InputStream input) {
		try {
			return new az(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input).getDocumentElement());
		} catch (Exception e) {
			throw new i("Error parsing XML", e);
		}
	}
}
