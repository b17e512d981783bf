/*
 * Holds one listing in forty private fields, each with a getter and a setter, filled either by
 * Gson from a JSON object or by one of two constructors. Gson matches annotated fields by their
 * key and the rest by field name. There is no no-argument constructor, so Gson builds instances
 * without running either constructor, and no defaults are applied on that path. A key absent from
 * the JSON leaves its field null, or 0 for id, and the getters hand that back unchanged.
 */
package com.welmefen.easymap.models;

import com.google.gson.annotations.SerializedName;

/**
 * Listing model filled from JSON by the SerializedName keys; every field except id is kept as raw text,
 * so counts, sizes, prices and yes/no flags still need parsing wherever they are used.
 */
public class Property
{
	/**
	 * The only numeric field. A missing key leaves 0, the same value the title-only constructor
	 * leaves. A JSON value with a fraction or beyond int range makes Gson fail the whole parse.
	 */
	private int id;

	/**
	 * Every String field accepts a JSON string, number or boolean and stores it as text. An array
	 * or object under its key makes Gson throw, so the whole listing fails to parse.
	 */
	@SerializedName("display_title")
	private String displayTitle;

	@SerializedName("display_sub_title")
	private String displaySubTitle;

	/**
	 * Without an annotation this field is read from the key "flag" under Gson's default naming.
	 * The same holds for units, bathrooms, bedrooms, kitchen, size, demand, boulevard, corner,
	 * laundry, basement and lawn.
	 */
	private String flag;

	@SerializedName("h_type")
	private String type;

	/**
	 * A single String despite the key name, so the value must arrive as text; a JSON array here
	 * would fail parsing as noted above.
	 */
	@SerializedName("gallery_images")
	private String image;

	@SerializedName("h_location")
	private String location;

	@SerializedName("h_number")
	private String number;

	@SerializedName("h_street")
	private String street;

	@SerializedName("h_block")
	private String block;

	@SerializedName("pspace")
	private String parkingSpace;

	@SerializedName("emeter")
	private String electricMeter;

	@SerializedName("byear")
	private String buildYear;

	private String units;

	private String bathrooms;

	private String bedrooms;

	private String kitchen;

	/**
	 * Kept without a unit of its own; metricUnit carries the unit and PropertySize pairs the two,
	 * so they should be read together.
	 */
	private String size;

	private String demand;

	@SerializedName("pface")
	private String parkFace;

	@SerializedName("sface")
	private String southFace;

	private String boulevard;

	private String corner;

	@SerializedName("stree")
	private String streetDeadEnd;

	@SerializedName("servant_room")
	private String servantRoom;

	@SerializedName("sroom")
	private String storeRoom;

	@SerializedName("gasmet")
	private String gasMeter;

	private String laundry;

	@SerializedName("proom")
	private String powderRoom;

	private String basement;

	private String lawn;

	@SerializedName("exfeature")
	private String extraFeature;

	@SerializedName("property_details")
	private String propertyDetails;

	@SerializedName("ownername")
	private String ownerName;

	/**
	 * Text rather than a number, so a leading zero or plus sign is kept exactly as received.
	 */
	@SerializedName("ownernum")
	private String ownerNumber;

	@SerializedName("extraland")
	private String extraLand;

	@SerializedName("ppaid")
	private String possessionPaid;

	@SerializedName("upaid")
	private String utilitiesPaid;

	/**
	 * Stored as the received text with no date parsing, so any ordering by this field compares
	 * strings, not times.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("metric_unit")
	private String metricUnit;

	/**
	 * Parameters follow the field declaration order exactly. All but the first are String, so two
	 * swapped arguments still compile and land in the wrong fields. Adding a field means adding a
	 * parameter at the matching position and updating every caller.
	 */
	public Property(
			int _id,
			String _display_title,
			String _display_sub_title,
			String _flag,
			String _type,
			String _image,
			String _location,
			String _number,
			String _street,
			String _block,
			String _parking_space,
			String _electric_meter,
			String _build_year,
			String _units,
			String _bathrooms,
			String _bedrooms,
			String _kitchen,
			String _size,
			String _demand,
			String _park_face,
			String _south_face,
			String _boulevard,
			String _corner,
			String _street_dead_end,
			String _servant_room,
			String _store_room,
			String _gas_meter,
			String _laundry,
			String _powder_room,
			String _basement,
			String _lawn,
			String _extra_feature,
			String _property_details,
			String _owner_name,
			String _owner_number,
			String _extra_land,
			String _possession_paid,
			String _utilities_paid,
			String _created_at,
			String _metric_unit
	)
	{
		this.id = _id;
		this.displayTitle = _display_title;
		this.displaySubTitle = _display_sub_title;
		this.flag = _flag;
		this.type = _type;
		this.image = _image;
		this.location = _location;
		this.number = _number;
		this.street = _street;
		this.block = _block;
		this.parkingSpace = _parking_space;
		this.electricMeter = _electric_meter;
		this.buildYear = _build_year;
		this.units = _units;
		this.bathrooms = _bathrooms;
		this.bedrooms = _bedrooms;
		this.kitchen = _kitchen;
		this.size = _size;
		this.demand = _demand;
		this.parkFace = _park_face;
		this.southFace = _south_face;
		this.boulevard = _boulevard;
		this.corner = _corner;
		this.streetDeadEnd = _street_dead_end;
		this.servantRoom = _servant_room;
		this.storeRoom = _store_room;
		this.gasMeter = _gas_meter;
		this.laundry = _laundry;
		this.powderRoom = _powder_room;
		this.basement = _basement;
		this.lawn = _lawn;
		this.extraFeature = _extra_feature;
		this.propertyDetails = _property_details;
		this.ownerName = _owner_name;
		this.ownerNumber = _owner_number;
		this.extraLand = _extra_land;
		this.possessionPaid = _possession_paid;
		this.utilitiesPaid = _utilities_paid;
		this.createdAt = _created_at;
		this.metricUnit = _metric_unit;
	}

	/**
	 * Leaves id at 0 and every field other than the title null, so most getters return null on an
	 * object built this way.
	 */
	public Property(
			String _display_title
	)
	{
		this.displayTitle = _display_title;
	}

	/**
	 * Getters return the stored reference as is, which is null whenever the key was absent or the
	 * title-only constructor was used.
	 */
	public String getBasement() { return basement; }

	public String getBathrooms() { return bathrooms; }

	public String getBedrooms() { return bedrooms; }

	public String getBlock() { return block; }

	public String getBoulevard() { return boulevard; }

	public String getBuildYear() { return buildYear; }

	public String getCorner() { return corner; }

	public String getCreatedAt() { return createdAt; }

	public String getDemand() { return demand; }

	public String getDisplaySubTitle() { return displaySubTitle; }

	public String getDisplayTitle() { return displayTitle; }

	public String getElectricMeter() { return electricMeter; }

	public String getExtraFeature() { return extraFeature; }

	public String getExtraLand() { return extraLand; }

	public String getFlag() { return flag; }

	public String getGasMeter() { return gasMeter; }

	public int getId() { return id; }

	public String getImage() { return image; }

	public String getKitchen() { return kitchen; }

	public String getLaundry() { return laundry; }

	public String getLawn() { return lawn; }

	public String getLocation() { return location; }

	public String getMetricUnit() { return metricUnit; }

	public String getNumber() { return number; }

	public String getOwnerName() { return ownerName; }

	public String getOwnerNumber() { return ownerNumber; }

	public String getParkFace() { return parkFace; }

	public String getParkingSpace() { return parkingSpace; }

	public String getPossessionPaid() { return possessionPaid; }

	public String getPowderRoom() { return powderRoom; }

	public String getPropertyDetails() { return propertyDetails; }

	public String getServantRoom() { return servantRoom; }

	public String getSize() { return size; }

	public String getSouthFace() { return southFace; }

	public String getStoreRoom() { return storeRoom; }

	public String getStreet() { return street; }

	public String getStreetDeadEnd() { return streetDeadEnd; }

	public String getType() { return type; }

	public String getUnits() { return units; }

	public String getUtilitiesPaid() { return utilitiesPaid; }

	/**
	 * Setters store any value, null included, with no checking or trimming.
	 */
	public void setBasement(String basement) { this.basement = basement; }

	public void setBathrooms(String bathrooms) { this.bathrooms = bathrooms; }
	public void setBedrooms(String bedrooms) { this.bedrooms = bedrooms; }

	public void setBlock(String block) { this.block = block; }

	public void setBoulevard(String boulevard) { this.boulevard = boulevard; }

	public void setBuildYear(String buildYear) { this.buildYear = buildYear; }

	public void setCorner(String corner) { this.corner = corner; }

	public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }

	public void setDemand(String demand) { this.demand = demand; }

	public void setDisplaySubTitle(String displaySubTitle)
	{ this.displaySubTitle = displaySubTitle; }

	public void setDisplayTitle(String displayTitle) { this.displayTitle = displayTitle; }

	public void setElectricMeter(String electricMeter) { this.electricMeter = electricMeter; }

	public void setExtraFeature(String extraFeature) { this.extraFeature = extraFeature; }

	public void setExtraLand(String extraLand) { this.extraLand = extraLand; }

	public void setFlag(String flag) { this.flag = flag; }

	public void setGasMeter(String gasMeter) { this.gasMeter = gasMeter; }

	/**
	 * Nothing here keeps ids unique, so two listings may share one after a set.
	 */
	public void setId(int id) { this.id = id; }

	public void setImage(String image) { this.image = image; }

	public void setKitchen(String kitchen) { this.kitchen = kitchen; }

	public void setLaundry(String laundry) { this.laundry = laundry; }

	public void setLawn(String lawn) { this.lawn = lawn; }

	public void setLocation(String location) { this.location = location; }

	public void setMetricUnit(String metricUnit) { this.metricUnit = metricUnit; }

	public void setNumber(String number) { this.number = number; }

	public void setOwnerName(String ownerName) { this.ownerName = ownerName; }

	public void setOwnerNumber(String ownerNumber) { this.ownerNumber = ownerNumber; }

	public void setParkFace(String parkFace) { this.parkFace = parkFace; }

	public void setParkingSpace(String parkingSpace) { this.parkingSpace = parkingSpace; }

	public void setPossessionPaid(String possessionPaid) { this.possessionPaid = possessionPaid; }

	public void setPowderRoom(String powderRoom) { this.powderRoom = powderRoom; }

	public void setPropertyDetails(String propertyDetails)
	{ this.propertyDetails = propertyDetails; }

	public void setServantRoom(String servantRoom) { this.servantRoom = servantRoom; }

	public void setSize(String size) { this.size = size; }

	public void setSouthFace(String southFace) { this.southFace = southFace; }

	public void setStoreRoom(String storeRoom) { this.storeRoom = storeRoom; }

	public void setStreet(String street) { this.street = street; }

	public void setStreetDeadEnd(String streetDeadEnd) { this.streetDeadEnd = streetDeadEnd; }

	public void setType(String type) { this.type = type; }

	public void setUnits(String units) { this.units = units; }

	public void setUtilitiesPaid(String utilitiesPaid) { this.utilitiesPaid = utilitiesPaid; }
}
