/*
 * Integer constants that identify the app's XML resource files by fixed ID.
 */
package com.valsaria.ttdance;

/** The XML file resource ID's.
 */
public final class R$xml {
    public static final int backup_rules = 2132017155;
    public static final int data_extraction_rules = 2132017157;
    public static final int network_permission_config = 2132017161;
}
