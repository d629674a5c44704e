// Stand-in for the absent host: how a type of inventory document addresses its shipments, from config key
// InvDocType.<type>.<subtype> = RETAIL_LOCATION or PARTY.
package dtv.pos.inventory.type;

public class InvDocType {
    private final String _addressing;

    public InvDocType(String argAddressing) {
        _addressing = argAddressing;
    }

    /** Shipments go to another store. */
    public boolean isRetailLocationAddressing() {
        return "RETAIL_LOCATION".equalsIgnoreCase(_addressing);
    }

    /** Shipments go to a party. */
    public boolean isPartyAddressing() {
        return "PARTY".equalsIgnoreCase(_addressing);
    }
}
