// Stand-in for the absent host: makes the address field services of forms, by address mode (CUSTOMER...).
package dtv.pos.framework.form;

public interface IAddressFieldServiceFactory {
    IAddressFieldService createAddressFieldService(String argAddressMode);
}
