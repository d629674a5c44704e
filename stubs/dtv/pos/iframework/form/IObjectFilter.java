// Stand-in for the absent host: decides which objects a form's pick list offers.
package dtv.pos.iframework.form;

public interface IObjectFilter {
    boolean accept(Object argObject);
}
