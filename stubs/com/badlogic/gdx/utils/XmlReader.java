/*
 * Stand-in for the engine's XML reader (libGDX XmlReader): parses a document into elements, on the
 * JDK's XML parser.
 */
package com.badlogic.gdx.utils;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;

public class XmlReader {
	public Element parse(InputStream input) {
		try {
			return new Element(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input).getDocumentElement());
		} catch (Exception e) {
			throw new GdxRuntimeException("Error parsing XML", e);
		}
	}

	/** An element; a required attribute that is missing is an error. */
	public static class Element {
		private final org.w3c.dom.Element element;
		private final Array<Element> children = new Array<Element>();

		Element(org.w3c.dom.Element element) {
			this.element = element;
			for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof org.w3c.dom.Element) {
					children.add(new Element((org.w3c.dom.Element) n));
				}
			}
		}

		/** The attribute, which must be present. */
		public String getAttribute(String name) {
			if (!element.hasAttribute(name)) {
				throw new GdxRuntimeException("Element " + element.getTagName() + " doesn't have attribute: " + name);
			}
			return element.getAttribute(name);
		}

		/** The attribute, or null. */
		public String getAttributeOrNull(String name) {
			return element.hasAttribute(name) ? element.getAttribute(name) : null;
		}

		public float getFloatAttribute(String name, float defaultValue) {
			String value = getAttributeOrNull(name);
			return value == null ? defaultValue : Float.parseFloat(value);
		}

		public float getFloatAttribute(String name) {
			return Float.parseFloat(getAttribute(name));
		}

		public boolean getBooleanAttribute(String name) {
			return Boolean.parseBoolean(getAttribute(name));
		}

		/** The attribute, else the text of the child of that name; one of them must be present. */
		public String get(String name) {
			String value = getAttributeOrNull(name);
			if (value != null) {
				return value;
			}
			Element child = getChildByName(name);
			if (child == null) {
				throw new GdxRuntimeException("Element " + element.getTagName() + " doesn't have attribute or child: " + name);
			}
			// Text of nested elements is included and an empty child gives an empty string, where
			// libGDX's Element takes only the child's own text and rejects a child without text.
			return child.element.getTextContent();
		}

		/** The first child of that name, or null. */
		public Element getChildByName(String name) {
			for (Element child : children) {
				if (child.element.getTagName().equals(name)) {
					return child;
				}
			}
			return null;
		}

		public Array<Element> getChildrenByName(String name) {
			Array<Element> result = new Array<Element>();
			for (Element child : children) {
				if (child.element.getTagName().equals(name)) {
					result.add(child);
				}
			}
			return result;
		}

		public int getChildCount() {
			return children.size;
		}

		public Element getChild(int index) {
			return children.get(index);
		}
	}
}
