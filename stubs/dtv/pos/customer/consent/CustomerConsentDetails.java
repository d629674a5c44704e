// Stand-in for the absent host: the consents a customer gave.
package dtv.pos.customer.consent;

public class CustomerConsentDetails {
}
