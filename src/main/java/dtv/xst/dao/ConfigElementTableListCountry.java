/*
 * Declares a subtype of ConfigElementTableList that adds no members of its own.
 */
package dtv.xst.dao;

public class ConfigElementTableListCountry extends ConfigElementTableList {
}
