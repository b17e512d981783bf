/*
 * Pairs a size with its unit, both unconverted text, so comparing sizes numerically needs parsing
 * the size and checking the unit first.
 */
package com.welmefen.easymap.models;

public class PropertySize
{
	private String size;
	private String metricUnit;

	public PropertySize(String _size, String _metric_unit)
	{
		size = _size;
		metricUnit = _metric_unit;
	}

	public String getMetricUnit() { return metricUnit; }

	public String getSize() { return size; }

	public void setMetricUnit(String metricUnit) { this.metricUnit = metricUnit; }

	public void setSize(String size) { this.size = size; }
}
