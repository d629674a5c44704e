/*
 * Extends the base mapping with an id and a line id, both plain strings set in the constructor and
 * replaceable by setters. The other five values pass to the base constructor unchanged.
 */
package oracle.retail.xstore.countrypack.de.dfka.export;

@SuppressWarnings("javadoc")
public class DeReferenceToDsfinvkMapping extends DeDfkaToDsfinvkMapping {

    private String id_;
    private String lineId_;

    public DeReferenceToDsfinvkMapping(String argRegisterId, String argCreationDate, Integer argNumber, Object argRecord1, Object argRecord2, String argId, String argLineId) {
        super(argRegisterId, argCreationDate, argNumber, argRecord1, argRecord2);
        id_ = argId;
        lineId_ = argLineId;
    }

    public String getId() {
        return id_;
    }

    public String getLineId() {
        return lineId_;
    }

    public void setId(String argId) {
        id_ = argId;
    }

    public void setLineId(String argLineId) {
        lineId_ = argLineId;
    }
}
