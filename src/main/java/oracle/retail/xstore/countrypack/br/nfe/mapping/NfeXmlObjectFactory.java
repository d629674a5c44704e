/*
 * Returns the JAXB object factory that matches the configured NF-e schema version, accepting
 * either "_" or "." as the separator.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import br.nfe_3_10.ObjectFactory;

public class NfeXmlObjectFactory implements INfeXmlObjectFactory {

  private String version_;
  private final ObjectFactory factory_3_10_ = new br.nfe_3_10.ObjectFactory();
  private final br.nfe_4_00.ObjectFactory factory_4_00_ = new br.nfe_4_00.ObjectFactory();


  @Override
  public Object getFactory() {
    // `setVersion` must be called first, because `version_` is dereferenced here; "4_00" and
    // "4.00" both become "4.00".
    String versionNumber = version_.replace('_', '.');
    switch (versionNumber){
      case "3.10":
        return this.factory_3_10_;
      case "4.00":
        return this.factory_4_00_;
      // Any version other than "3.10" gets the 4.00 factory.
      default:
        return this.factory_4_00_;
    }
  }

  public String getVersion() {
    return version_;
  }

  public void setVersion(String argVersion){
    this.version_ = argVersion;
  }
}
