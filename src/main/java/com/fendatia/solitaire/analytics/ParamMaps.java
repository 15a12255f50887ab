/*
 * Turns a flat name, value, name, value argument list into a HashMap. A null array gives an empty
 * map.
 */
package com.fendatia.solitaire.analytics;

import java.util.HashMap;
import java.util.Map;

public class ParamMaps {
    public static Map<String, String> toMap(String... nameValuePairs) {
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; nameValuePairs != null && i < nameValuePairs.length; i += 2) {
            String name = nameValuePairs[i];
            // With an odd count the last name maps to itself; for example ("a","1","b") gives
            // {a=1, b=b}. A repeated name keeps its last value.
            String value = (i < nameValuePairs.length - 1) ? nameValuePairs[i + 1] : name;

            map.put(name, value);
        }

        return map;
    }
}
