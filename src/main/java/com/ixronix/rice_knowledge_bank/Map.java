package com.ixronix.rice_knowledge_bank;

/**
 * The place that Details_text's map row shows: Details_text fills it before it builds the maps
 * address.
 */
public class Map {

	public static String desLat;
	public static String desLon;
	public static String name;
}
