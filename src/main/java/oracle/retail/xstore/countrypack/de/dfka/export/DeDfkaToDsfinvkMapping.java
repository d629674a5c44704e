/*
 * Holds one mapped record: a register id, a creation date kept as a string, a number and two
 * records of any type. It is a mutable bean with no checks. The constructor sets all five values,
 * and each setter replaces one, null included.
 */
package oracle.retail.xstore.countrypack.de.dfka.export;

@SuppressWarnings("javadoc")
public class DeDfkaToDsfinvkMapping {

    private String registerId_;
    private String creationDate_;
    private Integer number_;
    /**
     * Both records are typed Object, so a reader must know their real types and cast them; nothing
     * here ties the two together.
     */
    private Object  record1_;
    private Object  record2_;

    public DeDfkaToDsfinvkMapping(String argRegisterId, String argCreationDate, Integer argNumber, Object argRecord1, Object argRecord2) {
        registerId_ = argRegisterId;
        creationDate_ = argCreationDate;
        number_ = argNumber;
        record1_ = argRecord1;
        record2_ = argRecord2;
    }

    public String getCreationDate() {
        return creationDate_;
    }

    public Integer getNumber() {
        return number_;
    }

    public Object getRecord1() {
        return record1_;
    }

    public Object getRecord2() {
        return record2_;
    }

    public String getRegisterId() {
        return registerId_;
    }

    public void setCreationDate(String argCreationDate) {
        creationDate_ = argCreationDate;
    }

    public void setNumber(Integer argNumber) {
        number_ = argNumber;
    }

    public void setRecord1(Object argRecord1) {
        record1_ = argRecord1;
    }

    public void setRecord2(Object argRecord2) {
        record2_ = argRecord2;
    }

    public void setRegisterId(String argRegisterId) {
        registerId_ = argRegisterId;
    }
}
