/*
 * Wraps the name in §8-colored brackets plus a space: Shop gives "§8[Shop§8] ".
 */
package de.evsatix.api;

public class EvsatixAPI {

    public static String getPrefix(String name) {
        return "§8[" + name + "§8] ";
    }
}
