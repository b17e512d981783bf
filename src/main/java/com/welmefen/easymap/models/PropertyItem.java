/*
 * Holds one title and value pair plus a fullView flag, stored and returned unchanged.
 */
package com.welmefen.easymap.models;

public class PropertyItem
{
	private String title;
	private String value;
	/**
	 * Boxed, so it may be null; unboxing a null in a condition throws NullPointerException.
	 */
	private Boolean fullView;

	public PropertyItem(String _title, String _value, Boolean _fullView)
	{
		title = _title;
		value = _value;
		fullView = _fullView;
	}

	public Boolean getFullView() { return fullView; }

	public String getTitle() { return title; }

	public String getValue() { return value; }

	public void setFullView(Boolean fullView) { this.fullView = fullView; }

	public void setTitle(String title) { this.title = title; }

	public void setValue(String value) { this.value = value; }
}
