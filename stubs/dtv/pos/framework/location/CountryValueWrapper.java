// Stand-in for the absent host: a country choice of a form field, shown by its code.
package dtv.pos.framework.location;

import dtv.pos.framework.form.CodeEnumValueWrapper;

public class CountryValueWrapper extends CodeEnumValueWrapper {
}
