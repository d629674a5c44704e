package oracle.retail.xstore.countrypack.pl.jpk;

import java.util.Map;

/**
 * Holds the JPK file encoding and the fiscal tax id to JPK id map. Both stay null until their
 * setters are called.
 */
public class PlJpkHelper {

    private String fileEncoding_;
    private Map<String, Integer> fiscalTaxIdToJPKMap_;

    /**
     * Empty public constructor.
     */
    public PlJpkHelper() {
        // Empty constructor.
    }
    
    /**
     * Returns the file encoding for JPK data files.
     *
     * @return the fileEncoding
     */
    public String getFileEncoding() {
        return fileEncoding_;
    }

    /**
     * Returns the map of fiscal tax ids to JPK ids.
     *
     * @return the fiscalTaxIdToJPKMap_
     */
    public Map<String, Integer> getFiscalTaxIdToJPKMap() {
        return fiscalTaxIdToJPKMap_;
    }

    /**
     * Sets the file encoding for JPK data files.
     *
     * @param argFileEncoding the fileEncoding to set.
     */
    public void setFileEncoding(String argFileEncoding) {
        fileEncoding_ = argFileEncoding;
    }

    /**
     * Sets the map of fiscal tax ids to JPK ids.
     *
     * @param argFiscalTaxIdToJPKMap the fiscalTaxIdToJPKMap to set.
     */
    public void setFiscalTaxIdToJPKMap(Map<String, Integer> argFiscalTaxIdToJPKMap) {
        // The map is kept as given, so later changes made by the caller show through the getter.
        fiscalTaxIdToJPKMap_ = argFiscalTaxIdToJPKMap;
    }

}
