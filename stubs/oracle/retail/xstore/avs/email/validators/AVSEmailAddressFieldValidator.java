// Stand-in for the absent host: the address verification module's e-mail field check; without the
// verification service it checks the address's form as the host's plain e-mail validator does.
package oracle.retail.xstore.avs.email.validators;

import dtv.pos.framework.form.validators.EmailAddressFieldValidator;

public class AVSEmailAddressFieldValidator extends EmailAddressFieldValidator {
}
