/*
 * Stand-in for an element of the engine's XML reader (libGDX XmlReader.Element, under its
 * scrambled name). A required attribute that is missing is an error.
 */
package com.badlogic.gdx.utils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class az {
	private final Element element;
	private final a_2<az> children = new a_2<az>();

	az(Element element) {
		this.element = element;
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				children.a(new az((Element) n));
			}
		}
	}

	/** The attribute, which must be present. */
	public String a(String name) {
		if (!element.hasAttribute(name)) {
			throw new i("Element " + element.getTagName() + " doesn't have attribute: " + name);
		}
		return element.getAttribute(name);
	}

	/** The attribute, or null. */
	public String b(String name) {
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	public float a(String name, float defaultValue) {
		String value = b(name);
		return value == null ? defaultValue : Float.parseFloat(value);
	}

	public float e(String name) {
		return Float.parseFloat(a(name));
	}

	public boolean f(String name) {
		return Boolean.parseBoolean(a(name));
	}

	/** The attribute, else the text of the child of that name; one of them must be present. */
	public String g(String name) {
		String value = b(name);
		if (value != null) {
			return value;
		}
		az child = c(name);
		if (child == null) {
			throw new i("Element " + element.getTagName() + " doesn't have attribute or child: " + name);
		}
		return child.element.getTextContent();
	}

	/** The first child of that name, or null. */
	public az c(String name) {
		for (az child : children) {
			if (child.element.getTagName().equals(name)) {
				return child;
			}
		}
		return null;
	}

	public a_2<az> d(String name) {
		a_2<az> result = new a_2<az>();
		for (az child : children) {
			if (child.element.getTagName().equals(name)) {
				result.a(child);
			}
		}
		return result;
	}

	public int a() {
		return children.b;
	}

	public az a(int index) {
		return children.a(index);
	}
}
