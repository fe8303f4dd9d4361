/*
 * Holds the app's display name and five tables of remote PNG image addresses, one table per frame
 * style, each with 26 entries. The tables share one layout. Each address sits on the same HTTP
 * host and base folder, differs only in its style subfolder, and ends in a file named by its
 * one-based position, so index i in any table names file (i+1).png. All fields are public, static
 * and not final, so every caller in the process reads, and can replace, the same shared values.
 * Nothing here downloads, caches or checks the addresses; it only stores the strings.
 */
package ralsator.allalphabets.textphotoframe;

/**
 * Has no instance state and no methods, so everything is reached through the class name. Creating
 * an instance adds nothing, although the implicit public constructor still allows it.
 */
public class UtillConstant {

	/**
	 * Not final, so any code can assign a new name, and every later reader in the same process
	 * sees that new value. It is a plain Java string and is not tied to any Android string
	 * resource in this class.
	 */
	public static String app_name = "All Text Photo Frame";
	

	/**
	 * Table of 26 addresses in the alphabet_photo_frame folder, listing files 1.png through 26.png
	 * in ascending order. Valid indexes run from 0 to 25. For example, index 0 gives 1.png and
	 * index 25 gives 26.png, while index 26 or any negative index throws
	 * ArrayIndexOutOfBoundsException. The field is not final and arrays are mutable, so a caller
	 * that writes an element or reassigns the field changes what every other reader sees.
	 * Inserting or removing an entry shifts the file that each later index returns.
	 */
	public static String[] Alphabets_png = { 
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/1.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/2.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/3.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/4.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/5.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/6.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/7.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/8.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/9.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/10.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/11.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/12.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/13.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/14.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/15.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/16.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/17.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/18.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/19.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/20.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/21.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/22.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/23.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/24.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/25.png",
		"http://photoframes.example/thug_all_text_photo_frame/alphabet_photo_frame/26.png"
	};
	

	/**
	 * Uses the same 26-entry layout as Alphabets_png but points to the blue_alphabets_photo_frame
	 * folder. A given position therefore picks the file with the same number in either table:
	 * index 7 gives 8.png in both. Reordering entries here would break that one-to-one match
	 * between the tables, because the file number would no longer equal index plus one.
	 */
	public static String[] BlueAlphabets_png = {
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/1.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/2.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/3.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/4.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/5.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/6.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/7.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/8.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/9.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/10.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/11.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/12.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/13.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/14.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/15.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/16.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/17.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/18.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/19.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/20.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/21.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/22.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/23.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/24.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/25.png",
		"http://photoframes.example/thug_all_text_photo_frame/blue_alphabets_photo_frame/26.png"
	};
	


	/**
	 * Fire-style table of 26 addresses in fire_text_photo_frame. Java array initializers allow the
	 * comma after the last element, and it adds no extra entry, so the length is still 26, equal
	 * to the two tables above. For example, index 12 gives 13.png.
	 */
	public static String[] FireText_png = {
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/1.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/2.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/3.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/4.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/5.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/6.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/7.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/8.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/9.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/10.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/11.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/12.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/13.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/14.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/15.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/16.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/17.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/18.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/19.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/20.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/21.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/22.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/23.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/24.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/25.png",
		"http://photoframes.example/thug_all_text_photo_frame/fire_text_photo_frame/26.png",
	};
	


	/**
	 * Lighting-style table in the lighting_photo_frame folder, again with files 1.png to 26.png at
	 * indexes 0 to 25. Its trailing comma likewise adds no entry. Each table is a separate array
	 * object, so writing an element here leaves the other four unchanged. Reassigning this field,
	 * however, replaces the table for every reader at once.
	 */
	public static String[] LightingText_png = {
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/1.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/2.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/3.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/4.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/5.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/6.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/7.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/8.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/9.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/10.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/11.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/12.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/13.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/14.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/15.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/16.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/17.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/18.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/19.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/20.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/21.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/22.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/23.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/24.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/25.png",
		"http://photoframes.example/thug_all_text_photo_frame/lighting_photo_frame/26.png",
	};
	

	/**
	 * Water-style table in the water_photo_frame folder, the last of the five, with the same
	 * numbering: index 25 gives 26.png and the length is 26. Each address is only a string, and an
	 * address whose host or file cannot be reached is not detected in this class.
	 */
	public static String[] WaterText_png = {
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/1.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/2.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/3.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/4.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/5.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/6.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/7.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/8.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/9.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/10.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/11.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/12.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/13.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/14.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/15.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/16.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/17.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/18.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/19.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/20.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/21.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/22.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/23.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/24.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/25.png",
		"http://photoframes.example/thug_all_text_photo_frame/water_photo_frame/26.png",
	};

	
}
