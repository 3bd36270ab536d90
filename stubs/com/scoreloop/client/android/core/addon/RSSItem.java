/*
 * Stand-in for an item of the online-score service's news feed (Scoreloop RSSItem).
 */
package com.scoreloop.client.android.core.addon;

import java.util.Date;

public class RSSItem {
	private final String title;
	private final String description;
	private final Date pubDate;
	private final String linkUrl;
	private final String imageUrl;
	private final boolean read;

	public RSSItem(String title, String description, Date pubDate, String linkUrl, String imageUrl, boolean read) {
		this.title = title;
		this.description = description;
		this.pubDate = pubDate;
		this.linkUrl = linkUrl;
		this.imageUrl = imageUrl;
		this.read = read;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public Date getPubDate() {
		return pubDate;
	}

	public String getLinkUrlString() {
		return linkUrl;
	}

	public String getImageUrlString() {
		return imageUrl;
	}

	public boolean hasPersistentReadFlag() {
		return read;
	}
}
