// Stand-in for the absent host: a form model whose fields follow a chosen country.
package dtv.pos.iframework.form;

public interface ICountryEditModel extends IEditModel {
    void changeCountry(String argCountry, boolean argResetRelevantFields);

    String getCountry();

    boolean getCountryChangedExternally();

    void setCountryChangedExternally(boolean argChanged);

    void initializeCountryFields();
}
